package it.valladex.bluebill.mobile.observation;

/***********************************************************************************************************************
 *
 * The preferences about observations.
 *
 **********************************************************************************************************************/
public interface ObservationPreferences
  {
  }
