package it.valladex.bluebill.mobile;

/***********************************************************************************************************************
 *
 * The default implementation of {@link GeneralPreferences}.
 *
 **********************************************************************************************************************/
public class DefaultGeneralPreferences implements GeneralPreferences
  {
  }
