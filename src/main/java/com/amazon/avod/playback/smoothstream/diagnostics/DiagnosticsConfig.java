package com.amazon.avod.playback.smoothstream.diagnostics;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;

/**
 * Whether the player's diagnostics overlays may be shown: the diagnostics views as a whole (off unless turned on,
 * e.g. on a test device) and the player diagnostics view of handheld devices.
 */
public class DiagnosticsConfig extends MediaConfigBase {
    private final ConfigurationValue<Boolean> mIsDiagnosticsViewAvailable =
            newBooleanConfigValue("diagnostics_isDiagnosticsViewAvailable", false);
    private final ConfigurationValue<Boolean> mIsAmazonPlayerDiagnosticsViewEnabled =
            newBooleanConfigValue("diagnostics_isAmazonPlayerDiagnosticsViewEnabled", false);

    /**
     * The holder class loads only when getInstance first runs, and class initialization makes that
     * creation thread-safe.
     */
    private static final class SingletonHolder {
        private static final DiagnosticsConfig INSTANCE = new DiagnosticsConfig();
    }

    public static DiagnosticsConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Package-private so tests can build their own config instead of using the singleton.
     */
    DiagnosticsConfig() {
    }

    /**
     * Read on every call, so a configuration change takes effect without a new instance.
     */
    public boolean isDiagnosticsViewAvailable() {
        return mIsDiagnosticsViewAvailable.getValue();
    }

    public boolean isAmazonPlayerDiagnosticsViewEnabled() {
        return mIsAmazonPlayerDiagnosticsViewEnabled.getValue();
    }
}
