package it.valladex.mobile.android.media;

import it.valladex.mobile.media.MediaPlayer;

/***********************************************************************************************************************
 *
 * An Android implementation of {@link MediaPlayer}.
 *
 **********************************************************************************************************************/
public class AndroidMediaPlayer implements MediaPlayer
  {
  }
