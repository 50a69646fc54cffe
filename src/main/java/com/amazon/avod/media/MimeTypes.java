package com.amazon.avod.media;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Kinds of media by MIME type (top-level type, case-insensitive), e.g. which ad media files are
 * images and which are videos.
 */
public final class MimeTypes {
    private MimeTypes() {
    }

    /**
     * @return whether the MIME type names an image, e.g. "image/png"
     */
    public static boolean isImageType(@Nullable final String mimeType) {
        return hasTopLevelType(mimeType, "image");
    }

    /**
     * @return whether the MIME type names a video, e.g. "video/mp4"
     */
    public static boolean isVideoType(@Nullable final String mimeType) {
        return hasTopLevelType(mimeType, "video");
    }

    private static boolean hasTopLevelType(@Nullable final String mimeType, final String topLevelType) {
        // Surrounding whitespace is trimmed and case folded, so " Video/MP4" is a video; a null
        // type or "image" without a slash gives false.
        return mimeType != null && mimeType.trim().toLowerCase(Locale.US).startsWith(topLevelType + "/");
    }
}
