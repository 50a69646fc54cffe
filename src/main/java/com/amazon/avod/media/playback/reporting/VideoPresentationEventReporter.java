package com.amazon.avod.media.playback.reporting;

import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.playback.PlaybackEventReporter;

/**
 * Reports the events of one video presentation, in its playback session.
 */
public interface VideoPresentationEventReporter {
    /**
     * Starts reporting the events of the presentation, under the given playback session id.
     */
    void initialize(VideoPresentation videoPresentation, String playbackSessionId);

    PlaybackEventReporter getPlaybackReporter();

    String getUserWatchSessionId();
}
