/*
 * Combines the listeners of the inherited EventListenerSet into one PlaybackEventListener that
 * forwards six playback lifecycle callbacks: resources available, prepared, started, completion,
 * error and terminated. Each callback locks the set returned by getListeners, calls the matching
 * method on each member in turn on the caller's thread, and passes its argument on unchanged. The
 * order among listeners follows the set's iteration order.
 */
package com.amazon.avod.media.playback.internal.listener;

import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.framework.event.EventListenerSet;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.playback.PlaybackEventListener;
import com.amazon.avod.playbackresource.PlaybackResourcesInterface;

import java.util.Set;

public class PlaybackEventListenerSet extends EventListenerSet<PlaybackEventListener> implements PlaybackEventListener {
    @Override
    public void onPlaybackResourcesAvailable(final PlaybackResourcesInterface playbackResources) {
        final Set<PlaybackEventListener> listeners = getListeners();
        // The lock is held for the whole loop, so a listener that blocks holds up every other
        // thread that syncs on this set until it returns.
        synchronized (listeners) {
            for (final PlaybackEventListener listener : listeners) {
                listener.onPlaybackResourcesAvailable(playbackResources);
            }
        }
    }

    @Override
    public void onPrepared(final PlaybackDataSource dataSource) {
        final Set<PlaybackEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final PlaybackEventListener listener : listeners) {
                listener.onPrepared(dataSource);
            }
        }
    }

    @Override
    public void onStarted(final PlaybackDataSource dataSource) {
        final Set<PlaybackEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final PlaybackEventListener listener : listeners) {
                listener.onStarted(dataSource);
            }
        }
    }

    @Override
    public void onCompletion() {
        final Set<PlaybackEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final PlaybackEventListener listener : listeners) {
                listener.onCompletion();
            }
        }
    }

    @Override
    public void onError(final MediaErrorCode error) {
        final Set<PlaybackEventListener> listeners = getListeners();
        // Every registered listener gets the same error code; if one throws, the exception leaves
        // this method and the remaining listeners are not told.
        synchronized (listeners) {
            for (final PlaybackEventListener listener : listeners) {
                listener.onError(error);
            }
        }
    }

    @Override
    public void onTerminated() {
        final Set<PlaybackEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final PlaybackEventListener listener : listeners) {
                listener.onTerminated();
            }
        }
    }
}
