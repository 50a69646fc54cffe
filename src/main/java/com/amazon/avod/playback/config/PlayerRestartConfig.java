package com.amazon.avod.playback.config;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;

/**
 * Settings of player restarts: whether a live restart resumes at the UTC position it stopped at, whether going past
 * the restart limit ends playback with a fatal error, and whether restart metrics carry their pivots.
 */
public class PlayerRestartConfig extends MediaConfigBase {
    /**
     * Off by default.
     */
    private final ConfigurationValue<Boolean> mIsUTCBasedRestartEnabled =
            newBooleanConfigValue("playerRestart_isUTCBasedRestartEnabled", false);
    /**
     * Defaults to true, unlike the other two flags: going past the restart limit is fatal unless
     * configuration turns this off.
     */
    private final ConfigurationValue<Boolean> mShouldFatalOnRestartLimitExceeded =
            newBooleanConfigValue("playerRestart_shouldFatalOnRestartLimitExceeded", true);
    /**
     * Public, so the ConfigurationValue can be read directly besides the getter.
     */
    public final ConfigurationValue<Boolean> mIsPlayerRestartPmetReportingPivotsEnabled =
            newBooleanConfigValue("playerRestart_isPmetReportingPivotsEnabled", false);

    /**
     * Built lazily on the first getInstance call.
     */
    private static final class SingletonHolder {
        private static final PlayerRestartConfig INSTANCE = new PlayerRestartConfig();
    }

    public static PlayerRestartConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    PlayerRestartConfig() {
    }

    public boolean isUTCBasedRestartEnabled() {
        return mIsUTCBasedRestartEnabled.getValue();
    }

    public boolean shouldFatalOnRestartLimitExceeded() {
        return mShouldFatalOnRestartLimitExceeded.getValue();
    }

    public boolean isPlayerRestartPmetReportingPivotsEnabled() {
        return mIsPlayerRestartPmetReportingPivotsEnabled.getValue();
    }
}
