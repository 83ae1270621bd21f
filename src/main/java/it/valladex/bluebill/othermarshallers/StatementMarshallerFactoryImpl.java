package it.valladex.bluebill.othermarshallers;

import it.valladex.semantic.io.spi.StatementMarshallerFactory;

/***********************************************************************************************************************
 *
 * An implementation of {@link StatementMarshallerFactory}.
 *
 **********************************************************************************************************************/
public class StatementMarshallerFactoryImpl implements StatementMarshallerFactory
  {
  }
