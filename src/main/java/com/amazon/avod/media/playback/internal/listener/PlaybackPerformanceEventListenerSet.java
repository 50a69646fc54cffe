/*
 * Hands each low performance report to every listener in the inherited EventListenerSet, looping
 * under the lock of the set that getListeners returns. All listeners receive the same report
 * object, in the set's iteration order.
 */
package com.amazon.avod.media.playback.internal.listener;

import com.amazon.avod.media.framework.event.EventListenerSet;
import com.amazon.avod.playback.PlaybackPerformanceEventListener;
import com.amazon.avod.playback.PlaybackPerformanceReport;

import java.util.Set;

public class PlaybackPerformanceEventListenerSet extends EventListenerSet<PlaybackPerformanceEventListener> implements PlaybackPerformanceEventListener {
    @Override
    public void onLowPerformance(final PlaybackPerformanceReport playbackPerformanceReport) {
        final Set<PlaybackPerformanceEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final PlaybackPerformanceEventListener listener : listeners) {
                listener.onLowPerformance(playbackPerformanceReport);
            }
        }
    }
}
