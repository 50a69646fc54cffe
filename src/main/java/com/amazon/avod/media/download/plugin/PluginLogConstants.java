package com.amazon.avod.media.download.plugin;

import com.google.common.collect.ImmutableMap;

/**
 * Names the plugin logs use: the download errors a plugin records and how each load source is
 * written in a log.
 */
public final class PluginLogConstants {
    /**
     * Why a plugin's file download failed.
     */
    public enum DownloadError {
        NULL_FILE,
        NULL_URL,
        INVALID_FILE,
        NO_DATA_CONNECTION
    }

    /**
     * The name each load source is logged under.
     */
    public static final ImmutableMap<PluginLoadStatus.Source, String> SOURCE_MAP =
            ImmutableMap.<PluginLoadStatus.Source, String>builder()
                    .put(PluginLoadStatus.Source.UNKNOWN, "Unknown")
                    .put(PluginLoadStatus.Source.NETWORK, "Network")
                    .put(PluginLoadStatus.Source.DISK, "Disk")
                    .build();

    private PluginLogConstants() {
    }
}
