/*
 * Holds three mid-stream optimization settings as configuration values in one shared instance, and
 * each getter reads the current value of its setting. The nested holder class builds the instance
 * during its own class initialization, which the JVM runs once, on first access.
 */
package com.amazon.avod.content.dash.quality.heuristic;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;

import java.util.Set;

/**
 * Config holder for mid-stream optimization.
 */
public class MidStreamOptimizationConfig extends MediaConfigBase {

    /**
     * Holder for the lazily initialized singleton.
     */
    public static class SingletonHolder {
        /**
         * Built on the first getInstance call, since that call is the only reader of this private
         * field.
         */
        private static final MidStreamOptimizationConfig INSTANCE = new MidStreamOptimizationConfig();

        private SingletonHolder() {}
    }

    private final ConfigurationValue<Boolean> mIsContinuousOptimizationEnabled;
    private final ConfigurationValue<Set<String>> mPlaybackSettingsOverrideBlocklist;
    private final ConfigurationValue<Boolean> mShouldUseBandwidthStats;

    public static MidStreamOptimizationConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public Set<String> getPlaybackSettingsOverrideBlocklist() {
        return mPlaybackSettingsOverrideBlocklist.getValue();
    }

    public boolean isContinuousOptimizationEnabled() {
        return mIsContinuousOptimizationEnabled.getValue();
    }

    public boolean shouldUseBandwidthStats() {
        return mShouldUseBandwidthStats.getValue();
    }

    /**
     * The private constructor.
     */
    private MidStreamOptimizationConfig() {
        // Both boolean settings are server-typed and default to false, so continuous optimization
        // and bandwidth stats stay off unless the configuration supplies true.
        mIsContinuousOptimizationEnabled = newBooleanConfigValue(
                "continuousOptimization_isContinuousOptimizationEnabled",
                false,
                ConfigType.SERVER
        );
        // The default set holds playback, buffer, qoe and filter; unlike the two booleans, no
        // ConfigType is passed here.
        mPlaybackSettingsOverrideBlocklist = newSemicolonDelimitedStringSetConfigurationValue(
                "continuousOptimization_playbackSettingsOverrideBlocklist",
                new String[]{"playback", "buffer", "qoe", "filter"}
        );
        mShouldUseBandwidthStats = newBooleanConfigValue(
                "continuousOptimization_shouldUseBandwidthStats",
                false,
                ConfigType.SERVER
        );
    }
}
