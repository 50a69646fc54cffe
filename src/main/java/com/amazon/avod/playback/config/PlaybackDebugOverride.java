/*
 * Reads debug override settings for live playback: event duration, start time, lookback duration,
 * and the lookback control, root, root mode and offset. Numeric settings default to UNSET and enum
 * settings default to null, so a caller can tell that no override was supplied by comparing
 * against those. Every getter reads its configuration value at call time, and the single instance
 * comes from the nested holder.
 */
package com.amazon.avod.playback.config;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.playback.util.LiveLookbackControl;
import com.amazon.avod.media.playback.util.LiveLookbackRoot;
import com.amazon.avod.media.playback.util.LiveLookbackRootMode;

public class PlaybackDebugOverride extends MediaConfigBase {

    public static PlaybackDebugOverride getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Sentinel default shared by all four millisecond settings; a configured value of -1 cannot be
     * told apart from no override.
     */
    public static final long UNSET = -1L;

    private final ConfigurationValue<Long> mLiveEventDurationMillis = newLongConfigValue("playback_liveEventDurationMillis", UNSET);

    private final ConfigurationValue<Long> mLiveStartTimeMillis = newLongConfigValue("playback_liveEventStartTimeMillis", UNSET);

    private final ConfigurationValue<Long> mLiveEventLookBackDurationMillis = newLongConfigValue(
            "playback_liveEventLookBackDurationMillis", UNSET);

    /**
     * Defaults to null, so getLookbackControl returns null until a value is configured; the same
     * holds for the root mode and root below.
     */
    private final ConfigurationValue<LiveLookbackControl> mLookbackControl = newEnumConfigValue(
            "playback_lookbackControl", null, LiveLookbackControl.class);

    private final ConfigurationValue<LiveLookbackRootMode> mLookbackRootMode = newEnumConfigValue(
            "playback_lookbackRootMode", null, LiveLookbackRootMode.class);

    private final ConfigurationValue<LiveLookbackRoot> mLookbackRoot = newEnumConfigValue(
            "playback_lookbackRoot", null, LiveLookbackRoot.class);

    private final ConfigurationValue<Long> mLookbackOffsetMillis = newLongConfigValue("playback_lookbackOffsetMillis", UNSET);

    public long getLiveEventDurationMillis() {
        // Unboxes the Long result into a primitive long; with the UNSET default this gives -1 when
        // nothing is configured.
        return mLiveEventDurationMillis.getValue();
    }

    public long getLiveEventLookBackDurationMillis() {
        return mLiveEventLookBackDurationMillis.getValue();
    }

    public long getLiveEventStartTimeMillis() {
        return mLiveStartTimeMillis.getValue();
    }

    public LiveLookbackControl getLookbackControl() {
        return mLookbackControl.getValue();
    }

    public long getLookbackOffsetMillis() {
        return mLookbackOffsetMillis.getValue();
    }

    public LiveLookbackRoot getLookbackRoot() {
        return mLookbackRoot.getValue();
    }

    public LiveLookbackRootMode getLookbackRootMode() {
        return mLookbackRootMode.getValue();
    }

    private PlaybackDebugOverride() {
        //Protect constructor for singleton pattern
    }

    static public class Holder {
        private static final PlaybackDebugOverride INSTANCE = new PlaybackDebugOverride();

        private Holder() {
            //Protect constructor for singleton pattern
        }
    }
}
