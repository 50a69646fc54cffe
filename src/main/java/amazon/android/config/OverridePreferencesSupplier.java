package amazon.android.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import javax.annotation.Nonnull;

/**
 * {@link Supplier} for the {@link SharedPreferences} used for Config overrides.
 */
public final class OverridePreferencesSupplier implements Supplier<SharedPreferences> {
    /**
     * {@link ConfigRegistry} that will be the parent associated with this registry.
     */
    public final ConfigRegistry registry;

    /**
     * Constructs new {@link OverridePreferencesSupplier} for the given {@link ConfigRegistry}.
     *
     * @param registry {@link ConfigRegistry} that will be the parent associated with this registry
     */
    public OverridePreferencesSupplier(@Nonnull final ConfigRegistry registry) {
        this.registry = registry;
    }

    @Nonnull
    @Override
    public SharedPreferences get() {
        // Unlike the other suppliers, which throw IllegalStateException, a missing context fails
        // here with NullPointerException.
        Preconditions.checkNotNull(registry.mAppContext,
                "ConfigRegistry must be initialized before accessing the config values.");
        // This one fixed file is shared by the SERVER and PLAYBACK_HEURISTICS override editors,
        // the DEBUG_OVERRIDES editor and ConfigOverrideBroadcastReceiver.
        return registry.mAppContext.getSharedPreferences(
                "OverrideServerConfigPreferences", Context.MODE_PRIVATE);
    }
}
