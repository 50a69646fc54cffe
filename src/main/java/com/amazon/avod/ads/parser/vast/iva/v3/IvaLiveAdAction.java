/*
 * Jackson-bound value for a live ad action: an action type, a UI description and a
 * string-to-string payload, read from the JSON properties "type", "ui" and "payload". Unknown JSON
 * properties are ignored. The annotated getters write the same property names back out. All three
 * values are required. The payload is copied into an ImmutableMap, so later changes to the
 * caller's map do not reach this object. equals and hashCode use the same three values, so equal
 * actions hash alike.
 */
package com.amazon.avod.ads.parser.vast.iva.v3;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IvaLiveAdAction {

    private final IvaLiveAdActionType mActionType;
    private final IvaLiveAdUi mUi;
    private final Map<String, String> mPayload;

    @JsonCreator
    public IvaLiveAdAction(@JsonProperty("type") final IvaLiveAdActionType actionType,
                           @JsonProperty("ui") final IvaLiveAdUi ui,
                           @JsonProperty("payload") final Map<String, String> payload) {
        // A missing or null JSON property reaches the creator as null and fails here with a
        // NullPointerException.
        mActionType = Preconditions.checkNotNull(actionType, "actionType can't be null");
        mUi = Preconditions.checkNotNull(ui, "ui can't be null");
        // ImmutableMap.copyOf also rejects null keys or values, so a payload entry whose JSON
        // value is null makes construction fail.
        mPayload = ImmutableMap.copyOf(Preconditions.checkNotNull(payload, "payload can't be null"));
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final IvaLiveAdAction that = (IvaLiveAdAction) obj;
        // Enum constants are compared by identity. UI and payload use null-tolerant Objects.equal,
        // although the constructor already guarantees they are non-null.
        return getActionType() == that.getActionType()
                && Objects.equal(getUi(), that.getUi())
                && Objects.equal(getPayload(), that.getPayload());
    }

    @JsonProperty("type")
    public IvaLiveAdActionType getActionType() {
        return mActionType;
    }

    @JsonProperty("payload")
    public Map<String, String> getPayload() {
        return mPayload;
    }

    @JsonProperty("ui")
    public IvaLiveAdUi getUi() {
        return mUi;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, keeping the equals/hashCode contract.
        return Arrays.hashCode(new Object[]{getActionType(), getUi(), getPayload() });
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("mActionType", mActionType)
                .add("mUi", mUi)
                .add("mPayload", mPayload)
                .toString();
    }
}
