package amazon.android.config;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import javax.annotation.Nonnull;

/**
 * {@link Supplier} to retrieve the default {@link SharedPreferences}.
 */
public final class DefaultPreferencesSupplier implements Supplier<SharedPreferences> {
    /**
     * {@link ConfigRegistry} that will be the parent associated with this registry.
     */
    public final ConfigRegistry registry;

    /**
     * Constructs new {@link DefaultPreferencesSupplier} for the given {@link ConfigRegistry}.
     *
     * @param registry {@link ConfigRegistry} that will be the parent associated with this registry
     */
    public DefaultPreferencesSupplier(@Nonnull final ConfigRegistry registry) {
        // The registry is kept rather than its context, so a context set after construction is
        // still seen.
        this.registry = registry;
    }

    @Nonnull
    @Override
    public SharedPreferences get() {
        // Throws IllegalStateException until the registry has a context. The default preferences
        // file depends on the context's package.
        Preconditions.checkState(registry.mAppContext != null,
                "ConfigRegistry must be initialized before accessing the config values.");
        return PreferenceManager.getDefaultSharedPreferences(registry.mAppContext);
    }
}
