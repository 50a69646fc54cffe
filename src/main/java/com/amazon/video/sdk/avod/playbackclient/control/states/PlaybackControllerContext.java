package com.amazon.video.sdk.avod.playbackclient.control.states;

import androidx.annotation.NonNull;

import com.amazon.video.sdk.avod.playbackclient.control.PlaybackProgressEventListener;
import com.amazon.video.sdk.avod.playbackclient.control.PlaybackProgressEventListener.Mode;
import com.amazon.video.sdk.avod.playbackclient.control.PlaybackSpeedScrubResultListener;
import com.amazon.video.sdk.avod.playbackclient.control.PlaybackSpeedScrubResultListener.FailureReason;
import com.google.common.base.Preconditions;

/**
 * Context used by the playback controller. Holds the playing state, the seek-bar thumb position
 * and the listeners that are notified of progress, mode, speed and scrub/commit result changes.
 */
public class PlaybackControllerContext {
    /**
     * INVALID_MILLIS_VALUE is set as default value for anything involves time/position related to
     * Video.
     */
    public static final long INVALID_MILLIS_VALUE = -1L;

    /**
     * Used only in toString, to tell contexts apart.
     */
    @NonNull
    private final String mName;

    private boolean mIsPlaying = false;
    /**
     * Starts at INVALID_MILLIS_VALUE (-1) until setThumbPosition is first called.
     */
    private long mThumbPosition = INVALID_MILLIS_VALUE;
    /**
     * Holds one listener, not a set; the dispatch factory sets it to a proxy that fans out to many
     * listeners.
     */
    private PlaybackProgressEventListener mProgressEventListener;
    private PlaybackSpeedScrubResultListener mPlaybackSpeedScrubResultListener;

    /**
     * Default Constructor
     */
    public PlaybackControllerContext() {
        // A context made with no name prints as PlaybackControllerContext(Unnamed).
        this("Unnamed");
    }

    /**
     * @param name Name of the context, shown by {@link #toString()}
     */
    public PlaybackControllerContext(@NonNull final String name) {
        Preconditions.checkNotNull(name);
        mName = name;
    }

    /**
     * @return true if video is in PLAY state
     */
    public boolean getIsPlaying() {
        return mIsPlaying;
    }

    /**
     * @return the current seek-bar thumb position.
     */
    public long getThumbPosition() {
        return mThumbPosition;
    }

    /**
     * Notify the commit failed event through {@link PlaybackSpeedScrubResultListener} proxy.
     */
    public void notifyCommitFailed(@NonNull final FailureReason reason) {
        // The notify methods do nothing while no listener has been set, so events sent before the
        // factory attaches a dispatch are dropped.
        if (mPlaybackSpeedScrubResultListener != null) {
            mPlaybackSpeedScrubResultListener.onCommitFailed(reason);
        }
    }

    /**
     * Notifies the mode changed event through {@link PlaybackProgressEventListener} proxy.
     *
     * @param oldMode previous {@link Mode}.
     * @param newMode new {@link Mode}.
     */
    public void notifyModeChanged(@NonNull final Mode oldMode, @NonNull final Mode newMode) {
        if (mProgressEventListener != null) {
            mProgressEventListener.onModeChanged(oldMode, newMode);
        }
    }

    /**
     * Notifies the progress changed event through {@link PlaybackProgressEventListener} proxy.
     */
    public void notifyProgressChanged() {
        if (mProgressEventListener != null) {
            mProgressEventListener.onProgressChanged();
        }
    }

    /**
     * Notify the scrubbing failure event through {@link PlaybackSpeedScrubResultListener} proxy.
     */
    public void notifyScrubFailed(@NonNull final FailureReason reason) {
        if (mPlaybackSpeedScrubResultListener != null) {
            mPlaybackSpeedScrubResultListener.onScrubFailed(reason);
        }
    }

    /**
     * Notifies the speed changed event through {@link PlaybackProgressEventListener} proxy.
     *
     * @param isSpeedup true → new speed is faster than old speed.
     * @param oldSpeed old speed.
     * @param newSpeed new speed.
     */
    public void notifySpeedChanged(final boolean isSpeedup,
            final int oldSpeed, final int newSpeed) {

        if (mProgressEventListener != null) {
            mProgressEventListener.onSpeedChanged(isSpeedup, oldSpeed, newSpeed);
        }
    }

    /**
     * Set whether or not the playback controller should assume the video is in play or not.
     *
     * @param isPlaying if the video is in play state.
     */
    public void setIsPlaying(final boolean isPlaying) {
        mIsPlaying = isPlaying;
    }

    /**
     * Provide a listener for any change in the current playback progress of the presentation.
     *
     * @param listener the listener that will receive events about playback progress changes.
     */
    public void setPlaybackProgressEventListener(
            @NonNull final PlaybackProgressEventListener listener) {
        // A later call replaces the listener from an earlier call.
        mProgressEventListener = listener;
    }

    /**
     * Provide a listener for scrub and commit failures.
     *
     * @param listener the listener that will receive scrub and commit failure events.
     */
    public void setPlaybackScrubEventListener(
            @NonNull final PlaybackSpeedScrubResultListener listener) {
        mPlaybackSpeedScrubResultListener = listener;
    }

    /**
     * Sets the new seek-bar thumb position.
     */
    public void setThumbPosition(final long thumbPosition) {
        // Any long is stored as given; -1 is the value that means no position.
        mThumbPosition = thumbPosition;
    }

    @Override
    public String toString() {
        // For example, a context named "Main" prints as PlaybackControllerContext(Main).
        return getClass().getSimpleName() + "(" + mName + ")";
    }
}
