/*
 * Broadcasts playback position changes to every registered time data listener, holding the
 * listener set's monitor while it loops.
 */
package com.amazon.avod.media.playback.internal.listener;

import com.amazon.avod.media.framework.event.EventListenerSet;
import com.amazon.avod.playback.PlaybackTimeDataEventListener;

import java.util.Set;

/**
 * A set for {@link PlaybackTimeDataEventListener} events.
 **/
public class PlaybackTimeDataChangeEventListenerSet extends EventListenerSet<PlaybackTimeDataEventListener>
                                                      implements PlaybackTimeDataEventListener {
    @Override
    public void onTimeDataChange(long currentPositionMs) {
        final Set<PlaybackTimeDataEventListener> listeners = getListeners();
        // The same position in milliseconds goes to each listener, and a listener that blocks
        // keeps the lock and delays the rest.
        synchronized (listeners) {
            for (PlaybackTimeDataEventListener listener : listeners) {
                listener.onTimeDataChange(currentPositionMs);
            }
        }
    }
}
