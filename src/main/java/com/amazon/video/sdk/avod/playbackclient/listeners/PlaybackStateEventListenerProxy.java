/*
 * Relays playback state changes to each PlaybackStateEventListener returned by the inherited
 * getListeners: start, pause, resume, stop, seek start, seek end and restart success. Every method
 * is the same loop with its arguments passed through, so a new callback on the interface needs one
 * more loop of this form here. The proxy holds no state and enforces no order between calls, such
 * as a seek end following a seek start.
 */
package com.amazon.video.sdk.avod.playbackclient.listeners;

import com.amazon.avod.listeners.SetListenerProxy;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.PlaybackStateEventListener;

/**
 * A proxy which will delegate to the underlying {@link PlaybackStateEventListener}s.
 */
public class PlaybackStateEventListenerProxy extends SetListenerProxy<PlaybackStateEventListener> implements PlaybackStateEventListener
{
    /**
     * Listeners run on the caller's thread one after another, and one that throws stops delivery
     * to the rest.
     */
    @Override
    public void onPause(final PlaybackEventContext context)
    {
        for (final PlaybackStateEventListener listener : this.getListeners())
        {
            listener.onPause(context);
        }
    }

    /**
     * Unlike the other callbacks, onRestartSuccess carries no event context.
     */
    @Override
    public void onRestartSuccess()
    {
        for (final PlaybackStateEventListener listener : this.getListeners())
        {
            listener.onRestartSuccess();
        }
    }

    @Override
    public void onResume(final PlaybackEventContext context)
    {
        for (final PlaybackStateEventListener listener : this.getListeners())
        {
            listener.onResume(context);
        }
    }

    @Override
    public void onSeekEnd(final PlaybackEventContext context)
    {
        for (final PlaybackStateEventListener listener : this.getListeners())
        {
            listener.onSeekEnd(context);
        }
    }

    @Override
    public void onSeekStart(final TimeSpan seekLocation, final PlaybackEventContext context)
    {
        for (final PlaybackStateEventListener listener : this.getListeners())
        {
            listener.onSeekStart(seekLocation, context);
        }
    }

    @Override
    public void onStart(final PlaybackEventContext context)
    {
        for (final PlaybackStateEventListener listener : this.getListeners())
        {
            listener.onStart(context);
        }
    }

    @Override
    public void onStop(final PlaybackEventContext context)
    {
        for (final PlaybackStateEventListener listener : this.getListeners())
        {
            listener.onStop(context);
        }
    }
}
