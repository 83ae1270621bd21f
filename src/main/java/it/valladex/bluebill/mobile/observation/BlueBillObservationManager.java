package it.valladex.bluebill.mobile.observation;

import it.valladex.bluebill.observation.ObservationManager;

/***********************************************************************************************************************
 *
 * The implementation of {@link ObservationManager}.
 *
 **********************************************************************************************************************/
public class BlueBillObservationManager implements ObservationManager
  {
  }
