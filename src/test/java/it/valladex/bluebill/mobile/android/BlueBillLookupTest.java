/*
 * Robolectric tests that check the lookup the application installs as the default. The default
 * Lookup must be a BlueBillLookup that already holds the application context. Each registered key
 * type yields one lazily created instance of its class, and setContext swaps the context-derived
 * objects. Template results list context objects before lazy ones and reflect a context set after
 * the result was taken.
 */
package it.valladex.bluebill.mobile.android;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import it.valladex.bluebill.factsheet.FactSheetFactory;
import it.valladex.bluebill.factsheet.impl.DefaultFactSheetFactory;
import it.valladex.bluebill.mobile.DefaultGeneralPreferences;
import it.valladex.bluebill.mobile.GeneralPreferences;
import it.valladex.bluebill.mobile.android.news.AndroidNewsController;
import it.valladex.bluebill.mobile.android.taxonomy.AndroidTaxonomyPreferences;
import it.valladex.bluebill.mobile.network.DefaultNetworkingPreferences;
import it.valladex.bluebill.mobile.network.NetworkingPreferences;
import it.valladex.bluebill.mobile.news.NewsController;
import it.valladex.bluebill.mobile.observation.BlueBillObservationManager;
import it.valladex.bluebill.mobile.observation.DefaultObservationPreferences;
import it.valladex.bluebill.mobile.observation.ObservationClipboard;
import it.valladex.bluebill.mobile.observation.ObservationPreferences;
import it.valladex.bluebill.mobile.share.DefaultSharingPreferences;
import it.valladex.bluebill.mobile.share.SharingPreferences;
import it.valladex.bluebill.mobile.taxonomy.TaxonomyPreferences;
import it.valladex.bluebill.observation.ObservationManager;
import it.valladex.bluebill.othermarshallers.StatementMarshallerFactoryImpl;
import it.valladex.bluebill.othermarshallers.StatementUnmarshallerFactoryImpl;
import it.valladex.mobile.android.io.AndroidMasterFileSystem;
import it.valladex.mobile.android.location.AndroidLocationFinder;
import it.valladex.mobile.android.location.AndroidLocationPreferences;
import it.valladex.mobile.android.media.AndroidMediaPlayer;
import it.valladex.mobile.android.preferences.AndroidPreferencesAdapter;
import it.valladex.mobile.io.MasterFileSystem;
import it.valladex.mobile.location.LocationFinder;
import it.valladex.mobile.location.LocationPreferences;
import it.valladex.mobile.media.MediaPlayer;
import it.valladex.mobile.preferences.PreferencesAdapter;
import it.valladex.semantic.io.spi.StatementMarshallerFactory;
import it.valladex.semantic.io.spi.StatementUnmarshallerFactory;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.openide.util.Lookup;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

/**
 * Robolectric supplies Android classes and an application context, so these tests run without a
 * device.
 */
@RunWith(RobolectricTestRunner.class)
public class BlueBillLookupTest
  {
    /** A context that also provides a registered service, so that it shadows the lazy one. */
    static class PlayerContext extends ContextWrapper implements MediaPlayer
      {
        /**
         * ContextWrapper forwards its calls to the wrapped context, so this object behaves as that
         * context while also being a MediaPlayer instance.
         */
        PlayerContext (final Context context)
          {
            super(context);
          }
      }

    @Test
    public void theAppStartsWithBlueBillLookupAsTheDefaultLookupHoldingItsContext()
      {
        // This relies on the application's onCreate having already passed itself to the default
        // lookup through setContext.
        final Context application = RuntimeEnvironment.getApplication();
        final Lookup lookup = Lookup.getDefault();

        assertTrue(lookup instanceof BlueBillLookup);
        assertSame(application, lookup.lookup(Context.class));
        // Sameness, not just equality, shows the preferences are the default ones derived from the
        // application context.
        assertSame(PreferenceManager.getDefaultSharedPreferences(application), lookup.lookup(SharedPreferences.class));
        // ObservationClipboard is registered with itself as both key and implementation, so it
        // comes back without any context-specific object.
        assertTrue(lookup.lookup(ObservationClipboard.class) instanceof ObservationClipboard);
      }

    @Test
    public void eachRegisteredTypeGivesOneLazyInstanceOfItsClass()
      {
        // Each row pairs a key type with the exact class expected for it; the second element is
        // compared with getClass(), so a subclass would fail.
        final Class<?>[][] registrations =
          {
            { FactSheetFactory.class, DefaultFactSheetFactory.class },
            { GeneralPreferences.class, DefaultGeneralPreferences.class },
            { LocationFinder.class, AndroidLocationFinder.class },
            { LocationPreferences.class, AndroidLocationPreferences.class },
            { MasterFileSystem.class, AndroidMasterFileSystem.class },
            { MediaPlayer.class, AndroidMediaPlayer.class },
            { NetworkingPreferences.class, DefaultNetworkingPreferences.class },
            { NewsController.class, AndroidNewsController.class },
            { ObservationClipboard.class, ObservationClipboard.class },
            { ObservationManager.class, BlueBillObservationManager.class },
            { ObservationPreferences.class, DefaultObservationPreferences.class },
            { PreferencesAdapter.class, AndroidPreferencesAdapter.class },
            { SharingPreferences.class, DefaultSharingPreferences.class },
            { TaxonomyPreferences.class, AndroidTaxonomyPreferences.class },
            { StatementMarshallerFactory.class, StatementMarshallerFactoryImpl.class },
            { StatementUnmarshallerFactory.class, StatementUnmarshallerFactoryImpl.class }
          };
        // A fresh lookup with no context set, so every answer here comes from the lazy
        // registrations.
        final BlueBillLookup lookup = new BlueBillLookup();

        for (final Class<?>[] registration : registrations)
          {
            final Object instance = lookup.lookup(registration[0]);
            assertEquals(registration[1], instance.getClass());
            // Looking up the same key twice must return the identical instance, which shows each
            // implementation is constructed only once.
            assertSame(instance, lookup.lookup(registration[0]));
          }

        // Keys match exactly: DefaultFactSheetFactory appears only as an implementation, never as
        // a key, so the exact-key map lookup in LazyLookup finds nothing and returns null.
        assertNull(lookup.lookup(DefaultFactSheetFactory.class));
      }

    @Test
    public void setContextAddsTheObjectsOfTheContextAndReplacesThoseOfTheLastOne()
      {
        final Context application = RuntimeEnvironment.getApplication();
        final BlueBillLookup lookup = new BlueBillLookup();
        lookup.setContext(application);

        assertSame(application, lookup.lookup(Context.class));
        assertSame(application.getAssets(), lookup.lookup(AssetManager.class));
        assertSame(application.getSystemService(Context.LOCATION_SERVICE), lookup.lookup(LocationManager.class));
        // Only presence is checked, since which class loader the context gives is not fixed here.
        assertNotNull(lookup.lookup(ClassLoader.class));

        // Wrapping the application gives a distinct context; after the second setContext, the
        // Context lookup must return it rather than the application.
        final Context other = new ContextWrapper(application);
        lookup.setContext(other);
        assertSame(other, lookup.lookup(Context.class));
      }

    @Test
    public void templateLookupGivesTheContextObjectsFirstAndSeesALaterContext()
      {
        final BlueBillLookup lookup = new BlueBillLookup();
        // The result is taken before any context exists, so at first it can only hold the lazily
        // created player.
        final Lookup.Result<MediaPlayer> result = lookup.lookup(new Lookup.Template<MediaPlayer>(MediaPlayer.class));
        final Object player = lookup.lookup(MediaPlayer.class);
        assertEquals(Arrays.asList(player), new ArrayList<Object>(result.allInstances()));

        final Context context = new PlayerContext(RuntimeEnvironment.getApplication());
        lookup.setContext(context);
        // The same result object now lists the context first and the lazy player second, so
        // results follow later setContext calls instead of being snapshots.
        assertEquals(Arrays.asList(context, player), new ArrayList<Object>(result.allInstances()));
        // String is neither registered nor provided by the context, so the template lookup yields
        // an empty result rather than null.
        assertTrue(lookup.lookup(new Lookup.Template<String>(String.class)).allInstances().isEmpty());
      }
  }
