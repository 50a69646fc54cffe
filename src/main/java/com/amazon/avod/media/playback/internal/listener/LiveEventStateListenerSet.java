/*
 * Forwards the live event end notice to each listener registered in the inherited
 * EventListenerSet. It iterates while holding the lock of the set that getListeners returns, so
 * callers can treat the whole set as one LiveEventStateListener.
 */
package com.amazon.avod.media.playback.internal.listener;

import com.amazon.avod.media.framework.event.EventListenerSet;
import com.amazon.avod.playback.LiveEventStateListener;

import java.util.Set;

public class LiveEventStateListenerSet extends EventListenerSet<LiveEventStateListener> implements LiveEventStateListener {
    @Override
    public void onEventEnd() {
        final Set<LiveEventStateListener> listeners = getListeners();
        synchronized (listeners) {
            for (final LiveEventStateListener listener : listeners) {
                listener.onEventEnd();
            }
        }
    }
}
