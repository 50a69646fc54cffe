package com.amazon.avod.media.playback;

import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.playback.internal.listener.VideoPresentationEventListenerSet;
import com.amazon.avod.playback.PlaybackEventListener;
import com.amazon.avod.playbackresource.PlaybackResourcesInterface;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * This serves as a thread-safe lifecycle event handler that will notify any listeners
 * added during runtime.
 */
public class VideoPlayerLifecyleEventHandler implements PlaybackEventListener {
    /**
     * A private lock object keeps outside code from synchronizing on this handler and blocking
     * event delivery.
     */
    private final Object mMutex = new Object();
    private final VideoPresentationEventListenerSet mListenerSet;
    private VideoPresentation mPresentation;

    /**
     * Default Constructor.
     */
    public VideoPlayerLifecyleEventHandler() {
        // Starts with an empty listener set; listeners are added later through
        // addConcreteListener.
        this(new VideoPresentationEventListenerSet());
    }

    /**
     * Constructor.
     *
     * @param videoPresentationEventListenerSet
     *   the set of listeners that this handler will notify
     */
    public VideoPlayerLifecyleEventHandler(
            final VideoPresentationEventListenerSet videoPresentationEventListenerSet) {
        mListenerSet = videoPresentationEventListenerSet;
    }

    /**
     * Adds a concrete {@link VideoPresentationEventListener} to the known listeners of this handler.
     * Added listeners will be notified of subsequent presentation events.
     */
    public void addConcreteListener(final VideoPresentationEventListener listener) {
        Preconditions.checkNotNull(listener, "listener");
        // Adding under the same lock as dispatch means a listener is never added partway through
        // delivering an event.
        synchronized (mMutex) {
            mListenerSet.addListener(listener);
        }
    }

    @Override
    public void onCompletion() {
        synchronized (mMutex) {
            // The presentation passed is whatever setPresentation last stored, which is null if
            // events arrive before it is called.
            mListenerSet.onCompletion(mPresentation);
        }
    }

    @Override
    public void onError(final MediaErrorCode errorCode) {
        synchronized (mMutex) {
            mListenerSet.onError(mPresentation, errorCode);
        }
    }

    /**
     * Called when playback resources become available.
     *
     * @param pbi the PlaybackResourcesInterface associated with this event.
     */
    @Override
    public void onPlaybackResourcesAvailable(final PlaybackResourcesInterface pbi) {
        synchronized (mMutex) {
            // This event carries no presentation, unlike the other dispatch methods.
            mListenerSet.onPlaybackResourcesAvailable(pbi);
        }
    }

    @Override
    public void onPrepared(final PlaybackDataSource dataSource) {
        synchronized (mMutex) {
            mListenerSet.onPrepared(mPresentation, dataSource);
        }
    }

    @Override
    public void onStarted(final PlaybackDataSource dataSource) {
        synchronized (mMutex) {
            mListenerSet.onStarted(mPresentation, dataSource);
        }
    }

    @Override
    public void onTerminated() {
        synchronized (mMutex) {
            mListenerSet.onTerminated();
        }
    }

    /**
     * Sets the presentation that this handler will notify its listeners with when events occur.
     */
    public void setPresentation(final VideoPresentation videoPresentation) {
        // The write happens outside the mutex, so a dispatch on another thread may still see the
        // previous presentation.
        mPresentation = Objects.requireNonNull(videoPresentation);
    }
}
