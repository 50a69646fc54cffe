package com.amazon.video.sdk.avod.playbackclient.control;

import javax.annotation.Nonnull;

/**
 * Told how playback moves while the viewer controls it: the control mode, the progress and the
 * trick-play speed.
 */
public interface PlaybackProgressEventListener {

    /**
     * How the playback position is being driven.
     */
    enum Mode {
        /** Normal playback. */
        PLAYBACK,
        /** The viewer moves the position with trick play (scrubbing or speed). */
        TRICKPLAY
    }

    /**
     * Neither mode is null; oldMode is the one being left.
     */
    void onModeChanged(@Nonnull Mode oldMode, @Nonnull Mode newMode);

    /**
     * Carries no position, so listeners read the progress themselves.
     */
    void onProgressChanged();

    void onSpeedChanged(boolean isSpeedup, int oldSpeed, int newSpeed);
}
