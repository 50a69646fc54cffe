/*
 * Fans audio track change notices out to every listener registered in the inherited
 * EventListenerSet, so the set itself can be handed out as one AudioTrackChangeListener. Each
 * callback locks the set returned by getListeners while it iterates and passes its arguments on
 * unchanged, including absent Optional values.
 */
package com.amazon.avod.media.playback.internal.listener;

import com.amazon.avod.media.framework.event.EventListenerSet;
import com.amazon.avod.playback.AudioTrackChangeListener;
import com.google.common.base.Optional;

import java.util.Set;

public class AudioTrackChangeListenerSet extends EventListenerSet<AudioTrackChangeListener> implements AudioTrackChangeListener {
    @Override
    public void onAudioTrackChangeStarted(final Optional<String> sourceTrack, final Optional<String> targetTrack) {
        final Set<AudioTrackChangeListener> listeners = getListeners();
        // Holding the set's monitor keeps this loop from running alongside other code that syncs
        // on the same set; listeners run on the calling thread, one after another.
        synchronized (listeners) {
            for (final AudioTrackChangeListener listener : listeners) {
                listener.onAudioTrackChangeStarted(sourceTrack, targetTrack);
            }
        }
    }

    @Override
    public void onAudioTrackChangeCompleted(final AudioTrackChangeListener.Status status) {
        final Set<AudioTrackChangeListener> listeners = getListeners();
        synchronized (listeners) {
            for (final AudioTrackChangeListener listener : listeners) {
                listener.onAudioTrackChangeCompleted(status);
            }
        }
    }
}
