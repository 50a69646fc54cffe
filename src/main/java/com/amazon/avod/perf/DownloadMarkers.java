package com.amazon.avod.perf;

/**
 * Markers of content downloading and caching.
 */
public final class DownloadMarkers {
    /** A writable cache record changed state; the extra tells which. */
    public static final Marker PLAYBACK_PERF_WRITABLE_CACHE_RECORD_STATE = new Marker("PLAYBACK_PERF_WRITABLE_CACHE_RECORD_STATE");

    /**
     * Holds constants only, so it has no instances.
     */
    private DownloadMarkers() {
    }
}
