/*
 * Holds live lookback metadata read from JSON. Control, root and root mode are kept as Optional
 * strings, and the offset is parsed into a Joda-Time Period. All conversion happens once in the
 * constructor, and after that the object is only read through getters and toString.
 */
package com.amazon.avod.playbackresourcev2;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import org.joda.time.Period;

public class LiveLookbackMetadataResponse {
    private final Optional<String> mLiveLookbackControl;
    private final Period mLiveLookbackOffset;
    private final Optional<String> mLiveLookbackRoot;
    private final Optional<String> mLiveLookbackRootMode;

    @JsonCreator
    public LiveLookbackMetadataResponse(
            @JsonProperty(value="liveLookbackControl") final String liveLookbackControl,
            @JsonProperty(value="liveLookbackRootMode") final String liveLookbackRootMode,
            @JsonProperty(value="liveLookbackRoot") final String liveLookbackRoot,
            @JsonProperty(value="liveLookbackOffset") final String liveLookbackOffset) {
        mLiveLookbackControl = Optional.fromNullable(liveLookbackControl);
        mLiveLookbackRootMode = Optional.fromNullable(liveLookbackRootMode);
        mLiveLookbackRoot = Optional.fromNullable(liveLookbackRoot);
        // The offset must be an ISO-8601 period string such as "PT30M", which gives a Period of 30
        // minutes. A malformed value makes Period.parse throw and construction fail, and a missing
        // value stays null rather than becoming an absent Optional.
        mLiveLookbackOffset = (liveLookbackOffset != null) ? Period.parse(liveLookbackOffset) : null;
    }

    public Optional<String> getLiveLookbackControl() {
        return mLiveLookbackControl;
    }

    /**
     * Unlike the other getters this one returns null when the JSON had no offset, so callers must
     * check for null.
     */
    public Period getLiveLookbackOffset() {
        return mLiveLookbackOffset;
    }

    public Optional<String> getLiveLookbackRoot() {
        return mLiveLookbackRoot;
    }

    public Optional<String> getLiveLookbackRootMode() {
        return mLiveLookbackRootMode;
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("liveLookbackControl", mLiveLookbackControl);
        helper.add("liveLookbackRootMode", mLiveLookbackRootMode);
        helper.add("liveLookbackRoot", mLiveLookbackRoot);
        helper.add("liveLookbackOffset", mLiveLookbackOffset);
        return helper.toString();
    }
}
