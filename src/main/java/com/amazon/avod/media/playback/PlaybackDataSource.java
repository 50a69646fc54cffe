package com.amazon.avod.media.playback;

/**
 * Where the data of a playback came from when it was prepared or started: streamed, downloaded, or
 * (partly) cached ahead, and whether the session was initialized or started before it was asked for.
 */
public enum PlaybackDataSource {
    /**
     * Handed to the onPrepared and onStarted callbacks of VideoPresentationEventListener.
     */
    STREAMING,
    STREAMING_PREINITIALIZED,
    DOWNLOADED,
    DOWNLOADED_PREINITIALIZED,
    PARTIALLY_CACHED,
    FULLY_CACHED,
    FULLY_CACHED_NO_AUDIO,
    SESSION_PRESTARTED,
    FULLY_CACHED_SESSION_PRESTARTED
}
