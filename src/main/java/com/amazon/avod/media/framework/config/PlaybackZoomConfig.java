package com.amazon.avod.media.framework.config;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.playback.PlaybackZoomLevel;
import com.google.common.base.Strings;

/**
 * Used to store/load Zoom related config values from Playback Config.
 */
public class PlaybackZoomConfig extends ConfigBase {
    /**
     * Default zoom level by name; the server default is "NATIVE" and is resolved through
     * PlaybackZoomLevel.getZoomLevelFromName.
     */
    private final ConfigurationValue<String> mDefaultPlaybackZoomLevel;
    private final ConfigurationValue<Boolean> mPersistentZoomEnabled;
    private final ConfigurationValue<Boolean> mEnableZoomFeature;
    /**
     * Not final, unlike the other fields; this INTERNAL value is written at runtime by
     * setPersistentPlaybackZoomLevel.
     */
    private ConfigurationValue<String> mPersistentPlaybackZoomLevel;
    private final ConfigurationValue<Boolean> mInvisibleZoomHasNonZeroSize;
    private final ConfigurationValue<Boolean> mRoundFloats;


    public PlaybackZoomConfig() {
        super("com.amazon.avod.media.framework.config");
        mDefaultPlaybackZoomLevel = newStringConfigValue("playback_defaultZoomLevel", "NATIVE", ConfigType.SERVER);
        mPersistentZoomEnabled = newBooleanConfigValue("playback_persistentZoomEnabled", false, ConfigType.SERVER);
        mEnableZoomFeature = newBooleanConfigValue("playback_enableZoomFeature", true, ConfigType.SERVER);
        // An empty default means no zoom level has been saved, and getPlaybackZoomLevel then falls
        // back to the default level.
        mPersistentPlaybackZoomLevel = newStringConfigValue("playback_persistentZoomLevel", "", ConfigType.INTERNAL);

        mInvisibleZoomHasNonZeroSize = newBooleanConfigValue("playback_invisibleZoomHasNonZeroSize", true, ConfigType.SERVER);
        mRoundFloats = newBooleanConfigValue("playback_zoomRoundFloats", true, ConfigType.SERVER);
    }

    /**
     * The holder class delays construction until the first call, and class initialization makes
     * that one instance thread-safe.
     */
    public static PlaybackZoomConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static final class SingletonHolder {
        private static final PlaybackZoomConfig INSTANCE = new PlaybackZoomConfig();

        private SingletonHolder() { }
    }

    /**
     * Whether zoom buttons/views should have the same size as the video view even when they
     * are invisible or not.
     * @return true if layout invisible view associated with zoom buttons/views should
     * have the same size as the video view.
     */
    public boolean doesInvisibleZoomHaveNonZeroSize() {
        return mInvisibleZoomHasNonZeroSize.getValue();
    }

    public PlaybackZoomLevel getDefaultPlaybackZoomLevel() {
        return PlaybackZoomLevel.getZoomLevelFromName(mDefaultPlaybackZoomLevel.getValue());
    }

    public PlaybackZoomLevel getPersistentPlaybackZoomLevel() {
        return PlaybackZoomLevel.getZoomLevelFromName(mPersistentPlaybackZoomLevel.getValue());
    }

    /**
     * Fetch the zoom level saved to persistent storage, if it exists else fetch the config value.
     * @return zoom level to use for playback.
     */
    public PlaybackZoomLevel getPlaybackZoomLevel() {
        // The saved level is used only when the zoom feature and persistence are both enabled and
        // a non-empty level is stored; otherwise the server default applies.
        return isZoomFeatureEnabled() && isPersistentZoomEnabled() && !Strings.isNullOrEmpty(mPersistentPlaybackZoomLevel.getValue())
                ? getPersistentPlaybackZoomLevel() : getDefaultPlaybackZoomLevel();
    }

    /**
     * @return true if all zoom levels are rounded, false if no rounding is performed.
     */
    public boolean getRoundFloats() {
        return mRoundFloats.getValue();
    }

    public boolean isPersistentZoomEnabled() {
        return mPersistentZoomEnabled.getValue();
    }

    public boolean isZoomFeatureEnabled() {
        return mEnableZoomFeature.getValue();
    }

    /**
     * Writes the level as a string; getPlaybackZoomLevel prefers it only while both zoom flags
     * stay enabled.
     */
    public void setPersistentPlaybackZoomLevel(final String playbackZoomLevel) {
        mPersistentPlaybackZoomLevel.updateValueString(playbackZoomLevel);
    }
}
