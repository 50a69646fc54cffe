package com.amazon.avod.playback.config;

import amazon.android.config.ConfigurationValue;
import amazon.android.config.ServerConfigBase;

/**
 * ServerConfigs used to serve client side decisions on Playback restart for live key rotation.
 */
public class LiveKeyRotationConfig extends ServerConfigBase {

    /**
     * Defaults to 7000 ms (7 seconds) when the server does not provide a value.
     */
    private final ConfigurationValue<Long> mMaxLiveKeyRotationRestartDelayMillis =
            newLongConfigValue("liveKeyRotation_maxLiveKeyRotationRestartDelayMillis", 7000L);

    /**
     * Lazily created through the holder class on first call; class initialization guarantees a
     * single instance.
     */
    public static final LiveKeyRotationConfig getInstance() {
        return LiveKeyRotationConfig.SingletonHolder.INSTANCE;
    }

    /**
     * Gets the max delay before the playback session is restarted for live key rotation.
     * @return max delay in milliseconds
     */
    public long getMaxLiveKeyRotationRestartDelayMillis() {
        // Unboxed to a primitive long.
        return mMaxLiveKeyRotationRestartDelayMillis.getValue();
    }

    public static final class SingletonHolder {
        private static final LiveKeyRotationConfig INSTANCE = new LiveKeyRotationConfig();

        private SingletonHolder() {
            //private constructor for enforcing singleton pattern
        }
    }
    private LiveKeyRotationConfig() {
    }


}
