/*
 * Enumerates session kinds, each paired with a storage partition name and a download flag. Static
 * predicates group them for callers: LIVE_CACHE counts as both a cache session and a streaming
 * session. fromString maps external identifiers onto constants.
 */
package com.amazon.avod.content;

/**
 * Essentially a hint to the Content framework so it can handle common modes of content transfer properly.
 */
public enum ContentSessionType {
    STREAMING("streaming", false),
    STREAMING_CONTINUOUS("streaming", false),
    DOWNLOAD("downloading", true),
    LIVE_CACHE("global_video_cache", false),
    CONTENT_CACHE("global_video_cache", false),
    PROGRESSIVE_PLAYBACK("downloading", true);

    private final String mDataPartition;
    private final boolean mIsDownload;

    ContentSessionType(final String dataPartition, final boolean isDownload) {
        mDataPartition = dataPartition;
        mIsDownload = isDownload;
    }

    /**
     * Matches a constant name after trimming and ignoring case, for example " download " gives
     * DOWNLOAD; null or an unmatched value falls back to STREAMING instead of throwing.
     */
    public static ContentSessionType fromString(final String typeId) {
        if (typeId == null) {
            return STREAMING;
        }
        final ContentSessionType[] allPossibleTypes = values();
        for (ContentSessionType type : allPossibleTypes) {
            if (typeId.trim().equalsIgnoreCase(type.toString())) {
                return type;
            }
        }
        return STREAMING;
    }

    public static boolean isCacheSession(final ContentSessionType type) {
        return type == CONTENT_CACHE || type == LIVE_CACHE;
    }

    /**
     * Download session types.
     */
    public static boolean isDownloadSession(final ContentSessionType type) {
        return type == DOWNLOAD || type == PROGRESSIVE_PLAYBACK;
    }

    public static boolean isStreamingSession(final ContentSessionType type) {
        return type == STREAMING_CONTINUOUS || type == STREAMING || type == LIVE_CACHE;
    }

    /**
     * Only STREAMING, DOWNLOAD and PROGRESSIVE_PLAYBACK return true, so STREAMING_CONTINUOUS and
     * both cache kinds do not.
     */
    public static boolean needsImmediateDownloading(final ContentSessionType type) {
        return type == STREAMING || type == DOWNLOAD || type == PROGRESSIVE_PLAYBACK;
    }

    public String getDataPartition() {
        return mDataPartition;
    }

    public boolean isDownload() {
        return mIsDownload;
    }
}
