package com.amazon.avod.playback;

import com.amazon.avod.media.TimeSpan;

/**
 * Callback interface for the state changes of a playback session: start, pause, resume, seek, stop and restart.
 */
public interface PlaybackStateEventListener {
    /**
     * Every callback but onRestartSuccess receives the playback event context.
     */
    void onStart(PlaybackEventContext context);

    void onPause(PlaybackEventContext context);

    void onResume(PlaybackEventContext context);

    /**
     * @param seekLocation the position the seek goes to.
     */
    void onSeekStart(TimeSpan seekLocation, PlaybackEventContext context);

    /**
     * Ends the seek announced by onSeekStart; no target is passed here, only the context.
     */
    void onSeekEnd(PlaybackEventContext context);

    void onStop(PlaybackEventContext context);

    /**
     * Fired when the player has restarted itself (e.g. after an audio track change) and plays again.
     */
    default void onRestartSuccess() {
    }
}
