package it.valladex.bluebill.mobile.android;

import android.app.Application;

import org.openide.util.Lookup;

/***********************************************************************************************************************
 *
 * The application: at start it hands itself, as the Android {@link android.content.Context}, to the default
 * {@link Lookup}, which META-INF/services makes a {@link BlueBillLookup}.
 *
 **********************************************************************************************************************/
public class BlueBillApplication extends Application
  {
    /** {@inheritDoc } */
    @Override
    public void onCreate()
      {
        // The cast throws a ClassCastException if the default Lookup is not a BlueBillLookup, and
        // the context is handed over only after super.onCreate() returns.
        super.onCreate();
        ((BlueBillLookup)Lookup.getDefault()).setContext(this);
      }
  }
