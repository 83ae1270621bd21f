package it.valladex.bluebill.factsheet.impl;

import it.valladex.bluebill.factsheet.FactSheetFactory;

/***********************************************************************************************************************
 *
 * The default implementation of {@link FactSheetFactory}.
 *
 **********************************************************************************************************************/
public class DefaultFactSheetFactory implements FactSheetFactory
  {
  }
