package com.amazon.avod.media.playback;

import javax.annotation.Nullable;

/**
 * Tells the track kind of a decoder MIME type ("audio/mp4a-latm", "video/avc").
 */
public final class MimeTypes {

    private MimeTypes() {
    }

    public static boolean isAudio(@Nullable final String mimeType) {
        // Case-sensitive prefix test: null, "" and "AUDIO/mp4" all give false.
        return mimeType != null && mimeType.startsWith("audio/");
    }

    public static boolean isVideo(@Nullable final String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
