package amazon.android.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import javax.annotation.Nonnull;

/**
 * {@link Supplier} to retrieve override preferences based on name.
 */
public final class OverrideNamedPreferencesSupplier implements Supplier<SharedPreferences> {

    /**
     * {@link ConfigRegistry} that will be the parent associated with this registry.
     */
    public final ConfigRegistry registry;

    /**
     * The name of the {@link SharedPreferences} for this supplier.
     * Follows same rules as {@link Context#getSharedPreferences(String, int)}.
     */
    public final String prefsName;

    /**
     * Constructs new {@link OverrideNamedPreferencesSupplier} for the given {@link ConfigRegistry}.
     *
     * @param prefsName Name of the {@link SharedPreferences}.
     * @param registry {@link ConfigRegistry} that will be the parent associated with this registry
     */
    public OverrideNamedPreferencesSupplier(@Nonnull final String prefsName,
                                     @Nonnull final ConfigRegistry registry) {
        // prefsName names the file holding the base values; the override editor combines it with
        // the separate override file.
        this.registry = registry;
        this.prefsName = prefsName;
    }


    @Nonnull
    @Override
    public SharedPreferences get() {
        // Throws IllegalStateException while the registry has no context. Each call asks the
        // context for the named file again.
        Preconditions.checkState(registry.mAppContext != null,
                "ConfigRegistry must be initialized before accessing the config values.");
        return registry.mAppContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
}
