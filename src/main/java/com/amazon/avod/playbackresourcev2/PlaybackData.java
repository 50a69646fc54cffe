/*
 * Jackson-created view of a playback data reply that holds a "result" object and an "error"
 * object. The constructor flattens the result's content id, maximum live lookback and lookback
 * metadata into Optionals, so no getter returns null. PlaybackDataResult is the intermediate
 * holder that turns the lookback text into a Joda Period.
 */
package com.amazon.avod.playbackresourcev2;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import org.joda.time.Period;

/**
 * Class representing the playback data result we get back for a playback request.
 */
public class PlaybackData {

    private final Optional<String> mContentId;

    private final Optional<Period> mMaxLiveLookback;

    private final Optional<LiveLookbackMetadataResponse> mLiveLookbackMetadata;

    private final Optional<Prsv2Error> mError;

    @JsonCreator
    public PlaybackData(
            @JsonProperty("result") final PlaybackDataResult result,
            @JsonProperty("error") final Prsv2Error error) {
        // A missing or null result makes all three result fields absent; the error is handled
        // separately, so a result and an error can both be present.
        if (result != null) {
            mContentId = Optional.fromNullable(result.mContentId);
            mMaxLiveLookback = Optional.fromNullable(result.mMaxLiveLookback);
            mLiveLookbackMetadata = Optional.fromNullable(result.mLiveLookbackMetadata);
        } else {
            mContentId = Optional.absent();
            mMaxLiveLookback = Optional.absent();
            mLiveLookbackMetadata = Optional.absent();
        }
        mError = Optional.fromNullable(error);
    }

    public Optional<String> getContentId() {
        return mContentId;
    }

    public Optional<Prsv2Error> getError() {
        return mError;
    }

    public Optional<LiveLookbackMetadataResponse> getLiveLookbackMetadata() {
        return mLiveLookbackMetadata;
    }

    public Optional<Period> getMaxLiveLookback() {
        return mMaxLiveLookback;
    }

    @Override
    public String toString() {
        // mError is not included in this output.
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        toStringHelper.add("contentId", mContentId);
        toStringHelper.add("maxLiveLookback", mMaxLiveLookback);
        toStringHelper.add("liveLookbackMetadata", mLiveLookbackMetadata);

        return toStringHelper.toString();
    }

    public static class PlaybackDataResult {

        private final String mContentId;
        private final Period mMaxLiveLookback;
        private final LiveLookbackMetadataResponse mLiveLookbackMetadata;

        @JsonCreator
        public PlaybackDataResult(
                final @JsonProperty("contentId") String contentId,
                final @JsonProperty("maxLiveLookback") String maxLiveLookback,
                final @JsonProperty("liveLookbackMetadata") LiveLookbackMetadataResponse liveLookbackMetadata) {
            mContentId = contentId;
            // Period.parse reads ISO-8601 period text, so "PT2H" becomes a period of 2 hours;
            // malformed text throws IllegalArgumentException, while null stays null and later
            // becomes absent.
            mMaxLiveLookback = (maxLiveLookback != null) ? Period.parse(maxLiveLookback) : null;
            mLiveLookbackMetadata = liveLookbackMetadata;
        }
    }
}
