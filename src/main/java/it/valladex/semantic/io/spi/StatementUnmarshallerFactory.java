package it.valladex.semantic.io.spi;

/***********************************************************************************************************************
 *
 * A factory of unmarshallers of statements.
 *
 **********************************************************************************************************************/
public interface StatementUnmarshallerFactory
  {
  }
