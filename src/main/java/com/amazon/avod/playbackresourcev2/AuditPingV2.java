/*
 * Holds one audit ping read from JSON, made of an ad reporting agency and a URL. Each value is
 * wrapped in an Optional that is absent when the JSON value was null or missing, and both are
 * fixed at construction.
 */
package com.amazon.avod.playbackresourcev2;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

public class AuditPingV2 {
    private final Optional<String> mAdReportingAgency;
    private final Optional<String> mUrl;

    /**
     * Jackson passes null for a property missing from the JSON, so either or both Optionals may
     * end up absent.
     */
    @JsonCreator
    public AuditPingV2(@JsonProperty("adReportingAgency") final String adReportingAgency,
            @JsonProperty("url") final String url) {
        mAdReportingAgency = Optional.fromNullable(adReportingAgency);
        mUrl = Optional.fromNullable(url);
    }

    public Optional<String> getAdReportingAgency() {
        return mAdReportingAgency;
    }

    public Optional<String> getUrl() {
        return mUrl;
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("adReportingAgency", mAdReportingAgency);
        toStringHelper.add("url", mUrl);
        return toStringHelper.toString();
    }
}
