/*
 * Fans out the start and end of each native interactive ad event to the registered listeners. Each
 * call runs on the caller's thread, in the set's iteration order. Both methods read the current
 * set and hold its monitor for the whole loop.
 */
package com.amazon.avod.media.playback.internal.listener;

import com.amazon.avod.ads.api.ivanative.IvaNativeEventEndInfo;
import com.amazon.avod.ads.api.ivanative.IvaNativeEventStartInfo;
import com.amazon.avod.media.framework.event.EventListenerSet;
import com.amazon.avod.playback.iva.IvaNativeEventListener;

import java.util.Set;

/**
 * Passes each native IVA event on to every listener in the set, under the set's lock.
 */
public class IvaNativeEventListenerSet extends EventListenerSet<IvaNativeEventListener> implements IvaNativeEventListener {
    @Override
    public void onIvaNativeEventStart(final IvaNativeEventStartInfo event) {
        final Set<IvaNativeEventListener> listeners = getListeners();
        // Other threads that lock this same set to change it wait until the dispatch ends. A
        // listener that throws ends the loop, so later listeners miss the event.
        synchronized (listeners) {
            for (final IvaNativeEventListener listener : listeners) {
                listener.onIvaNativeEventStart(event);
            }
        }
    }

    @Override
    public void onIvaNativeEventEnd(final IvaNativeEventEndInfo event) {
        final Set<IvaNativeEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final IvaNativeEventListener listener : listeners) {
                listener.onIvaNativeEventEnd(event);
            }
        }
    }
}
