package com.amazon.avod.playback;

import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.playbackresource.PlaybackResourcesInterface;

/**
 * Callback interface for the lifecycle of a playback: its resources arrive, it is prepared and started, and it
 * completes, fails or is terminated.
 */
public interface PlaybackEventListener {
    void onPlaybackResourcesAvailable(PlaybackResourcesInterface playbackResources);

    /**
     * @param dataSource where the prepared content comes from (streaming, download, cache).
     */
    void onPrepared(PlaybackDataSource dataSource);

    void onStarted(PlaybackDataSource dataSource);

    void onCompletion();

    /**
     * Failures arrive here, not through onCompletion.
     */
    void onError(MediaErrorCode error);

    void onTerminated();
}
