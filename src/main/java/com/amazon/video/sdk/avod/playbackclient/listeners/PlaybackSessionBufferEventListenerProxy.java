/*
 * Forwards buffering events from a playback session to each listener in the inherited
 * getListeners: a buffer start with its type, context and analysis, progress updates, and the
 * buffer end. The proxy keeps no state of its own, so it neither checks that start and end arrive
 * in pairs nor reorders them. Listeners see the calls in the order the caller makes them.
 */
package com.amazon.video.sdk.avod.playbackclient.listeners;

import com.amazon.avod.listeners.SetListenerProxy;
import com.amazon.avod.playback.BufferingAnalysis;
import com.amazon.avod.playback.PlaybackBufferEventType;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.PlaybackSessionBufferEventListener;

/**
 * A proxy which will delegate to the underlying {@link PlaybackSessionBufferEventListener}s.
 */
public class PlaybackSessionBufferEventListenerProxy extends SetListenerProxy<PlaybackSessionBufferEventListener> implements PlaybackSessionBufferEventListener
{

    @Override
    public void onBufferEnd(final PlaybackBufferEventType playbackBufferEventType, final PlaybackEventContext playbackEventContext)
    {
        for (final PlaybackSessionBufferEventListener listener : this.getListeners())
        {
            listener.onBufferEnd(playbackBufferEventType, playbackEventContext);
        }
    }

    @Override
    public void onBufferProgress(final float progress)
    {
        // The progress value goes through as given, with no range check or rounding here.
        for (final PlaybackSessionBufferEventListener listener : this.getListeners())
        {
            listener.onBufferProgress(progress);
        }
    }

    @Override
    public void onBufferStart(
            final PlaybackBufferEventType playbackBufferEventType, final PlaybackEventContext playbackEventContext,
            final BufferingAnalysis bufferingAnalysis)
    {
        for (final PlaybackSessionBufferEventListener listener : this.getListeners())
        {
            listener.onBufferStart(playbackBufferEventType, playbackEventContext, bufferingAnalysis);
        }
    }
}
