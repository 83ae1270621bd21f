package it.valladex.bluebill.mobile.share;

/***********************************************************************************************************************
 *
 * The default implementation of {@link SharingPreferences}.
 *
 **********************************************************************************************************************/
public class DefaultSharingPreferences implements SharingPreferences
  {
  }
