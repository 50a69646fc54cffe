/*
 * Passes a restricted live time window, given by its new start value, to each listener registered
 * in the inherited EventListenerSet, while holding the lock of the listener set. With no listeners
 * registered the call does nothing.
 */
package com.amazon.avod.media.playback.internal.listener;

import com.amazon.avod.media.framework.event.EventListenerSet;
import com.amazon.avod.playback.LiveTimeWindowEventListener;

import java.util.Set;

public class LiveTimeWindowEventListenerSet extends EventListenerSet<LiveTimeWindowEventListener> implements LiveTimeWindowEventListener {
    @Override
    public void onTimeWindowRestricted(final long newStart) {
        final Set<LiveTimeWindowEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final LiveTimeWindowEventListener listener : listeners) {
                listener.onTimeWindowRestricted(newStart);
            }
        }
    }
}
