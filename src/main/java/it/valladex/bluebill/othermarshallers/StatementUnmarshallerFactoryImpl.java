package it.valladex.bluebill.othermarshallers;

import it.valladex.semantic.io.spi.StatementUnmarshallerFactory;

/***********************************************************************************************************************
 *
 * An implementation of {@link StatementUnmarshallerFactory}.
 *
 **********************************************************************************************************************/
public class StatementUnmarshallerFactoryImpl implements StatementUnmarshallerFactory
  {
  }
