/*
 * Binds the live URL section of the response, which may hold a "result" object, an "error" object,
 * or both. The nested LivePlaybackUrlsResult is only a Jackson holder for the result fields. The
 * outer constructor copies those fields into Optionals, so a missing result leaves every URL field
 * absent while the error is kept on its own.
 */
package com.amazon.avod.playbackresourcev2;

import com.amazon.avod.prs.MultiviewMetadata;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects.ToStringHelper;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Live playback URLs from the service response, or the error that prevented them.
 */
public class LivePlaybackUrls {

    private final Optional<String> mCacheKey;
    private final Optional<ImmutableList<LivePlaybackUrlSetV2>> mUrlSets;
    private final Optional<MultiviewMetadata> mMultiviewMetadata;
    private final Optional<String> mDefaultUrlSetId;
    private final Optional<PlaybackSettings> mPlaybackSettings;

    /**
     * Set independently of the result, so an error can sit beside usable URLs; the parser still
     * transforms those URLs and only records the error.
     */
    private final Optional<Prsv2Error> mError;

    @JsonCreator
    public LivePlaybackUrls(@JsonProperty("result") @Nullable final LivePlaybackUrlsResult result,
                            @JsonProperty("error") @Nullable final Prsv2Error error) {
        // When result is null, all five result-derived fields are absent.
        if (result != null) {
            mCacheKey = Optional.fromNullable(result.mCacheKey);
            mUrlSets = Optional.fromNullable(result.mUrlSets);
            mDefaultUrlSetId = Optional.fromNullable(result.mDefaultUrlSetId);
            mPlaybackSettings = Optional.fromNullable(result.mPlaybackSettings);
            mMultiviewMetadata = Optional.fromNullable(result.mMultiviewMetadata);
        } else {
            mCacheKey = Optional.absent();
            mUrlSets = Optional.absent();
            mDefaultUrlSetId = Optional.absent();
            mPlaybackSettings = Optional.absent();
            mMultiviewMetadata = Optional.absent();
        }

        mError = Optional.fromNullable(error);
    }

    public Optional<String> getCacheKey() {
        return mCacheKey;
    }

    public Optional<String> getDefaultUrlSetId() {
        return mDefaultUrlSetId;
    }

    public Optional<Prsv2Error> getError() {
        return mError;
    }

    public Optional<MultiviewMetadata> getMultiviewMetadata() {
        return mMultiviewMetadata;
    }

    public Optional<PlaybackSettings> getPlaybackSettings() {
        return mPlaybackSettings;
    }

    /**
     * @return the URL sets of the response, if present.
     */
    public Optional<ImmutableList<LivePlaybackUrlSetV2>> getUrlSets() {
        // Present whenever a result was bound, because the nested constructor rejects null URL
        // sets, but the list may be empty; the parser checks its size before reading the first
        // set.
        return mUrlSets;
    }

    @Override
    @Nonnull
    public String toString() {
        final ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("cacheKey", mCacheKey);
        toStringHelper.add("urlSets", mUrlSets);
        toStringHelper.add("defaultUrlSetId", mDefaultUrlSetId);
        toStringHelper.add("playbackSettings", mPlaybackSettings);
        toStringHelper.add("multiviewMetadata", mMultiviewMetadata);
        return toStringHelper.toString();
    }

    /**
     * Binding fails if a present result lacks defaultUrlSetId or urlSets, because this constructor
     * throws NullPointerException for either; only cacheKey, playbackSettings and
     * multiviewMetadata may be missing.
     */
    public static class LivePlaybackUrlsResult {

        /**
         * The outer class reads these private fields directly, which Java allows for a nested
         * class.
         */
        private final String mCacheKey;
        private final ImmutableList<LivePlaybackUrlSetV2> mUrlSets;
        private final String mDefaultUrlSetId;
        private final PlaybackSettings mPlaybackSettings;
        private final MultiviewMetadata mMultiviewMetadata;

        @JsonCreator
        public LivePlaybackUrlsResult(@JsonProperty("cacheKey") @Nullable final String cacheKey,
                                      @JsonProperty("urlSets") @Nullable final ImmutableList<LivePlaybackUrlSetV2> urlSets,
                                      @JsonProperty("defaultUrlSetId") @Nullable final String defaultUrlSetId,
                                      @JsonProperty("playbackSettings") @Nullable final PlaybackSettings playbackSettings,
                                      @JsonProperty("multiviewMetadata") @Nullable final MultiviewMetadata multiviewMetadata) {
            mCacheKey = cacheKey;
            // Jackson passes null for a missing property, so a result without a default URL set id
            // is rejected here.
            mDefaultUrlSetId = Preconditions.checkNotNull(defaultUrlSetId, "defaultUrlSetId");
            mPlaybackSettings = playbackSettings;
            mUrlSets = Objects.requireNonNull(urlSets);
            mMultiviewMetadata = multiviewMetadata;
        }
    }
}
