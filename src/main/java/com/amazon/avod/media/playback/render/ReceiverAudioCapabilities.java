package com.amazon.avod.media.playback.render;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.google.common.base.Preconditions;

import java.util.Arrays;

import javax.annotation.Nonnull;

/**
 * The audio encodings the connected receiver (the HDMI sink) accepts for passthrough, read from the
 * last HDMI audio plug broadcast. Without a plugged HDMI sink only PCM is supported.
 */
public final class ReceiverAudioCapabilities {
    private final int[] mSupportedEncodings;

    private ReceiverAudioCapabilities(@Nonnull final int[] supportedEncodings) {
        // Copied, so later changes to the caller's array have no effect here. Sorted, because
        // supportsEncoding uses binarySearch, which needs a sorted array.
        mSupportedEncodings = Arrays.copyOf(supportedEncodings, supportedEncodings.length);
        Arrays.sort(mSupportedEncodings);
    }

    /**
     * @return the capabilities of the receiver plugged in now
     */
    @Nonnull
    public static ReceiverAudioCapabilities getCapabilities(@Nonnull final Context context) {
        Preconditions.checkNotNull(context, "context");
        // A null receiver only reads the last sticky plug broadcast and registers nothing. The
        // result is null if no such broadcast was ever sent.
        final Intent intent = context.registerReceiver(null, new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG));
        // With no broadcast, or a plug state of 0 (unplugged), only 16-bit PCM is reported.
        if (intent == null || intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 0) {
            return new ReceiverAudioCapabilities(new int[] {android.media.AudioFormat.ENCODING_PCM_16BIT});
        }
        final int[] encodings = intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
        // A plugged sink that lists no encodings also falls back to 16-bit PCM.
        return new ReceiverAudioCapabilities(encodings != null ? encodings : new int[] {android.media.AudioFormat.ENCODING_PCM_16BIT});
    }

    /**
     * @param encoding an {@link android.media.AudioFormat} encoding, e.g. ENCODING_E_AC3
     */
    public boolean supportsEncoding(final int encoding) {
        return Arrays.binarySearch(mSupportedEncodings, encoding) >= 0;
    }
}
