package it.valladex.mobile.android.location;

import it.valladex.mobile.location.LocationPreferences;

/***********************************************************************************************************************
 *
 * An Android implementation of {@link LocationPreferences}.
 *
 **********************************************************************************************************************/
public class AndroidLocationPreferences implements LocationPreferences
  {
  }
