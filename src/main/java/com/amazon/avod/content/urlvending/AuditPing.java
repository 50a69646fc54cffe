/*
 * Immutable value that Jackson builds from, and writes to, the JSON fields url and
 * adReportingAgency. The url is required and the agency may be null. Equality and the hash use
 * both fields, comparing the agency null-safely.
 */
package com.amazon.avod.content.urlvending;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An audit ping of a title's playback resources: the url to ping when playback starts and stops, and the agency
 * that receives it.
 */
public final class AuditPing {
    private final String mUrl;
    private final String mAdReportingAgency;

    @JsonCreator
    public AuditPing(@JsonProperty("url") @Nonnull final String url,
                     @JsonProperty("adReportingAgency") @Nullable final String adReportingAgency) {
        // A null url, such as one missing from the JSON, fails construction with
        // NullPointerException.
        mUrl = Preconditions.checkNotNull(url, "url");
        mAdReportingAgency = adReportingAgency;
    }

    @Nonnull
    @JsonProperty("url")
    public String getUrl() {
        return mUrl;
    }

    @Nullable
    @JsonProperty("adReportingAgency")
    public String getAdReportingAgency() {
        return mAdReportingAgency;
    }

    @Override
    public boolean equals(final Object other) {
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can break symmetry.
        if (!(other instanceof AuditPing)) {
            return false;
        }
        final AuditPing that = (AuditPing) other;
        // Objects.equal treats two null agencies as equal.
        return mUrl.equals(that.mUrl) && Objects.equal(mAdReportingAgency, that.mAdReportingAgency);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal pings hash alike.
        return Objects.hashCode(mUrl, mAdReportingAgency);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("url", mUrl)
                .add("adReportingAgency", mAdReportingAgency)
                .toString();
    }
}
