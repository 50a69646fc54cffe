package com.amazon.avod.playback.player.actions;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.player.states.PlaybackState;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Action for initiating a seek event.
 */
public class SeekAction extends Action {
    private final TimeSpan mToTime;
    /**
     * Always non-null; the constructor rejects null.
     */
    private final SeekCause mSeekCause;

    /**
     * The state that we should transition to once the seek is finished.
     */
    @Nullable
    private PlaybackState mOutgoingState;

    /**
     * Enum to capture cause of a Seek event.
     */
    public enum SeekCause {
        /**
         * Most likely caused by a user-driven chapter rewind/skip.
         */
        MANUAL,
        /**
         * Seek initiated due to live stream going out of window.
         */
        LIVE_OUT_OF_WINDOW,
        /**
         * Seek initiated due to live stream being out of configured buffer window.
         */
        LIVE_OUT_OF_WINDOW_BUFFER,
        /**
         * Seek initiated because the underlying SMFStream 'seeked over' playback.
         */
        STREAM_SEEK_OVER,
        /**
         * Seeked because the renderer stalled out at the end of a loop, rather than at the
         * appropriate timecode where we told it to stop.
         */
        RENDERER_LOOP_END,
        /**
         * Seek initiated to re-create offset calibration under audio track.
         */
        AUDIO_TRACK_RECREATION,
        /**
         * Seek initiated to re-create video surface in recreated video stream.
         */
        VIDEO_SURFACE_RECREATION,

        /**
         * Ad-triggered seeks.
         */
        AD_SEEK_OVER,
        AD_CHAPTERING,
        AD_SKIP,
    }

    /**
     * The target time is stored unchecked and may be null; only the seek cause is required.
     */
    public SeekAction(final TimeSpan toTime,
                      @Nullable final PlaybackState outgoingState,
                      final SeekCause seekCause) {
        mToTime = toTime;
        // This field is not final, because buffering states rewrite it to pick Playing or Paused
        // after the seek.
        mOutgoingState = outgoingState;
        // Checked after the other fields are assigned, but the object is still unusable if this
        // throws.
        Preconditions.checkNotNull(seekCause, "seekCause");
        mSeekCause = seekCause;
    }

    @Override
    public ActionType getActionType() {
        return ActionType.Seek;
    }

    /**
     * Return the state that we should transition to once the seek is finished.
     */
    @Nullable
    public PlaybackState getOutgoingState() {
        return mOutgoingState;
    }

    /**
     * Gets the type of seek that is requested.
     */
    @Nonnull
    public SeekCause getSeekCause() {
        return mSeekCause;
    }

    public TimeSpan getToTime() {
        return mToTime;
    }

    /**
     * Sets the state we should transition to once we finish seeking.
     */
    public void setOutgoingState(@Nullable final PlaybackState outgoingState) {
        mOutgoingState = outgoingState;
    }

}
