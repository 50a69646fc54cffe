/*
 * Checks whether the platform has a decoder for a MIME type by scanning every codec info and
 * skipping encoders. The built-in Atmos check asks this for the AC-4 audio type.
 */
package com.amazon.digitalmusicplayback.internal;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

/**
 * Checks for decoders available on the platform.
 */

public final class PlatformDecoding {

    public static boolean hasBuiltinAtmos() {
        return systemHasDecoderForFormat(MediaFormat.MIMETYPE_AUDIO_AC4);
    }

    /**
     * Tests for the presence of a decoder for the given mime type.
     */
    public static boolean systemHasDecoderForFormat(final String mimeType) {
        if (mimeType == null) {
            throw new IllegalArgumentException("Mime Type cannot be null");
        }

        // ALL_CODECS lists every codec, including those not meant for regular playback, so a
        // decoder that only appears there still counts.
        final MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
        for (MediaCodecInfo codecInfo : mediaCodecList.getCodecInfos()) {
            if (codecInfo.isEncoder()) {
                continue;
            }
            String[] types = codecInfo.getSupportedTypes();
            for (String type : types) {
                // Types are compared ignoring case, and the first decoder that lists the MIME type
                // returns true. If no decoder matches, the result is false.
                if (mimeType.equalsIgnoreCase(type)) {
                    return true;
                }
            }
        }
        return false;
    }

}
