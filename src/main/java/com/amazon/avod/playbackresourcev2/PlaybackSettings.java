/*
 * Turns the playback-settings element of a PRSv2 response into Guava Optionals. Jackson first
 * builds the nested PlaybackSettingsResult from the "result" object and hands it, along with any
 * "error" object, to the outer creator. The creator copies each result field into its own
 * Optional, so callers never see nulls. A missing result leaves every settings field absent, and
 * the error is kept on its own, so both, either or neither can be present.
 */
package com.amazon.avod.playbackresourcev2;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import java.nio.ByteBuffer;

/**
 * Class that provides the playback settings received in the PRSv2 response together with any
 * available error that may have occurred.
 */
public class PlaybackSettings {

    private final Optional<CallbackV2> mCallback;
    /**
     * Opaque binary settings payload, kept as received; nothing in this class reads its contents.
     */
    private final Optional<ByteBuffer> mPlaybackSettings;
    private final Optional<String> mSettingsId;
    private final Optional<CachingV2> mCaching;
    private final Optional<String> mFormatVersion;

    /**
     * Set independently of the result, so a response carrying both a result and an error keeps
     * both.
     */
    private final Optional<Prsv2Error> mError;

    /**
     * Missing "result" or "error" keys arrive as null and become absent Optionals. Nulls inside a
     * present result also become absent, field by field.
     */
    @JsonCreator
    public PlaybackSettings(@JsonProperty("result") final PlaybackSettingsResult result, @JsonProperty("error") final Prsv2Error error) {
        // A null result makes all five result fields absent rather than throwing, so an error-only
        // response still builds.
        if (result != null) {
            this.mCallback = Optional.fromNullable(result.mCallback);
            this.mPlaybackSettings = Optional.fromNullable(result.mPlaybackSettings);
            this.mSettingsId = Optional.fromNullable(result.mSettingsId);
            this.mCaching = Optional.fromNullable(result.mCaching);
            this.mFormatVersion = Optional.fromNullable(result.mFormatVersion);
        } else {
            this.mCallback = Optional.absent();
            this.mPlaybackSettings = Optional.absent();
            this.mSettingsId = Optional.absent();
            this.mCaching = Optional.absent();
            this.mFormatVersion = Optional.absent();
        }
        this.mError = Optional.fromNullable(error);
    }

    public Optional<CachingV2> getCaching() {
        return mCaching;
    }

    public Optional<CallbackV2> getCallback() {
        return mCallback;
    }

    public Optional<Prsv2Error> getError() {
        return mError;
    }

    public Optional<String> getFormatVersion() {
        return mFormatVersion;
    }

    public Optional<ByteBuffer> getPlaybackSettings() {
        return mPlaybackSettings;
    }

    public Optional<String> getSettingsId() {
        return mSettingsId;
    }

    /**
     * Prints the Optionals themselves, so absent fields show as absent and present ones show as
     * wrapped values.
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add("callback", mCallback);
        stringHelper.add("playbackSettings", mPlaybackSettings);
        stringHelper.add("settingsId", mSettingsId);
        stringHelper.add("caching", mCaching);
        stringHelper.add("formatVersion", mFormatVersion);
        stringHelper.add("error", mError);
        return stringHelper.toString();
    }

    /**
     * PlaybackSettings result class.
     */
    public static class PlaybackSettingsResult {

        /**
         * Plain holders read directly by the outer class; any of them may be null when the JSON
         * omits the key.
         */
        private final CallbackV2 mCallback;
        private final ByteBuffer mPlaybackSettings;
        private final String mSettingsId;
        private final CachingV2 mCaching;
        private final String mFormatVersion;

        /**
         * Stores the raw values, nulls included, without validation; null handling happens in the
         * outer creator.
         */
        public PlaybackSettingsResult(
                @JsonProperty("callback") final CallbackV2 callback,
                @JsonProperty("playbackSettings") final ByteBuffer playbackSettings,
                @JsonProperty("settingsId") final String settingsId,
                @JsonProperty("caching") final CachingV2 caching,
                @JsonProperty("formatVersion") final String formatVersion) {
            mCallback = callback;
            mPlaybackSettings = playbackSettings;
            mSettingsId = settingsId;
            mCaching = caching;
            mFormatVersion = formatVersion;
        }
    }
}
