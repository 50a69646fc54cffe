/*
 * Top-level value for the ASP ad metadata JSON. Jackson calls the annotated constructor with the
 * "metadata" and "tracker" values and drops unknown keys, and the same key names on the getters
 * drive serialization back out. Equality and hashing both use the metadata payload and the
 * tracker.
 */
package com.amazon.avod.ads.api.live;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * <p>
 *     Json schema:
 *     </br>{@code AspDataModel = metadata : AspMetadataModel, tracker : uri}
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AspDataModel {
    private final AspMetadataModel mAspMetadataModel;

    private final String mTracker;

    @JsonCreator
    public AspDataModel(@JsonProperty("metadata") final AspMetadataModel adMetadataModel,
                         @JsonProperty("tracker") final String tracker) {
        // A missing or null "metadata" key fails construction with a NullPointerException, while
        // "tracker" may stay null.
        Preconditions.checkNotNull(adMetadataModel,
                                   "adMetadataModel");

        mAspMetadataModel = adMetadataModel;
        mTracker = tracker;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // instanceof also rejects null and accepts subclasses.
        if (!(o instanceof AspDataModel)) {
            return false;
        }

        final AspDataModel that = (AspDataModel)o;

        return Objects.equals(this.getMetadataPayload(), that.getMetadataPayload()) && Objects.equals(this.getTracker(), that.getTracker());
    }

    @JsonProperty("metadata")
    public AspMetadataModel getMetadataPayload() {
        return mAspMetadataModel;
    }

    @JsonProperty("tracker")
    public String getTracker() {
        return mTracker;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getMetadataPayload(), getTracker());
    }

}
