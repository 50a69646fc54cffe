/*
 * Models one RapidRecap slate from the PRSv2 response: an optional URL and type, plus minimum and
 * maximum display durations. Both durations are always positive ints or the configured defaults.
 * Missing or non-positive values are replaced by reading RapidRecapConfig at construction time.
 * The fallback URL does not come from JSON; callers assign it later through the setter.
 */
package com.amazon.avod.playbackresourcev2;

import com.amazon.avod.content.config.RapidRecapConfig;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

/**
 * A Model object representing a single Slate with its configuration parameters.
 */
public class SlateModel {

    /**
     * Mutable and not set by the JSON creator, so it stays null until setFallbackUrl is called.
     */
    private String        mFallbackUrl;
    private final Optional<String>       mUrl;
    private final Optional<SlateType>    mType;

    private final int mMinDisplayDurationInSeconds;
    private final int mMaxDisplayDurationInSeconds;

    @JsonCreator
    public SlateModel(
            @JsonProperty("url") final String url,
            @JsonProperty("type") final SlateType type,
            @JsonProperty("minDisplayDuration") final Integer minDisplayDurationInSeconds,
            @JsonProperty("maxDisplayDuration") final Integer maxDisplayDurationInSeconds) {
        mUrl = Optional.fromNullable(url);
        mType = Optional.fromNullable(type);

        // Missing or non-positive durations fall back to the configured defaults.
        mMinDisplayDurationInSeconds = (minDisplayDurationInSeconds == null || minDisplayDurationInSeconds <= 0) ?
                RapidRecapConfig.getInstance().getDefaultSlateMinDurationSec() : minDisplayDurationInSeconds;
        // Resolved independently of the minimum, so nothing here orders the two. For example, a
        // minDisplayDuration of 0 gives the configured minimum default, while 7 stays 7.
        mMaxDisplayDurationInSeconds = (maxDisplayDurationInSeconds == null || maxDisplayDurationInSeconds <= 0) ?
                RapidRecapConfig.getInstance().getDefaultSlateMaxDurationSec() : maxDisplayDurationInSeconds;
    }

    /**
     * Returns null when no fallback URL has been assigned.
     */
    public String getFallbackUrl() {
        return mFallbackUrl;
    }

    public int getMaxDisplayDurationInSeconds() {
        return mMaxDisplayDurationInSeconds;
    }

    public int getMinDisplayDurationInSeconds() {
        return mMinDisplayDurationInSeconds;
    }

    public Optional<SlateType> getType() {
        return mType;
    }

    public Optional<String> getUrl() {
        return mUrl;
    }

    public void setFallbackUrl(final String fallbackUrl) {
        mFallbackUrl = fallbackUrl;
    }

    /**
     * The fallback URL is not printed, only the JSON-derived fields.
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add("url", mUrl);
        stringHelper.add("type", mType);
        stringHelper.add("minDisplayDurationInSec", mMinDisplayDurationInSeconds);
        stringHelper.add("maxDisplayDurationInSec", mMaxDisplayDurationInSeconds);
        return stringHelper.toString();
    }
}
