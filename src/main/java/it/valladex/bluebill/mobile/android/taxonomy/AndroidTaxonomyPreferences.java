package it.valladex.bluebill.mobile.android.taxonomy;

import it.valladex.bluebill.mobile.taxonomy.TaxonomyPreferences;

/***********************************************************************************************************************
 *
 * An Android implementation of {@link TaxonomyPreferences}.
 *
 **********************************************************************************************************************/
public class AndroidTaxonomyPreferences implements TaxonomyPreferences
  {
  }
