/*
 * Holds one immutable cache request, which can only be made through the nested Builder; build()
 * copies every field into final fields. Only the video specification and options are checked for
 * null. Everything else may be left unset, so readers must handle a null source, level, priority
 * or submission time, and false for both flags. trimToFirstAudioTrack derives a narrower request
 * by copying this one into a fresh builder and replacing only the specification, so the original
 * is left unchanged.
 */
package com.amazon.avod.media.contentcache;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.video.sdk.content.CacheLevel;
import com.amazon.video.sdk.content.CachePriority;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A request to cache (or, with no level, to clear) a title in the {@link VideoCacheManager}: what
 * to cache, how much, how urgently, and on whose behalf.
 */
public final class CacheRequest {
    private final VideoSpecification mVideoSpecification;
    private final VideoOptions mVideoOptions;
    private final String mSource;
    private final CacheLevel mCacheLevel;
    private final CachePriority mCachePriority;
    private final TimeSpan mRequestSubmissionTime;
    private final boolean mIsEntitledToWatch;
    private final boolean mIsDeferrable;

    /**
     * Throws a NullPointerException when the builder lacks a specification or options; the
     * remaining fields are taken exactly as set, null included.
     */
    private CacheRequest(final Builder builder) {
        mVideoSpecification = Preconditions.checkNotNull(builder.mVideoSpecification, "videoSpecification");
        mVideoOptions = Preconditions.checkNotNull(builder.mVideoOptions, "videoOptions");
        mSource = builder.mSource;
        mCacheLevel = builder.mCacheLevel;
        mCachePriority = builder.mCachePriority;
        mRequestSubmissionTime = builder.mRequestSubmissionTime;
        mIsEntitledToWatch = builder.mIsEntitledToWatch;
        mIsDeferrable = builder.mIsDeferrable;
    }

    @Nonnull
    public static Builder newBuilder() {
        return new Builder();
    }

    @Nonnull
    public VideoSpecification getVideoSpecification() {
        return mVideoSpecification;
    }

    @Nonnull
    public VideoOptions getVideoOptions() {
        return mVideoOptions;
    }

    /** Who asked for the caching. */
    @Nullable
    public String getSource() {
        return mSource;
    }

    @Nullable
    public CacheLevel getCacheLevel() {
        return mCacheLevel;
    }

    @Nullable
    public CachePriority getCachePriority() {
        return mCachePriority;
    }

    /**
     * @return the level of the cache priority (higher is more urgent), 0 without one
     */
    public int getPriority() {
        // A missing priority maps to 0 instead of throwing, so callers that compare requests by
        // this number can treat requests without a priority the same as the rest.
        return mCachePriority == null ? 0 : mCachePriority.getLevel();
    }

    @Nullable
    public TimeSpan getRequestSubmissionTime() {
        return mRequestSubmissionTime;
    }

    public boolean isEntitledToWatch() {
        return mIsEntitledToWatch;
    }

    public boolean isDeferrable() {
        return mIsDeferrable;
    }

    /**
     * @return this request for the specification's first audio track only (this request itself
     *         when it names at most one)
     */
    @Nonnull
    public CacheRequest trimToFirstAudioTrack() {
        final ImmutableList<String> audioTrackIds = mVideoSpecification.getAudioTrackIds();
        // A null or single-element list returns this same instance, so callers cannot count on
        // getting a new object back.
        if (audioTrackIds == null || audioTrackIds.size() <= 1) {
            return this;
        }
        // Example: tracks [a, b, c] become [a]; the other specification fields are carried over by
        // the copying builder.
        final VideoSpecification trimmed = VideoSpecification.newBuilder(mVideoSpecification)
                .setAudioTrackIds(ImmutableList.of(audioTrackIds.get(0)))
                .build();
        // copyFrom keeps the source, level, priority, time and both flags, so only the audio
        // tracks differ from this request.
        return newBuilder().copyFrom(this).setVideoSpecification(trimmed).build();
    }

    @Override
    public String toString() {
        // Options, submission time and entitlement are left out of the text form, so two requests
        // that print alike may still differ.
        return MoreObjects.toStringHelper(this)
                .add("videoSpecification", mVideoSpecification)
                .add("source", mSource)
                .add("cacheLevel", mCacheLevel)
                .add("cachePriority", mCachePriority)
                .add("isDeferrable", mIsDeferrable)
                .toString();
    }

    /**
     * Builds a {@link CacheRequest}; the specification and options are required.
     */
    public static final class Builder {
        private VideoSpecification mVideoSpecification;
        private VideoOptions mVideoOptions;
        private String mSource;
        private CacheLevel mCacheLevel;
        private CachePriority mCachePriority;
        private TimeSpan mRequestSubmissionTime;
        private boolean mIsEntitledToWatch;
        private boolean mIsDeferrable;

        /**
         * Private, so builders come only from newBuilder().
         */
        private Builder() {
        }

        @Nonnull
        public Builder copyFrom(@Nonnull final CacheRequest request) {
            // Assigns the same object references rather than copies; setters called afterward
            // override only the field they name.
            mVideoSpecification = request.mVideoSpecification;
            mVideoOptions = request.mVideoOptions;
            mSource = request.mSource;
            mCacheLevel = request.mCacheLevel;
            mCachePriority = request.mCachePriority;
            mRequestSubmissionTime = request.mRequestSubmissionTime;
            mIsEntitledToWatch = request.mIsEntitledToWatch;
            mIsDeferrable = request.mIsDeferrable;
            return this;
        }

        @Nonnull
        public Builder setVideoSpecification(@Nonnull final VideoSpecification videoSpecification) {
            mVideoSpecification = videoSpecification;
            return this;
        }

        @Nonnull
        public Builder setVideoOptions(@Nonnull final VideoOptions videoOptions) {
            mVideoOptions = videoOptions;
            return this;
        }

        @Nonnull
        public Builder setSource(@Nullable final String source) {
            mSource = source;
            return this;
        }

        @Nonnull
        public Builder setCacheLevel(@Nullable final CacheLevel cacheLevel) {
            mCacheLevel = cacheLevel;
            return this;
        }

        @Nonnull
        public Builder setCachePriority(@Nullable final CachePriority cachePriority) {
            mCachePriority = cachePriority;
            return this;
        }

        @Nonnull
        public Builder setRequestSubmissionTime(@Nullable final TimeSpan requestSubmissionTime) {
            mRequestSubmissionTime = requestSubmissionTime;
            return this;
        }

        @Nonnull
        public Builder setIsEntitledToWatch(final boolean isEntitledToWatch) {
            mIsEntitledToWatch = isEntitledToWatch;
            return this;
        }

        @Nonnull
        public Builder setIsDeferrable(final boolean isDeferrable) {
            mIsDeferrable = isDeferrable;
            return this;
        }

        @Nonnull
        public CacheRequest build() {
            // Required fields are validated in the constructor, so an incomplete builder fails
            // here; calling build twice gives two separate requests with the same values.
            return new CacheRequest(this);
        }
    }
}
