/*
 * Fans out buffering start, end and progress to the registered listeners, passing the arguments
 * through unchanged. Every method takes the current set, locks it and calls the same-named method
 * on each member. Calls run in iteration order on the caller's thread.
 */
package com.amazon.avod.media.playback.internal.listener;

import com.amazon.avod.media.framework.event.EventListenerSet;
import com.amazon.avod.playback.BufferingAnalysis;
import com.amazon.avod.playback.PlaybackBufferEventType;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.PlaybackSessionBufferEventListener;

import java.util.Set;

/**
 * Passes each event on to every listener in the set, under the set's lock.
 */
public class PlaybackSessionBufferEventListenerSet extends EventListenerSet<PlaybackSessionBufferEventListener> implements PlaybackSessionBufferEventListener {
    @Override
    public void onBufferStart(final PlaybackBufferEventType type, final PlaybackEventContext context, final BufferingAnalysis analysis) {
        final Set<PlaybackSessionBufferEventListener> listeners = getListeners();
        // Threads that lock the set to add or remove listeners wait until this loop finishes, so a
        // slow listener delays them. An exception from one listener leaves the rest uncalled.
        synchronized (listeners) {
            for (final PlaybackSessionBufferEventListener listener : listeners) {
                // The buffering analysis goes out only at buffer start; the matching end call
                // carries just the type and context.
                listener.onBufferStart(type, context, analysis);
            }
        }
    }

    @Override
    public void onBufferEnd(final PlaybackBufferEventType type, final PlaybackEventContext context) {
        final Set<PlaybackSessionBufferEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final PlaybackSessionBufferEventListener listener : listeners) {
                listener.onBufferEnd(type, context);
            }
        }
    }

    @Override
    public void onBufferProgress(final float progress) {
        final Set<PlaybackSessionBufferEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final PlaybackSessionBufferEventListener listener : listeners) {
                // The progress value is forwarded as given, with no range check or rounding here.
                listener.onBufferProgress(progress);
            }
        }
    }
}
