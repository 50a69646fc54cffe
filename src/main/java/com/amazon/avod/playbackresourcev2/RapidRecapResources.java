/*
 * Turns the RapidRecap element of a PRSv2 response into Optionals for URLs, settings and slates,
 * plus any error. Jackson builds RapidRecapResourcesResult from "result", with nested
 * RapidRecapPlaybackUrls and PlaybackSettings objects, and the outer creator unwraps it field by
 * field. That result type rejects a missing playbackUrls, so a result that does arrive always
 * carries URLs. A missing result leaves every resource field absent, while the error is kept on
 * its own.
 */
package com.amazon.avod.playbackresourcev2;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Class that provides the resources of a RapidRecap as received from the PRSv2 response, together with any
 * error that may have occurred.
 */
public class RapidRecapResources {

    private final Optional<RapidRecapPlaybackUrls> mPlaybackUrls;
    private final Optional<PlaybackSettings> mPlaybackSettings;
    /**
     * Absent only when the JSON omits slates; an empty JSON array gives a present, empty list.
     */
    private final Optional<ImmutableList<SlateModel>> mSlates;

    private final Optional<Prsv2Error> mError;

    /**
     * Missing keys arrive as null; each null becomes an absent Optional, so the getters never
     * return null.
     */
    @JsonCreator
    public RapidRecapResources(@JsonProperty("result") final RapidRecapResourcesResult result, @JsonProperty("error") final Prsv2Error error) {
        // With no result object, all three resource fields are absent, which suits an error-only
        // response.
        if (result != null) {
            this.mPlaybackUrls = Optional.fromNullable(result.mPlaybackUrls);
            this.mPlaybackSettings = Optional.fromNullable(result.mPlaybackSettings);
            this.mSlates = Optional.fromNullable(result.mSlates);
        } else {
            this.mPlaybackUrls = Optional.absent();
            this.mPlaybackSettings = Optional.absent();
            this.mSlates = Optional.absent();
        }
        // Taken regardless of the result, so a response may expose both resources and an error.
        this.mError = Optional.fromNullable(error);
    }

    public Optional<Prsv2Error> getError() {
        return mError;
    }

    public Optional<PlaybackSettings> getPlaybackSettings() {
        return mPlaybackSettings;
    }

    public Optional<RapidRecapPlaybackUrls> getPlaybackUrls() {
        return mPlaybackUrls;
    }

    public Optional<ImmutableList<SlateModel>> getSlates() {
        return mSlates;
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add("playbackUrls", mPlaybackUrls);
        stringHelper.add("playbackSettings", mPlaybackSettings);
        stringHelper.add("slates", mSlates);
        stringHelper.add("error", mError);
        return stringHelper.toString();
    }


    /**
     * RapidRecapPlaybackUrls result class.
     */
    public static class RapidRecapPlaybackUrls {

        /**
         * Both values are stored exactly as received and may be null when their keys are missing.
         */
        private final ImmutableList<LivePlaybackUrlSetV2> mUrlSets;
        private final String mDefaultUrlSetId;

        /**
         * The default id is a plain string; nothing here checks that it matches one of the URL
         * sets.
         */
        @JsonCreator
        public RapidRecapPlaybackUrls(
                @JsonProperty("urlSets") final ImmutableList<LivePlaybackUrlSetV2> urlSets,
                @JsonProperty("defaultUrlSetId") final String defaultUrlSetId) {
            mUrlSets = urlSets;
            mDefaultUrlSetId = defaultUrlSetId;
        }

        public String getDefaultUrlSetId() {
            return mDefaultUrlSetId;
        }

        public ImmutableList<LivePlaybackUrlSetV2> getUrlSets() {
            return mUrlSets;
        }
    }


    /**
     * RapidRecapResources result class.
     */
    public static class RapidRecapResourcesResult {

        /**
         * Raw fields read directly by the outer creator; settings and slates may be null.
         */
        private final RapidRecapPlaybackUrls mPlaybackUrls;
        private final PlaybackSettings mPlaybackSettings;
        private final ImmutableList<SlateModel> mSlates;

        @JsonCreator
        public RapidRecapResourcesResult(
                @JsonProperty("playbackUrls") final RapidRecapPlaybackUrls playbackUrls,
                @JsonProperty("playbackSettings") final PlaybackSettings playbackSettings,
                @JsonProperty("slates") final ImmutableList<SlateModel> slates) {

            // A missing playbackUrls throws here, inside Jackson's creator call, so
            // deserialization of this result fails instead of producing one without URLs.
            Preconditions.checkNotNull(playbackUrls, "playbackUrls");
            mPlaybackUrls = playbackUrls;
            mPlaybackSettings = playbackSettings;
            mSlates = slates;
        }
    }
}
