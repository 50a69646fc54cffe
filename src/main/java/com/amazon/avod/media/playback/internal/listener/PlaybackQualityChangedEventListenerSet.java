/*
 * Stands in as one PlaybackQualityChangedEventListener for all listeners in the inherited
 * EventListenerSet, relaying video quality, audio quality and dynamic range changes. Each method
 * locks the set from getListeners and calls the matching method on each member with the arguments
 * unchanged.
 */
package com.amazon.avod.media.playback.internal.listener;

import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.framework.event.EventListenerSet;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.PlaybackQualityChangedEventListener;

import java.util.Set;

public class PlaybackQualityChangedEventListenerSet extends EventListenerSet<PlaybackQualityChangedEventListener> implements PlaybackQualityChangedEventListener {
    @Override
    public void onVideoQualityChanged(final int newStartPositionMillis, final VideoResolution newResolution, final VideoResolution[] availableResolutions, final PlaybackEventContext playbackEventContext) {
        final Set<PlaybackQualityChangedEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final PlaybackQualityChangedEventListener listener : listeners) {
                // For example, a switch reported at 90000 milliseconds reaches each listener as
                // 90000, together with the same new resolution, the same array of available
                // resolutions and the same event context.
                listener.onVideoQualityChanged(newStartPositionMillis, newResolution, availableResolutions, playbackEventContext);
            }
        }
    }

    @Override
    public void onAudioQualityChanged(final int newStartPositionMillis, final AudioFormat newFormat, final PlaybackEventContext playbackEventContext) {
        final Set<PlaybackQualityChangedEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final PlaybackQualityChangedEventListener listener : listeners) {
                listener.onAudioQualityChanged(newStartPositionMillis, newFormat, playbackEventContext);
            }
        }
    }

    @Override
    public void onDynamicRangeChange(final boolean hdrEnabled) {
        final Set<PlaybackQualityChangedEventListener> listeners = getListeners();
        synchronized (listeners) {
            for (final PlaybackQualityChangedEventListener listener : listeners) {
                // Only the on or off flag is passed here; no position or context goes with a
                // dynamic range change.
                listener.onDynamicRangeChange(hdrEnabled);
            }
        }
    }
}
