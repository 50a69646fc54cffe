package com.amazon.avod.media.playback;

import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.playbackresource.PlaybackResourcesInterface;

/**
 * Hears how a {@link VideoPresentation} gets on: prepared, started, failed, completed, torn down,
 * and the playback resources it was given.
 */
public interface VideoPresentationEventListener {
    void onPrepared(VideoPresentation videoPresentation, PlaybackDataSource dataSource);

    void onStarted(VideoPresentation videoPresentation, PlaybackDataSource dataSource);

    void onError(VideoPresentation videoPresentation, MediaErrorCode errorCode);

    void onCompletion(VideoPresentation videoPresentation);

    /**
     * Unlike the other callbacks, this one gets no presentation.
     */
    void onTerminated();

    /**
     * Does nothing by default, so listeners that don't use the resources needn't implement it.
     */
    default void onPlaybackResourcesAvailable(PlaybackResourcesInterface playbackResources) {
    }
}
