/*
 * Declares a profiler contract of paired start and stop calls keyed by a metric name, with string
 * constants to use as those names.
 */
package com.amazon.avod.media.framework.profiling;

/**
 * Records timed metrics of the media player.
 */
public interface MediaProfiler {

    /**
     * For use with {@link MediaProfiler} to give metrics friendly names.
     */
    public static class ProfilerMetrics {
        /**
         * Each constant's value is the string passed to start and stop, and the logging
         * implementation keys its pending timers by it.
         */
        public static final String RTW_GET_PLAYBACK_RESOUCES_AUDIOVIDEOURLS = "rtwGetPlaybackResourcesAudioVideoUrls";
        public static final String RTW_INITIALIZING_STATE = "rtwInInitializingState";
        public static final String RTW_PREPARING_STATE = "rtwInPreparingState";

        public static final String RTW_GET_STREAMING_URL = "rtwGetStreamingUrl";
        public static final String RTW_DOWNLOAD_MANIFEST = "rtwDownloadManifest";
        public static final String RTW_PARSE_MANIFEST = "rtwParseManifest";
        public static final String RTW_LOAD_MANIFEST_FROM_DISK = "rtwLoadManifestFromDisk";
        public static final String RTW_INITIALIZE_RENDERER = "rtwInitializeRenderer";
        public static final String RTW_GET_PLAYREADY_LICENSE = "rtwGetPlayReadyLicense";

    }

    /**
     * Begins timing the named metric; a later stop with the same string ends it.
     */
    void start(String metric);

    void stop(String metric);
}
