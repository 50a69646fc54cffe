/*
 * Relays the four argument-free ad playback callbacks, for loaded, playing, paused and completed,
 * to each listener from the inherited getListeners. One registered proxy therefore stands in for
 * many PlaybackAdStateChangeListeners.
 */
package com.amazon.video.sdk.avod.playbackclient.listeners;

import com.amazon.avod.listeners.SetListenerProxy;
import com.amazon.avod.playback.PlaybackAdStateChangeListener;

/**
 * A proxy which will delegate to the underlying {@link com.amazon.avod.playback.PlaybackAdStateChangeListener}s.
 */
public class PlaybackAdStateChangeListenerProxy extends SetListenerProxy<PlaybackAdStateChangeListener> implements PlaybackAdStateChangeListener
{
    @Override
    public void onAdPlaybackCompleted()
    {
        // Listeners are called one by one in iteration order. An exception from one aborts the
        // loop, so the remaining listeners never see that callback, and the same holds for each
        // method below.
        for (final PlaybackAdStateChangeListener listener : getListeners())
        {
            listener.onAdPlaybackCompleted();
        }
    }

    @Override
    public void onAdPlaybackLoaded()
    {
        for (final PlaybackAdStateChangeListener listener : getListeners())
        {
            listener.onAdPlaybackLoaded();
        }
    }

    @Override
    public void onAdPlaybackPaused()
    {
        for (final PlaybackAdStateChangeListener listener : getListeners())
        {
            listener.onAdPlaybackPaused();
        }
    }

    @Override
    public void onAdPlaybackPlaying()
    {
        for (final PlaybackAdStateChangeListener listener : getListeners())
        {
            listener.onAdPlaybackPlaying();
        }
    }
}
