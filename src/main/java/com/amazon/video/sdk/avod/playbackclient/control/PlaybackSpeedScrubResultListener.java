package com.amazon.video.sdk.avod.playbackclient.control;

import androidx.annotation.NonNull;

/**
 * Told when a trick-play scrub or the commit of its position fails.
 */
public interface PlaybackSpeedScrubResultListener {

    /**
     * Why a scrub or commit failed.
     */
    enum FailureReason {
        /** The player was not in a state that allows it. */
        INVALID_STATE,
        /** The position lies outside the playable range. */
        OUT_OF_RANGE
    }

    /**
     * The reason is never null. Separate callbacks tell a failed commit from a failed scrub.
     */
    void onCommitFailed(@NonNull FailureReason reason);

    void onScrubFailed(@NonNull FailureReason reason);
}
