package it.valladex.mobile.android.preferences;

import it.valladex.mobile.preferences.PreferencesAdapter;

/***********************************************************************************************************************
 *
 * An Android implementation of {@link PreferencesAdapter}.
 *
 **********************************************************************************************************************/
public class AndroidPreferencesAdapter implements PreferencesAdapter
  {
  }
