package com.amazon.avod.playback.event;

import com.amazon.avod.media.contentcache.CacheRecord;
import com.amazon.avod.media.playback.VideoSpecification;

import java.util.Objects;

/**
 * This event fires whenever the caching status of a video changes.
 * {@link #getRecord()} will report the cache state record for this video.
 */
public class CacheStatusEvent {
    private final VideoSpecification mVideoSpec;
    private final CacheRecord mCacheRecord;

    /**
     * @param videoSpec Video specification associated with the activator (e.g. content id, cdnId).
     *            This argument must not be null.
     * @param cacheRecord The result of the prefetch operation, may be null to indicate a failure to
     *            prefetch.
     */
    public CacheStatusEvent(final VideoSpecification videoSpec,
                            final CacheRecord cacheRecord) {
        // Only the video spec is required; a null cache record is allowed and is passed through
        // unchanged.
        Objects.requireNonNull(videoSpec);
        mVideoSpec = videoSpec;
        mCacheRecord = cacheRecord;
    }

    /**
     * @return The cache record for this content. May be null if the content has not undergone
     *         prefetching yet.
     */
    public CacheRecord getRecord() {
        // Null is a normal value here, so listeners must check before reading the record.
        return mCacheRecord;
    }

    /**
     * @return The VideoSpecification associated with this caching operation. Never null.
     */
    public VideoSpecification getVideoSpec() {
        return mVideoSpec;
    }
}
