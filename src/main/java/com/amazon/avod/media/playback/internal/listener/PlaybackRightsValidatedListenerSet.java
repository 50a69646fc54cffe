/*
 * Passes each rights validation notice, with its rightsId and transId strings, to every listener
 * in the inherited EventListenerSet while holding the lock of that set. With an empty set the call
 * returns without effect.
 */
package com.amazon.avod.media.playback.internal.listener;

import com.amazon.avod.media.framework.event.EventListenerSet;
import com.amazon.avod.playback.PlaybackRightsValidatedListener;

import java.util.Set;

public class PlaybackRightsValidatedListenerSet extends EventListenerSet<PlaybackRightsValidatedListener> implements PlaybackRightsValidatedListener {
    @Override
    public void onPlaybackRightsValidated(final String rightsId, final String transId) {
        final Set<PlaybackRightsValidatedListener> listeners = getListeners();
        synchronized (listeners) {
            for (final PlaybackRightsValidatedListener listener : listeners) {
                listener.onPlaybackRightsValidated(rightsId, transId);
            }
        }
    }
}
