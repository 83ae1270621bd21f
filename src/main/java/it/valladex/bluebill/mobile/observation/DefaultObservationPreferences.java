package it.valladex.bluebill.mobile.observation;

/***********************************************************************************************************************
 *
 * The default implementation of {@link ObservationPreferences}.
 *
 **********************************************************************************************************************/
public class DefaultObservationPreferences implements ObservationPreferences
  {
  }
