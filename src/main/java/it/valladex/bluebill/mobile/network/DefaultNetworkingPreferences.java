package it.valladex.bluebill.mobile.network;

/***********************************************************************************************************************
 *
 * The default implementation of {@link NetworkingPreferences}.
 *
 **********************************************************************************************************************/
public class DefaultNetworkingPreferences implements NetworkingPreferences
  {
  }
