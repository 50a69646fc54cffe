package com.amazon.avod.playback.sye.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An imutable class that models the GBR Ad Metadata notification event sent by the server side.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SyeAdMetadataModel {

    /** A unique identifier for this event. */
    private final String mId;
    /** The notification payload. */
    private final String mPayload;

    private final Long mAdMetadataSeq;

    public SyeAdMetadataModel(@JsonProperty("id") @Nonnull final String id,
                              @JsonProperty("payload") @Nonnull final String payload) {
        // Leaves the sequence null, so a model built this way carries no number to feed a counter.
        this(id, payload, null);
    }

    /**
     * SyeAdMetadataModel with optional sequencing information for monitoring.
     * @param id a unique identifier for this event
     * @param payload payload
     * @param adMetadataSeq Callers that want to monitor the state and health of the notifications, can send
     *                        message seq numbers to this class. If these numbers are not available set this value to null.
     */
    @JsonCreator
    public SyeAdMetadataModel(
            @JsonProperty("id") @Nonnull final String id,
            @JsonProperty("payload") @Nonnull final String payload,
            @JsonProperty("adMetadataSeq") @Nullable final Long adMetadataSeq
    ) {
        // Rejects a null id or payload at construction, so equals and hashCode can call them
        // without a null check.
        Preconditions.checkNotNull(id, "id");
        mId = id;
        Preconditions.checkNotNull(payload, "payload");
        mPayload = payload;
        // May stay null when the server sends no adMetadataSeq; NON_NULL inclusion then leaves the
        // field out when serialized.
        mAdMetadataSeq = adMetadataSeq;
    }


    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SyeAdMetadataModel)) {
            return false;
        }

        final SyeAdMetadataModel that = (SyeAdMetadataModel) obj;

        // The sequence takes part in equality, so two notifications with the same id and payload
        // but different numbers are not equal; Objects.equals treats two null sequences as equal.
        return getId().equals(that.getId())
                && getPayload().equals(that.getPayload())
                && Objects.equals(getAdMetadataSeq(), that.getAdMetadataSeq());
    }

    /** Sequence number of this message. */
    public Long getAdMetadataSeq() {
        return mAdMetadataSeq;
    }

    public String getId() {
        return mId;
    }

    public String getPayload() {
        return mPayload;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, keeping equal models at equal hash
        // codes.
        return Objects.hash(getId(), getPayload(), getAdMetadataSeq());
    }

}
