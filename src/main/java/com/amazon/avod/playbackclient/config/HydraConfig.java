package com.amazon.avod.playbackclient.config;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

/**
 * Server-side configuration for Hydra (concurrent) playback.
 */
public final class HydraConfig extends ConfigBase {
    /**
     * Lazy holder idiom: the instance is built on first access to this class, and the JVM's class
     * initialization makes that creation thread-safe without locking.
     */
    public static final class SingletonHolder {
        public static final HydraConfig INSTANCE = new HydraConfig();

        private SingletonHolder() {}
    }

    public final ConfigurationValue<Boolean> mIsHydraPlaybackEnabled;
    public final ConfigurationValue<Integer> mMaxPlayers;

    /**
     * Same as the private constructor; the argument is ignored.
     */
    public HydraConfig(int unused) {
        this();
    }

    /**
     * Registers the server config values under the "aiv.HydraConfig" group.
     */
    private HydraConfig() {
        super("aiv.HydraConfig");

        mIsHydraPlaybackEnabled = newBooleanConfigValue("playback_isHydraPlaybackEnabled"
                , false
                , ConfigType.SERVER);

        // Defaults to 4 players when the server supplies no value; this becomes the concurrent
        // presentation cache size when Hydra is usable.
        mMaxPlayers = newIntConfigValue("playback_hydraMaxPlayers"
                , 4
                , ConfigType.SERVER);
    }

    /**
     * The max number of players that the hydra system should allow to exist at once.
     */
    public int getMaxPlayers() {
        return mMaxPlayers.getValue();
    }
}
