package com.amazon.avod.playback.smoothstream;

import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.PlaybackRestartEvent;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Restarts the SmoothStreamingVideoPlayer when the timer fires, then cancels the timer.
 */
public final class SmoothStreamingVideoPlayer$1 extends TimerTask {

    /** The player to restart. */
    public final SmoothStreamingVideoPlayer player;

    /** The VideoSpecification with which the player is restarted. */
    public final VideoSpecification restartVideoSpec;

    /** The PlaybackRestartEvent with which the player is restarted. */
    public final PlaybackRestartEvent playbackRestartEvent;

    /** The timer that triggers the restart after a delay. */
    public final Timer timer;

    /**
     * Holds all it needs to make the restart call when the timer fires.
     */
    public SmoothStreamingVideoPlayer$1(final SmoothStreamingVideoPlayer player, final VideoSpecification restartVideoSpec,
                              final PlaybackRestartEvent playbackRestartEvent, final Timer timer) {
        this.player = player;
        this.restartVideoSpec = restartVideoSpec;
        this.playbackRestartEvent = playbackRestartEvent;
        this.timer = timer;
    }

    @Override
    public final void run() {
        player.restart(restartVideoSpec, playbackRestartEvent);
        // Cancelled after the restart, so each timer fires this task once and takes no further
        // tasks.
        timer.cancel();
    }
}
