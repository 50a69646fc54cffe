package amazon.android.config;

import amazon.android.config.internal.DefaultConfigEditor;
import amazon.android.config.internal.OverrideServerConfigEditor;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Centralized registry for application configuration parameters backed by shared preferences.
 * Provides the {@link ConfigEditor} for each {@link ConfigType}.
 */
public class ConfigRegistry {
    /**
     * Registers the DogfoodingBroadcastReceiver by reflection, if that class is available.
     */
    public static void registerDogfoodingBroadcastReceiver(@Nonnull final Application app) {
        // The receiver class is looked up by name, so this class does not need it at compile time.
        // If the class is absent, registration is skipped with a log line. Any other reflection
        // failure is logged and swallowed, so the caller continues either way: a missing no-arg
        // constructor, a missing register(Context), or an exception thrown inside register.
        try {
            final Class<?> myClass = Class.forName("com.amazon.avod.config.DogfoodingBroadcastReceiver");
            final Object myInstance = myClass.getDeclaredConstructor().newInstance();
            final Method register = myClass.getMethod("register", Context.class);
            register.invoke(myInstance, app);
            DLog.logf("ConfigRegistry: Successfully registered DogfoodingOverride BroadcastReceiver");
        } catch (final ClassNotFoundException e) {
            DLog.logf("ConfigRegistry: DogfoodingOverride BroadcastReceiver not available, skipping registration");
        } catch (final Exception e) {
            DLog.exceptionf(e, "ConfigRegistry: Failed to register DogfoodingOverride BroadcastReceiver");
        }
    }

    /**
     * Holder class for the singleton instance.
     */
    public static ConfigRegistry getInstance() {
        // The holder idiom builds the instance on the first call. JVM class initialization makes
        // that creation happen once, even with concurrent callers.
        return SingletonHolder.sInstance;
    }

    /**
     * The static instance keeps an Application reference in mAppContext, which is why the lint
     * check is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    public static final class SingletonHolder {
        public static final ConfigRegistry sInstance = new ConfigRegistry();

        private SingletonHolder() {
        }
    }
    /**
     * Instance field that holds the {@link ConfigEditor} for each {@link ConfigType}.
     */
    public final ImmutableMap<ConfigType, ConfigEditor> mConfigEditors;

    /**
     * Initialization latch of the {@link ConfigRegistry}.
     */
    @Nonnull
    public final InitializationLatch mInitializationLatch;

    /**
     * {@link Supplier} for the {@link SharedPreferences} used for Config overrides.
     */
    public final OverridePreferencesSupplier mOverridePreferences;

    /**
     * In-memory store of config values.
     */
    private final Map<String, Object> mInMemoryStore = new HashMap<>();

    /**
     * Application context; must be set before config values are read.
     */
    public Application mAppContext;

    /**
     * Returns the {@link ConfigEditor} for the given {@link ConfigType}.
     * @param type {@link ConfigType}
     * @return {@link ConfigEditor} for {@link ConfigType}
     * @throws NullPointerException if type is null
     */
    @Nonnull
    public final ConfigEditor getConfigEditor(@Nonnull final ConfigType type) {
        Preconditions.checkNotNull(type, "type");
        // Only the types put into the map in the constructor have an editor. A type missing from
        // that map makes ImmutableMap.get return null.
        return mConfigEditors.get(type);
    }

    /**
     * Builds the {@link ConfigEditor} for each {@link ConfigType}.
     */
    public ConfigRegistry() {
        // These two fields are assigned before the map is built because the SERVER,
        // PLAYBACK_HEURISTICS and DEBUG_OVERRIDES entries take mOverridePreferences.
        mInitializationLatch = new InitializationLatch(this);
        mOverridePreferences = new OverridePreferencesSupplier(this);

        // No supplier touches mAppContext here; each reads it only in get(). That lets the
        // registry be constructed before the context is set, and a read before then fails.
        // DEBUG_OVERRIDES edits the same override file that the two override editors consult.
        // ImmutableMap.builder rejects a duplicate ConfigType at build().
        mConfigEditors = ImmutableMap
                .<ConfigType, ConfigEditor>builder()
                .put(ConfigType.SERVER, new OverrideServerConfigEditor(
                        new OverrideNamedPreferencesSupplier(
                                "ServerPreferences", this
                        ), mOverridePreferences))
                .put(ConfigType.ACCOUNT, new DefaultConfigEditor(
                        new DefaultPreferencesSupplier(this),
                        ConfigType.ACCOUNT.name()))
                .put(ConfigType.INTERNAL, new DefaultConfigEditor(
                        new NamedPreferencesSupplier(
                                "InternalPreferences", this
                        ), ConfigType.INTERNAL.name()))
                .put(ConfigType.PERSISTENT, new DefaultConfigEditor(
                        new NamedPreferencesSupplier(
                                "PersistentPreferences", this
                        ), ConfigType.PERSISTENT.name()))
                .put(ConfigType.SDK, new DefaultConfigEditor(
                        new SdkSharedPreferencesSupplier(),
                        ConfigType.SDK.name()))
                .put(ConfigType.PLAYBACK_HEURISTICS, new OverrideServerConfigEditor(
                        new OverrideNamedPreferencesSupplier("PlaybackHeuristicsPreferences", this),
                        mOverridePreferences))
                .put(ConfigType.LOCALIZATION, new DefaultConfigEditor(
                        new NamedPreferencesSupplier(
                                "LocalizationPreferences", this
                        ), ConfigType.LOCALIZATION.name()))
                .put(ConfigType.DEBUG_OVERRIDES, new DefaultConfigEditor(
                        mOverridePreferences, ConfigType.DEBUG_OVERRIDES.name()))
                .build();
    }

    /**
     * {@link Supplier} to retrieve SDK preferences.
     */
    public final class SdkSharedPreferencesSupplier implements Supplier<SharedPreferences> {
        /**
         * {@inheritDoc}
         */
        @Nonnull
        @Override
        public SharedPreferences get() {
            // The context is checked on every call, but DefaultConfigEditor memoizes this
            // supplier, so it is checked once per editor in practice.
            Preconditions.checkState(mAppContext != null,
                "ConfigRegistry must be initialized before accessing the config values.");
            return mAppContext.getSharedPreferences("SDKPreferences", Context.MODE_PRIVATE);
        }
    }
}
