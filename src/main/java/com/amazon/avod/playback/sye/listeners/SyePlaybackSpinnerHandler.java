/*
 * Tracks which buffering spinner is showing so that at most one of initial-loading or seek
 * buffering is open at a time. showSpinner opens one only from HIDE, choosing by action.
 * hideSpinner closes the open one with a matching onBufferEnd. Both stamp their events with the
 * timeline holder's current position.
 */
package com.amazon.avod.playback.sye.listeners;

import com.amazon.avod.media.playback.internal.PlaybackListenerProxy;
import com.amazon.avod.playback.PlaybackBufferEventType;
import com.amazon.avod.playback.PlaybackEventContext;

import javax.annotation.Nonnull;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * It centralizes spinner display logic.
 * <p>
 *      It ensures that the {@link PlaybackBufferEventType#INITIAL_LOADING} and
 *      {@link PlaybackBufferEventType#SEEK} are not overlapped.
 * </p>
 *
 */
public class SyePlaybackSpinnerHandler {
    public enum Type {
        HIDE,
        SHOW_INITIAL_LOADING,
        SHOW_SEEK
    }

    /**
     * HIDE means no onBufferStart is outstanding.
     */
    private Type mCurrentType = Type.HIDE;

    private final PlaybackListenerProxy mPlaybackListenerProxy;
    private final SyeTimelineHolder mTimelineHolder;

    public SyePlaybackSpinnerHandler(
            @Nonnull final PlaybackListenerProxy playbackListenerProxy,
            @Nonnull final SyeTimelineHolder timelineHolder) {
        mPlaybackListenerProxy = checkNotNull(playbackListenerProxy, "playbackListenerProxy");
        mTimelineHolder = checkNotNull(timelineHolder, "timelineHolder");
    }

    public void hideSpinner() {
        final long currentPosMilli = mTimelineHolder.getCurrentPosUtcMillis();
        // HIDE has no case, so hiding twice sends no extra onBufferEnd.
        switch (mCurrentType) {
            case SHOW_SEEK:
                mPlaybackListenerProxy.onBufferEnd(PlaybackBufferEventType.SEEK,
                        new PlaybackEventContext(currentPosMilli));
                break;
            case SHOW_INITIAL_LOADING:
                mPlaybackListenerProxy.onBufferEnd(PlaybackBufferEventType.INITIAL_LOADING,
                        new PlaybackEventContext(currentPosMilli));
                break;
        }
        // Reset even when nothing was showing.
        mCurrentType = Type.HIDE;
    }

    /**
     * While a spinner is showing, further calls are ignored until hideSpinner; a SEEK during
     * initial loading opens no seek spinner.
     */
    public void showSpinner(@Nonnull final SyePlaybackStateChangeListener.Action action) {
        // The timeline holder returns a pending seek position ahead of the timeline's own
        // position.
        final long currentPosMilli = mTimelineHolder.getCurrentPosUtcMillis();

        // Checking for mCurrentType ensures that both SHOW_INITIAL_LOADING and SEEK are not
        // shown at the same time.
        if (mCurrentType == Type.HIDE) {
            // Only RESUME and SEEK start a spinner; NONE and PAUSE leave the state at HIDE.
            switch (action) {
                case RESUME:
                    mPlaybackListenerProxy.onBufferStart(
                            PlaybackBufferEventType.INITIAL_LOADING,
                            new PlaybackEventContext(currentPosMilli),
                            null);
                    mCurrentType = Type.SHOW_INITIAL_LOADING;
                    break;
                case SEEK:
                    mPlaybackListenerProxy.onBufferStart(PlaybackBufferEventType.SEEK, new PlaybackEventContext(currentPosMilli), null);
                    mCurrentType = Type.SHOW_SEEK;
                    break;
            }
        }
    }
}
