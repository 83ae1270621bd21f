/*
 * Resolves service objects for the Android app by type, combining two sources: a fixed table
 * mapping each service interface to an implementation class, and a set of objects drawn from an
 * Android Context. Single-object lookups ask the Context-derived source first and fall back to the
 * table, so a Context object of a matching type takes precedence. Collection lookups return both
 * sources' instances, Context-derived first. Until setContext is called the Context-derived source
 * is empty and every answer comes from the table; setContext can be called again to replace it.
 */
package it.valladex.bluebill.mobile.android;

import android.content.Context;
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
import it.valladex.mobile.util.LazyLookup;
import it.valladex.semantic.io.spi.StatementMarshallerFactory;
import it.valladex.semantic.io.spi.StatementUnmarshallerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;

import org.openide.util.Lookup;
import org.openide.util.LookupListener;
import org.openide.util.lookup.Lookups;

/***********************************************************************************************************************
 *
 * An Android implementation of {@link Lookup} which delegates to a {@link LazyLookup} and to an extra lookup made of
 * objects taken from the Android {@link Context}.
 *
 **********************************************************************************************************************/
public class BlueBillLookup extends Lookup
  {
    /**
     * Holds the interface-to-implementation registrations made in the constructor; it is the
     * fallback source for both lookup methods.
     */
    private final LazyLookup lazyLookup = new LazyLookup();

    /**
     * Starts as Lookup.EMPTY rather than null, so lookup calls made before setContext can
     * dereference it safely and fall through to the lazy lookup.
     */
    @CheckForNull
    private Lookup extraLookup = Lookup.EMPTY;

    /*******************************************************************************************************************
     *
     * Default constructor.
     *
     ******************************************************************************************************************/
    public BlueBillLookup()
      {
        // Sixteen registrations follow, each keyed by the type callers pass to lookup; the
        // constructor only registers and performs no other work.
        lazyLookup.register(FactSheetFactory.class, DefaultFactSheetFactory.class);
        lazyLookup.register(GeneralPreferences.class, DefaultGeneralPreferences.class);
        lazyLookup.register(LocationFinder.class, AndroidLocationFinder.class);
        lazyLookup.register(LocationPreferences.class, AndroidLocationPreferences.class);
        lazyLookup.register(MasterFileSystem.class, AndroidMasterFileSystem.class);
        lazyLookup.register(MediaPlayer.class, AndroidMediaPlayer.class);
        lazyLookup.register(NetworkingPreferences.class, DefaultNetworkingPreferences.class);
        lazyLookup.register(NewsController.class, AndroidNewsController.class);
        // Unlike the other entries, this one registers the class as its own implementation, so a
        // lookup of ObservationClipboard is answered with that concrete class rather than a
        // separate implementation.
        lazyLookup.register(ObservationClipboard.class, ObservationClipboard.class);
        lazyLookup.register(ObservationManager.class, BlueBillObservationManager.class);
        lazyLookup.register(ObservationPreferences.class, DefaultObservationPreferences.class);
        lazyLookup.register(PreferencesAdapter.class, AndroidPreferencesAdapter.class);
        lazyLookup.register(SharingPreferences.class, DefaultSharingPreferences.class);
        lazyLookup.register(TaxonomyPreferences.class, AndroidTaxonomyPreferences.class);
        lazyLookup.register(StatementMarshallerFactory.class, StatementMarshallerFactoryImpl.class);
        lazyLookup.register(StatementUnmarshallerFactory.class, StatementUnmarshallerFactoryImpl.class);
      }

    /*******************************************************************************************************************
     *
     * Looks up first in the extra lookup, then in the lazy one.
     *
     ******************************************************************************************************************/
    @Override @CheckForNull
    public <T> T lookup (final @Nonnull Class<T> clazz)
      {
        // Consulting the extra lookup first lets objects supplied by setContext win over
        // registrations; for example, a Context-derived object matching clazz is returned even if
        // the lazy lookup could also supply one.
        final T r = extraLookup.lookup(clazz);
        // A null from the extra lookup, which always happens before setContext because EMPTY finds
        // nothing, means the lazy lookup decides the result; this may itself be null.
        return (r != null) ? r : (T)lazyLookup.lookup(clazz);
      }

    /*******************************************************************************************************************
     *
     * Returns the instances of the extra lookup followed by those of the lazy one; listeners are not supported.
     *
     ******************************************************************************************************************/
    @Override @Nonnull
    public <T> Result<T> lookup (final @Nonnull Template<T> template)
      {
        // The returned Result holds no snapshot: each allInstances call reads the extraLookup
        // field at that moment, so a Result obtained before setContext will include the Context
        // objects afterwards. Because the listener methods do nothing, holders of a Result are
        // never notified when setContext changes its contents.
        return new Lookup.Result<T>()
          {
            /** {@inheritDoc } */
            @Override
            public void addLookupListener (final LookupListener ll) {}

            /** {@inheritDoc } */
            @Override
            public void removeLookupListener (final LookupListener ll) {}

            /** {@inheritDoc } */
            @Override
            public Collection<? extends T> allInstances()
              {
                // A fresh list is built on every call, and no duplicates are removed: if both
                // lookups yield an instance for the template, both appear, extra ones first, in
                // the same precedence order as the single-object lookup.
                final List<T> results = new ArrayList<T>();
                results.addAll(extraLookup.lookup(template).allInstances());
                results.addAll(lazyLookup.lookup(template).allInstances());

                return results;
              }
          };
      }

    /*******************************************************************************************************************
     *
     * Populates the extra lookup with objects taken from the given context.
     *
     ******************************************************************************************************************/
    public void setContext (final @Nonnull Context context)
      {
        // Replaces any earlier extra lookup as a whole. Lookups.fixed treats every argument as an
        // instance, so the class loader itself becomes findable by type alongside the Context, its
        // AssetManager, the default SharedPreferences and the location system service.
        extraLookup = Lookups.fixed(BlueBillLookup.class.getClassLoader(),
                                    context,
                                    context.getAssets(),
                                    PreferenceManager.getDefaultSharedPreferences(context),
                                    context.getSystemService(Context.LOCATION_SERVICE));
      }
  }
