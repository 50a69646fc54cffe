/*
 * Exposes one boolean configuration value, keyed by KEY_ENABLE_UPSIDE_DOWN_CAKE_FEATURES and
 * defaulting to true, through a lazily created shared instance.
 */
package com.amazon.avod.media.framework.config;

import amazon.android.config.ConfigurationValue;

import com.google.common.annotations.VisibleForTesting;

public class AmazonSurfaceViewConfig extends MediaConfigBase {

    @VisibleForTesting
    static final String KEY_ENABLE_UPSIDE_DOWN_CAKE_FEATURES = "enableUpsideDownCakeFeatures";

    private final ConfigurationValue<Boolean> mEnableUpsideDownCakeFeatures = newBooleanConfigValue(
            KEY_ENABLE_UPSIDE_DOWN_CAKE_FEATURES, true);

    /**
     * SingletonHolder is initialised on first call, under the JVM's class-initialisation lock, so
     * every caller gets the same instance.
     */
    public static AmazonSurfaceViewConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Calls getValue on every call instead of caching the result here.
     */
    public boolean isUpsideDownCakeFeaturesEnabled() {
        return mEnableUpsideDownCakeFeatures.getValue();
    }

    public static final class SingletonHolder {
        private static final AmazonSurfaceViewConfig INSTANCE = new AmazonSurfaceViewConfig();

        private SingletonHolder() {}
    }
}
