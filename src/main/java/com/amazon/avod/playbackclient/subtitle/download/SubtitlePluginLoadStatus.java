package com.amazon.avod.playbackclient.subtitle.download;

import com.amazon.avod.media.download.plugin.PluginLoadStatus;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Represents the status of the  subtitle plugin loading.
 */
public class SubtitlePluginLoadStatus {

    /** Loading status of the plugin */
    private final PluginLoadStatus mPluginLoadStatus;

    /** Plugin log that tracks logging of subtitle */
    private final SubtitlePluginLog mPluginLog;

    /**
     * Construct a plugin status
     *
     * @param pluginLoadStatus the plugin status
     * @param pluginLog the subtitle plugin log
     */
    public SubtitlePluginLoadStatus(@Nonnull PluginLoadStatus pluginLoadStatus,
            @Nonnull SubtitlePluginLog pluginLog) {

        // Both arguments must not be null; getLoadingStatus therefore never returns null.
        Preconditions.checkNotNull(pluginLoadStatus, "Plugin load status cannot be null");
        mPluginLoadStatus = pluginLoadStatus;
        Preconditions.checkNotNull(pluginLog, "Plugin log cannot be null");
        mPluginLog = pluginLog;
    }

    /**
     * Gets the loading status of the plugin.
     *
     * @return the plugin loading status
     */
    @Nonnull
    public PluginLoadStatus getLoadingStatus() {
        return mPluginLoadStatus;
    }

    /**
     * Gets a serialized version of the plugin log.
     *
     * @return the serialized plugin log
     */
    @Nonnull
    public String getPluginLog() {
        // The log is serialized again on each call; nothing is cached.
        return SubtitlePluginLogSerializer.serialize(mPluginLog);
    }

}
