/*
 * Fans out playback state changes to every registered listener: start, pause, resume, seek start
 * and end, stop, and restart success. Each method reads the current set, holds its monitor for the
 * loop and calls the same-named method on each member, on the caller's thread. Nothing here checks
 * that events arrive in a sensible order; each is passed on exactly as the caller raises it.
 */
package com.amazon.avod.media.playback.internal.listener;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.event.EventListenerSet;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.PlaybackStateEventListener;

import java.util.Set;

/**
 * Passes each event on to every listener in the set, under the set's lock.
 */
public class PlaybackStateEventListenerSet extends EventListenerSet<PlaybackStateEventListener> implements PlaybackStateEventListener {
    @Override
    public void onStart(final PlaybackEventContext context) {
        final Set<PlaybackStateEventListener> listeners = getListeners();
        // While this loop holds the set's monitor, a listener added or removed on another thread
        // waits for the dispatch to finish. An exception from one listener leaves the rest
        // uncalled for this event.
        synchronized (listeners) {
            for (final PlaybackStateEventListener listener : listeners) {
                listener.onStart(context);
            }
        }
    }

    @Override
    public void onPause(final PlaybackEventContext context) {
        final Set<PlaybackStateEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final PlaybackStateEventListener listener : listeners) {
                listener.onPause(context);
            }
        }
    }

    @Override
    public void onResume(final PlaybackEventContext context) {
        final Set<PlaybackStateEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final PlaybackStateEventListener listener : listeners) {
                listener.onResume(context);
            }
        }
    }

    @Override
    public void onSeekStart(final TimeSpan seekLocation, final PlaybackEventContext context) {
        final Set<PlaybackStateEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final PlaybackStateEventListener listener : listeners) {
                // The seek target goes to each listener untouched; the matching seek end call
                // carries only the context.
                listener.onSeekStart(seekLocation, context);
            }
        }
    }

    @Override
    public void onSeekEnd(final PlaybackEventContext context) {
        final Set<PlaybackStateEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final PlaybackStateEventListener listener : listeners) {
                listener.onSeekEnd(context);
            }
        }
    }

    @Override
    public void onStop(final PlaybackEventContext context) {
        final Set<PlaybackStateEventListener> listeners = getListeners();
        // Stop is dispatched like any other event; nothing here clears the set, so listeners stay
        // registered afterwards.
        synchronized (listeners) {
            for (final PlaybackStateEventListener listener : listeners) {
                listener.onStop(context);
            }
        }
    }

    @Override
    public void onRestartSuccess() {
        // This event has no arguments, so listeners get no playback context with it.
        final Set<PlaybackStateEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final PlaybackStateEventListener listener : listeners) {
                listener.onRestartSuccess();
            }
        }
    }
}
