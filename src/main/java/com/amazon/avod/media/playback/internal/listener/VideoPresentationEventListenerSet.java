/*
 * Fans out a video presentation's lifecycle to every registered listener: prepared, started,
 * error, completion, termination and playback resources becoming available. Each method reads the
 * current set, holds its monitor for the whole loop and forwards its arguments unchanged. Calls
 * run on the caller's thread, in the set's iteration order.
 */
package com.amazon.avod.media.playback.internal.listener;

import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.framework.event.EventListenerSet;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.VideoPresentationEventListener;
import com.amazon.avod.playbackresource.PlaybackResourcesInterface;

import java.util.Set;

/**
 * Passes each presentation event on to every listener in the set, under the set's lock.
 */
public class VideoPresentationEventListenerSet extends EventListenerSet<VideoPresentationEventListener>
        implements VideoPresentationEventListener {
    @Override
    public void onPrepared(final VideoPresentation videoPresentation, final PlaybackDataSource dataSource) {
        final Set<VideoPresentationEventListener> listeners = getListeners();
        // Holding the monitor keeps other threads that lock this set from adding or removing
        // listeners mid-dispatch; they wait until every listener has returned.
        synchronized (listeners) {
            for (final VideoPresentationEventListener listener : listeners) {
                listener.onPrepared(videoPresentation, dataSource);
            }
        }
    }

    @Override
    public void onStarted(final VideoPresentation videoPresentation, final PlaybackDataSource dataSource) {
        final Set<VideoPresentationEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final VideoPresentationEventListener listener : listeners) {
                listener.onStarted(videoPresentation, dataSource);
            }
        }
    }

    @Override
    public void onError(final VideoPresentation videoPresentation, final MediaErrorCode errorCode) {
        final Set<VideoPresentationEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final VideoPresentationEventListener listener : listeners) {
                // Each listener gets the error code as given. If one listener throws while
                // handling it, the loop ends and the remaining listeners never hear of the error.
                listener.onError(videoPresentation, errorCode);
            }
        }
    }

    @Override
    public void onCompletion(final VideoPresentation videoPresentation) {
        final Set<VideoPresentationEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final VideoPresentationEventListener listener : listeners) {
                listener.onCompletion(videoPresentation);
            }
        }
    }

    @Override
    public void onTerminated() {
        final Set<VideoPresentationEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final VideoPresentationEventListener listener : listeners) {
                // Termination carries no presentation or data source, unlike the other events
                // here.
                listener.onTerminated();
            }
        }
    }

    @Override
    public void onPlaybackResourcesAvailable(final PlaybackResourcesInterface playbackResources) {
        final Set<VideoPresentationEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final VideoPresentationEventListener listener : listeners) {
                // The same resources object reference goes to every listener, so any change one
                // listener makes to it is seen by those called after it.
                listener.onPlaybackResourcesAvailable(playbackResources);
            }
        }
    }
}
