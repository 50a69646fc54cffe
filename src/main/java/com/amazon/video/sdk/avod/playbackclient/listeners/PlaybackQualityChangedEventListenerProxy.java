/*
 * Broadcasts playback quality changes to each registered PlaybackQualityChangedEventListener:
 * audio bitrate and format changes, switches into or out of HDR, and video bitrate changes with
 * their resolutions. Each method loops over the inherited getListeners and passes its arguments
 * through unchanged. Repeated values are neither filtered nor de-duplicated.
 */
package com.amazon.video.sdk.avod.playbackclient.listeners;

import com.amazon.avod.listeners.SetListenerProxy;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.PlaybackQualityChangedEventListener;

/**
 * A proxy which will delegate to the underlying {@link com.amazon.avod.playback.PlaybackQualityChangedEventListener}s.
 */
public class PlaybackQualityChangedEventListenerProxy extends SetListenerProxy<PlaybackQualityChangedEventListener>
    implements PlaybackQualityChangedEventListener
{
    @Override
    public void onAudioQualityChanged(final int bitrate, final AudioFormat audioFormat, final PlaybackEventContext context)
    {
        for (final PlaybackQualityChangedEventListener listener : this.getListeners())
        {
            listener.onAudioQualityChanged(bitrate, audioFormat, context);
        }
    }

    @Override
    public void onDynamicRangeChange(final boolean isInHdr)
    {
        for (final PlaybackQualityChangedEventListener listener : this.getListeners())
        {
            listener.onDynamicRangeChange(isInHdr);
        }
    }

    @Override
    public void onVideoQualityChanged(final int bitrate, final VideoResolution maxSupportedResolutionFromChosenBitrate,
            final VideoResolution[] supportedResolutions, final PlaybackEventContext context)
    {
        // The same supportedResolutions array reference is handed to every listener, so a change
        // one listener makes to its elements is seen by the listeners called after it.
        for (final PlaybackQualityChangedEventListener listener : this.getListeners())
        {
            listener.onVideoQualityChanged(bitrate, maxSupportedResolutionFromChosenBitrate, supportedResolutions, context);
        }
    }
}
