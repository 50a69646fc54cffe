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
        /**
         * Each constant carries the text written to the log. Renaming a constant leaves the logged
         * text alone; editing the string changes what appears in logs.
         */
        NULL_FILE("Null file"),
        NULL_URL("Null URL"),
        INVALID_FILE("Invalid file"),
        NO_DATA_CONNECTION("No data connection");

        private final String mError;

        DownloadError(final String error) {
            mError = error;
        }

        /**
         * @return how the error is written in a plugin log.
         */
        public String getError() {
            return mError;
        }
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

    /**
     * Constants only, so it is never instantiated.
     */
    private PluginLogConstants() {
    }
}
