package com.amazon.avod.playback;

import com.google.common.base.Optional;

/**
 * Callback interface for a change of the audio track during playback.
 */
public interface AudioTrackChangeListener {
    enum Status {
        SUCCESS,
        FAILURE
    }

    /**
     * @param previousTrack the audio track played before the change, if known.
     * @param currentTrack the audio track being switched to, if known.
     */
    void onAudioTrackChangeStarted(Optional<String> previousTrack, Optional<String> currentTrack);

    /**
     * Ends a change begun with onAudioTrackChangeStarted, saying whether the switch succeeded.
     */
    void onAudioTrackChangeCompleted(Status status);
}
