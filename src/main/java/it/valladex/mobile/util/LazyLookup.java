package it.valladex.mobile.util;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;

import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;

/***********************************************************************************************************************
 *
 * A lookup of services registered as a key type and an implementation class: each implementation is created with its
 * no-argument constructor the first time its key is looked up, and the same instance is returned from then on.
 *
 **********************************************************************************************************************/
public class LazyLookup
  {
    /**
     * Keys are matched by exact Class equality, so a subtype or an implementation class is never
     * found under its supertype's key.
     */
    private final Map<Class<?>, Class<?>> implementationMapByKey = new HashMap<Class<?>, Class<?>>();

    private final Map<Class<?>, Object> instanceMapByKey = new HashMap<Class<?>, Object>();

    /*******************************************************************************************************************
     *
     * Registers an implementation class under a key type; nothing is created yet.
     *
     ******************************************************************************************************************/
    public synchronized void register (final @Nonnull Class<?> key, final @Nonnull Class<?> implementation)
      {
        // Registering a key again replaces its class, but an instance already created for that key
        // stays cached and is still returned.
        implementationMapByKey.put(key, implementation);
      }

    /*******************************************************************************************************************
     *
     * Returns the instance registered under exactly the given key, created on the first call, or null.
     *
     ******************************************************************************************************************/
    @CheckForNull
    public synchronized Object lookup (final @Nonnull Class<?> key)
      {
        Object instance = instanceMapByKey.get(key);
        final Class<?> implementation = implementationMapByKey.get(key);

        // An unregistered key gives null. An instance is created only the first time its key is
        // looked up.
        if ((instance == null) && (implementation != null))
          {
            try
              {
                // This needs a public no-argument constructor, because getConstructor only finds
                // public ones.
                instance = implementation.getConstructor().newInstance();
              }
            catch (Exception e)
              {
                // Any failure, such as no constructor, no access or an exception in the
                // constructor, is wrapped. Nothing is cached, so the next lookup tries again.
                throw new IllegalStateException("Cannot create " + implementation, e);
              }

            instanceMapByKey.put(key, instance);
          }

        return instance;
      }

    /*******************************************************************************************************************
     *
     * Returns the instance registered under the template's type, if any.
     *
     ******************************************************************************************************************/
    @Nonnull
    public <T> Lookup.Result<T> lookup (final @Nonnull Lookup.Template<T> template)
      {
        final Object instance = lookup(template.getType());
        // The result comes from a fixed singleton lookup, so it never changes later. The
        // template's other filters still apply to the instance.
        return ((instance == null) ? Lookup.EMPTY : Lookups.singleton(instance)).lookup(template);
      }
  }
