package it.valladex.bluebill.mobile.android.news;

import it.valladex.bluebill.mobile.news.NewsController;

/***********************************************************************************************************************
 *
 * An Android implementation of {@link NewsController}.
 *
 **********************************************************************************************************************/
public class AndroidNewsController implements NewsController
  {
  }
