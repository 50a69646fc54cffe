package com.amazon.avod.playback.sye.notifications;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An imutable class that models the GBR Ad Start notification event sent by the server side.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SyeAdStartModel {

    private final String mId;
    private final long mDurationInMilliseconds;
    private final Long mAdStartSeq;

    /**
     * Not marked for JSON, so Jackson builds models through the three argument constructor; this
     * one leaves the sequence null.
     */
    public SyeAdStartModel(@Nonnull final String id, final long durationInMilliseconds) {
        this(id, durationInMilliseconds, null);
    }

    /**
     * Creates an Ad Start model with optional sequencing information.
     * @param id id of the ad
     * @param durationInMilliseconds duration of the ad
     * @param adStartSeq sequence number of this notification, or null if not available.
     */
    public SyeAdStartModel(@JsonProperty("id") @Nonnull final String id,
                           @JsonProperty("duration") final long durationInMilliseconds,
                           @JsonProperty("adStartSeq") @Nullable final Long adStartSeq) {
        Preconditions.checkNotNull(id, "id can't be null");
        mId = id;
        // The duration must be strictly positive; zero or a negative value fails construction with
        // IllegalArgumentException.
        Preconditions.checkArgument(durationInMilliseconds > 0,
                "duration must greater than 0, provided value %d", durationInMilliseconds);
        mDurationInMilliseconds = durationInMilliseconds;
        mAdStartSeq = adStartSeq;
    }

    public Long getAdStartSeq() {
        return mAdStartSeq;
    }

    /**
     * Serialized under "duration" to match the name the constructor reads, rather than the
     * getter's own name.
     */
    @JsonProperty("duration")
    public long getDurationInMilliseconds() {
        return mDurationInMilliseconds;
    }

    public String getId() {
        return mId;
    }


    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SyeAdStartModel)) {
            return false;
        }

        final SyeAdStartModel that = (SyeAdStartModel) obj;
        // Id, duration and sequence all take part; Objects.equals lets two null sequences match.
        return getDurationInMilliseconds() == that.getDurationInMilliseconds()
                && getId().equals(that.getId())
                && Objects.equals(getAdStartSeq(), that.getAdStartSeq());
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal models hash alike.
        return Objects.hash(getId(), getDurationInMilliseconds(), getAdStartSeq());
    }

}
