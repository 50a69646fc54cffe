/*
 * Holds eight server-side boolean flags for playback controls: a default flag and an override flag
 * for each of player control, play/pause, seek forward and seek backward. All eight default to
 * true. One shared instance is reached through getInstance, and each getter reads its flag's
 * current value at the time of the call. The class only reports the flags; callers decide how a
 * default flag and its override combine.
 */
package com.amazon.avod.media.framework.config;

import amazon.android.config.ConfigurationValue;
import amazon.android.config.ServerConfigBase;

public class TimeShiftPolicyConfig extends ServerConfigBase {
    /**
     * Each key string ties the field to its server setting, and the second argument, true, is the
     * value used when the server supplies none.
     */
    private final ConfigurationValue<Boolean> mIsPlayerControlDefaultKeyEnabled =
            newBooleanConfigValue("playback_isPlayerControlEnabled", true);
    private final ConfigurationValue<Boolean> mIsPlayPauseDefaultKeyEnabled =
            newBooleanConfigValue("playback_isPlayPauseEnabled", true);
    private final ConfigurationValue<Boolean> mIsSeekForwardDefaultKeyEnabled =
            newBooleanConfigValue("playback_isSeekForwardEnabled", true);
    private final ConfigurationValue<Boolean> mIsSeekBackwardDefaultKeyEnabled =
            newBooleanConfigValue("playback_isSeekBackwardEnabled", true);
    private final ConfigurationValue<Boolean> mIsPlayerControlOverrideKeyEnabled =
            newBooleanConfigValue("playback_isPlayerControlOverrideEnabled", true);
    private final ConfigurationValue<Boolean> mIsPlayPauseOverrideKeyEnabled =
            newBooleanConfigValue("playback_isPlayPauseOverrideEnabled", true);
    private final ConfigurationValue<Boolean> mIsSeekForwardOverrideKeyEnabled =
            newBooleanConfigValue("playback_isSeekForwardOverrideEnabled", true);
    private final ConfigurationValue<Boolean> mIsSeekBackwardOverrideKeyEnabled =
            newBooleanConfigValue("playback_isSeekBackwardOverrideEnabled", true);

    /**
     * Retrieve the (lazily-initialized) singleton instance.
     */
    public static TimeShiftPolicyConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is created only when SingletonHolder is first initialized, as by the
     * first getInstance call, and class initialization runs once.
     */
    public static final class SingletonHolder {
        private static final TimeShiftPolicyConfig INSTANCE = new TimeShiftPolicyConfig();

        private SingletonHolder() { }
    }

    /**
     * Reads only the default play/pause flag; its override flag is read separately by
     * isPlayPauseOverrideKeyEnabled.
     */
    public boolean isPlayPauseEnabled() {
        return mIsPlayPauseDefaultKeyEnabled.getValue();
    }

    public boolean isPlayPauseOverrideKeyEnabled() {
        return mIsPlayPauseOverrideKeyEnabled.getValue();
    }

    public boolean isPlayerControlEnabled() {
        return mIsPlayerControlDefaultKeyEnabled.getValue();
    }

    public boolean isPlayerControlOverrideKeyEnabled() {
        return mIsPlayerControlOverrideKeyEnabled.getValue();
    }

    public boolean isSeekBackwardEnabled() {
        return mIsSeekBackwardDefaultKeyEnabled.getValue();
    }

    public boolean isSeekBackwardOverrideKeyEnabled() {
        return mIsSeekBackwardOverrideKeyEnabled.getValue();
    }

    public boolean isSeekForwardEnabled() {
        return mIsSeekForwardDefaultKeyEnabled.getValue();
    }

    public boolean isSeekForwardOverrideKeyEnabled() {
        return mIsSeekForwardOverrideKeyEnabled.getValue();
    }

}
