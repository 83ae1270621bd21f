package it.valladex.mobile.android.location;

import it.valladex.mobile.location.LocationFinder;

/***********************************************************************************************************************
 *
 * An Android implementation of {@link LocationFinder}.
 *
 **********************************************************************************************************************/
public class AndroidLocationFinder implements LocationFinder
  {
  }
