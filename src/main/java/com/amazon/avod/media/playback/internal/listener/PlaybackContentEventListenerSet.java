/*
 * Relays content metadata notices and content-downloaded notices to every listener in the
 * inherited EventListenerSet, under the lock of the set from getListeners, so the set can stand in
 * as one PlaybackContentEventListener.
 */
package com.amazon.avod.media.playback.internal.listener;

import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.framework.event.EventListenerSet;
import com.amazon.avod.playback.PlaybackContentEventListener;

import java.util.Set;

public class PlaybackContentEventListenerSet extends EventListenerSet<PlaybackContentEventListener> implements PlaybackContentEventListener {
    @Override
    public void onContentMetadataAvailable(final VideoResolution[] availableResolutionCaps, final double videoDurationInSeconds) {
        final Set<PlaybackContentEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final PlaybackContentEventListener listener : listeners) {
                // Every listener gets the same resolution array object, so any change one listener
                // makes to its elements is seen by the listeners after it.
                listener.onContentMetadataAvailable(availableResolutionCaps, videoDurationInSeconds);
            }
        }
    }

    @Override
    public void onContentDownloaded() {
        final Set<PlaybackContentEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final PlaybackContentEventListener listener : listeners) {
                listener.onContentDownloaded();
            }
        }
    }
}
