package it.valladex.bluebill.mobile.observation;

/***********************************************************************************************************************
 *
 * Holds the observations that are being copied.
 *
 **********************************************************************************************************************/
public class ObservationClipboard
  {
  }
