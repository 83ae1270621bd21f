package it.valladex.mobile.android.io;

import it.valladex.mobile.io.MasterFileSystem;

/***********************************************************************************************************************
 *
 * An Android implementation of {@link MasterFileSystem}.
 *
 **********************************************************************************************************************/
public class AndroidMasterFileSystem implements MasterFileSystem
  {
  }
