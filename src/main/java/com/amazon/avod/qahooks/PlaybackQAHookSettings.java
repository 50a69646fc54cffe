package com.amazon.avod.qahooks;

/**
 * The playback QA hook settings: whether the hooks run, and the overrides they carry.
 */
public interface PlaybackQAHookSettings {
    /**
     * The main switch for the playback QA hooks.
     */
    boolean isPlaybackQAHooksEnabled();

    boolean isDownloadsMigrationDebugEnabled();

    /**
     * @return the next-up autoplay timer override, 0 when none is set
     */
    Long getPlaybackNextUpAutoPlayTimer();
}
