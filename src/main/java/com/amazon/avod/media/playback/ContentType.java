package com.amazon.avod.media.playback;

/**
 * Indicates the type of content we are playing back.
 */
public enum ContentType {
    /**
     * We are playing back the feature presentation.
     */
    Feature,

    /**
     * We are playing back the trailer presentation.
     */
    Trailer,

    /**
     * We are playing back a live stream.
     */
    LiveStreaming,

    /**
     * External playback.
     */
    External;

    /**
     * Attempts to convert the passed string into a member of ContentType; returns Feature if the
     * String cannot be matched to a ContentType member.
     *
     * @param contentType A (potential) String representation of a ContentType.
     * @return ContentType either corresponding to the passed String value, or Feature as a default
     *         value.
     */
    public static ContentType fromString(final String contentType) {
        // Matching is exact and case-sensitive against the constant names, so "feature" or
        // "LIVESTREAMING" falls through to the default.
        for (ContentType type : values()) {
            if (type.name().equals(contentType)) {
                return type;
            }
        }

        // Null, empty and unknown strings all map to Feature rather than failing.
        return Feature;
    }

    /**
     * Determines if this type of content is a feature.
     *
     * @param contentType Content type to check.
     * @return true if the specified contentType is a feature; false otherwise.
     */
    public static boolean isFeature(final ContentType contentType) {
        return contentType.equals(Feature);
    }

    /**
     * External playback counts as live alongside LiveStreaming; a null argument throws
     * NullPointerException.
     */
    public static boolean isLive(final ContentType contentType) {
        return contentType.equals(LiveStreaming) || contentType.equals(External);
    }

    /**
     * Determines if this type of content is a trailer.
     *
     * @param contentType Content type to check.
     * @return true if the specified contentType is a trailer; false otherwise.
     */
    public static boolean isTrailer(final ContentType contentType) {
        return contentType.equals(Trailer);
    }

}
