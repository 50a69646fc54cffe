/*
 * Holds one playback envelope string with its title id, expiry time in milliseconds, correlation
 * id and optional variant type, and serves them through the PlaybackEnvelope getters. The fields
 * carry Jackson JsonProperty names, so the object maps to JSON under those keys, and equals and
 * hashCode compare all five fields by value.
 */
package com.amazon.video.sdk.player;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Model class that stores a playback envelope and its associated data.
 */
public class PlaybackEnvelopeData implements PlaybackEnvelope {
    /**
     * TITLE_ID_ERROR and ENVELOPE_ERROR are the messages of the IllegalArgumentException thrown by
     * the five-argument constructor.
     */
    public static final String TITLE_ID_ERROR = "titleId must be non-null and non-empty.";
    public static final String ENVELOPE_ERROR = "envelope must be non-null and non-empty.";
    public static final String EXPIRY_TIME_ERROR = "expiryTime must be non-null and positive.";
    public static final String CORRELATION_ID_ERROR = "correlationId error.";

    @JsonProperty("titleId")       private String mTitleId;
    @JsonProperty("envelope")      private String mEnvelope;
    /**
     * Boxed so it can be null; no constructor here checks its value.
     */
    @JsonProperty("expiryTimeMs")  private Long mExpiryTimeMs;
    @JsonProperty("correlationId") private String mCorrelationId;
    @JsonProperty("variantType")   private String mVariantType;

    /**
     * Lets Jackson create the object and fill the annotated fields directly, so the checks in the
     * five-argument constructor are bypassed and any getter may return null.
     */
    public PlaybackEnvelopeData() {}

    public PlaybackEnvelopeData(final String titleId,
                                final String envelope,
                                final Long expiryTimeMs,
                                final String correlationId) {
        // Delegates with a null variant type, so the same title and envelope checks apply.
        this(titleId, envelope, expiryTimeMs, correlationId, null);
    }

    public PlaybackEnvelopeData(final String titleId,
                                final String envelope,
                                final Long expiryTimeMs,
                                final String correlationId,
                                final String variantType) {
        // Only titleId and envelope are validated: a null or empty value, such as titleId "",
        // throws IllegalArgumentException, while expiry, correlation id and variant type are
        // stored as given, null included.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(titleId), TITLE_ID_ERROR);
        Preconditions.checkArgument(!Strings.isNullOrEmpty(envelope), ENVELOPE_ERROR);

        mTitleId = titleId;
        mEnvelope = envelope;
        mCorrelationId = correlationId;
        mExpiryTimeMs = expiryTimeMs;
        mVariantType = variantType;
    }

    @Override
    public String getEnvelope() {
        return mEnvelope;
    }

    @Override
    public String getTitleId() {
        return mTitleId;
    }

    @Override
    public Long getExpiryTimeMs() {
        return mExpiryTimeMs;
    }

    @Override
    public String getCorrelationId() {
        return mCorrelationId;
    }

    @Override
    public String getVariantType() {
        return mVariantType;
    }

    /**
     * Checks on equality of this PlaybackEnvelopeData with obj
     * @param obj Object to compare with to check on equality
     * @return True if both object are equal, otherwise false.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        // Also returns false for null, and accepts instances of subclasses.
        if (!(obj instanceof PlaybackEnvelopeData)) {
            return false;
        }

        PlaybackEnvelopeData playbackEnvelopeData = (PlaybackEnvelopeData) obj;

        // Objects.equal treats two nulls as equal, which matters for instances built by the no-arg
        // constructor.
        return Objects.equal(mTitleId, playbackEnvelopeData.mTitleId)
                && Objects.equal(mExpiryTimeMs, playbackEnvelopeData.mExpiryTimeMs)
                && Objects.equal(mCorrelationId, playbackEnvelopeData.mCorrelationId)
                && Objects.equal(mEnvelope, playbackEnvelopeData.mEnvelope)
                && Objects.equal(mVariantType, playbackEnvelopeData.mVariantType);
    }

    /**
     * Generate the hashcode for the PlaybackEnvelopeData
     * @return the hashcode for the PlaybackEnvelopeData
     */
    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal instances get equal hash
        // codes; null fields contribute zero.
        return Arrays.hashCode(new Object[]{ mTitleId, mEnvelope, mExpiryTimeMs, mCorrelationId, mVariantType });
    }
}
