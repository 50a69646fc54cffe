/*
 * Fans audio track change callbacks out to every listener that the inherited getListeners returns.
 * Each listener gets the same arguments, in that collection's iteration order. Because the proxy
 * is itself an AudioTrackChangeListener, it can be registered wherever a single listener is
 * expected.
 */
package com.amazon.video.sdk.avod.playbackclient.listeners;

import com.amazon.avod.listeners.SetListenerProxy;
import com.amazon.avod.playback.AudioTrackChangeListener;
import com.google.common.base.Optional;

/**
 * A proxy which will delegate to the underlying {@link AudioTrackChangeListener}s.
 */
public class AudioTrackChangeListenerProxy extends SetListenerProxy<AudioTrackChangeListener> implements AudioTrackChangeListener
{
    @Override
    public void onAudioTrackChangeCompleted(final Status status)
    {
        // If a listener throws, the loop stops and later listeners miss this event.
        for (final AudioTrackChangeListener listener : this.getListeners())
        {
            listener.onAudioTrackChangeCompleted(status);
        }
    }

    @Override
    public void onAudioTrackChangeStarted(final Optional<String> previousTrack, final Optional<String> currentTrack)
    {
        for (final AudioTrackChangeListener listener : this.getListeners())
        {
            listener.onAudioTrackChangeStarted(previousTrack, currentTrack);
        }
    }
}
