package com.amazon.avod.content.dash.quality.heuristic;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The playback settings a title's playback resources hand the heuristics: the default settings, and with continuous
 * optimization the settings of each network cluster and the optimization's configuration. A bean, as the content
 * cache stores it as JSON.
 */
public class CompositePlaybackSettings {
    /**
     * Starts empty rather than null, so the nonnull getter holds even when the setter never runs.
     */
    private Map<String, String> mPlaybackSettings = ImmutableMap.of();
    private PlaybackSettingsMap mPlaybackSettingsMap;
    private ContinuousOptimizationConfigInterface mContinuousOptimizationConfig;

    /**
     * The no-argument constructor lets the JSON mapper build the bean and then fill it through the
     * setters.
     */
    public CompositePlaybackSettings() {
    }

    /**
     * @return the default playback settings (property to value); empty when the resources held none.
     */
    @Nonnull
    public Map<String, String> getPlaybackSettings() {
        return mPlaybackSettings;
    }

    public void setPlaybackSettings(@Nonnull final Map<String, String> playbackSettings) {
        // Copies the map, so later changes by the caller do not reach it. ImmutableMap.copyOf
        // rejects null keys and values.
        mPlaybackSettings = ImmutableMap.copyOf(Preconditions.checkNotNull(playbackSettings, "playbackSettings"));
    }

    /**
     * @return the playback settings of each network cluster; null without continuous optimization.
     */
    @Nullable
    public PlaybackSettingsMap getPlaybackSettingsMap() {
        return mPlaybackSettingsMap;
    }

    public void setPlaybackSettingsMap(@Nullable final PlaybackSettingsMap playbackSettingsMap) {
        mPlaybackSettingsMap = playbackSettingsMap;
    }

    @Nullable
    public ContinuousOptimizationConfigInterface getContinuousOptimizationConfig() {
        return mContinuousOptimizationConfig;
    }

    public void setContinuousOptimizationConfig(
            @Nullable final ContinuousOptimizationConfigInterface continuousOptimizationConfig) {
        mContinuousOptimizationConfig = continuousOptimizationConfig;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("playbackSettings", mPlaybackSettings)
                .add("playbackSettingsMap", mPlaybackSettingsMap)
                .add("continuousOptimizationConfig", mContinuousOptimizationConfig)
                .toString();
    }
}
