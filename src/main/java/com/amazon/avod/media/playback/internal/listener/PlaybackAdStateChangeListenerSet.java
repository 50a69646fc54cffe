/*
 * Acts as one PlaybackAdStateChangeListener that relays the four ad playback callbacks (loaded,
 * playing, paused and completed) to every listener held by the inherited EventListenerSet. Each
 * method follows the same pattern: it fetches the set, locks it, and calls the matching method on
 * each member in turn on the caller's thread.
 */
package com.amazon.avod.media.playback.internal.listener;

import com.amazon.avod.media.framework.event.EventListenerSet;
import com.amazon.avod.playback.PlaybackAdStateChangeListener;

import java.util.Set;

public class PlaybackAdStateChangeListenerSet extends EventListenerSet<PlaybackAdStateChangeListener> implements PlaybackAdStateChangeListener {
    @Override
    public void onAdPlaybackLoaded() {
        final Set<PlaybackAdStateChangeListener> listeners = getListeners();
        // Locking the set itself, not this object, is what makes iteration and other code
        // synchronized on that set exclude each other; a listener that throws ends the loop, so
        // the listeners after it miss that event.
        synchronized (listeners) {
            for (final PlaybackAdStateChangeListener listener : listeners) {
                listener.onAdPlaybackLoaded();
            }
        }
    }

    @Override
    public void onAdPlaybackPlaying() {
        final Set<PlaybackAdStateChangeListener> listeners = getListeners();
        synchronized (listeners) {
            for (final PlaybackAdStateChangeListener listener : listeners) {
                listener.onAdPlaybackPlaying();
            }
        }
    }

    @Override
    public void onAdPlaybackPaused() {
        final Set<PlaybackAdStateChangeListener> listeners = getListeners();
        synchronized (listeners) {
            for (final PlaybackAdStateChangeListener listener : listeners) {
                listener.onAdPlaybackPaused();
            }
        }
    }

    @Override
    public void onAdPlaybackCompleted() {
        final Set<PlaybackAdStateChangeListener> listeners = getListeners();
        synchronized (listeners) {
            for (final PlaybackAdStateChangeListener listener : listeners) {
                listener.onAdPlaybackCompleted();
            }
        }
    }
}
