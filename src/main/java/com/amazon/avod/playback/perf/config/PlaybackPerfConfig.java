/*
 * Exposes one server-driven boolean, playback_isPerfEnabled, with false passed as its default. A
 * single shared instance is built lazily by the nested holder class the first time getInstance is
 * called.
 */
package com.amazon.avod.playback.perf.config;

import amazon.android.config.ConfigurationValue;
import amazon.android.config.ServerConfigBase;

public class PlaybackPerfConfig extends ServerConfigBase {

    public static PlaybackPerfConfig getInstance(){
        return SingletonHolder.INSTANCE;
    }

    public boolean isPlaybackPerfEnabled(){
        return mIsPlaybackPerfEnabled.getValue();
    }

    private final ConfigurationValue<Boolean> mIsPlaybackPerfEnabled = newBooleanConfigValue(
            "playback_isPerfEnabled", false);

    private PlaybackPerfConfig() {

    }

    public static final class SingletonHolder {
        /**
         * Created when SingletonHolder is first loaded, which getInstance triggers.
         */
        private static final PlaybackPerfConfig INSTANCE = new PlaybackPerfConfig();

        private SingletonHolder() {
        }
    }
}
