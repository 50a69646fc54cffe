package com.amazon.digitalmusicplayback;

/**
 * Queue class of a download, distinct from the reason it was enqueued.
 */
public enum DownloadPriority {
    /**
     * download started by user explicitly (e.g. album download)
     */
    USERINITIATED,
    /**
     * automated continuous download
     */
    BACKFILL,
    /**
     * downloads to provide faster start when playback starts
     */
    QUICKPLAY;
}
