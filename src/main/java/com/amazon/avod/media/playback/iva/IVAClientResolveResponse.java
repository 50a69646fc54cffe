/*
 * Builds the success reply sent back to the IVA client, carrying a value of any type under a fixed
 * type of resolve. The value comes from the constructor or from setValue, and toJsonString turns
 * the whole object into JSON with a fresh Jackson mapper.
 */
package com.amazon.avod.media.playback.iva;

import com.amazon.avod.util.PlayerDLog;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;

/**
 * This is the resolve response sent back to the IVA client, carrying an optional value.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class IVAClientResolveResponse<T> extends IVAClientResponse {

    @JsonProperty("type")
    private static final String mType = "resolve";

    /**
     * The no-argument constructor leaves this null, and the NON_NULL rule then drops it so that
     * only the type is sent.
     */
    @JsonProperty("value")
    private T mValue;

    public IVAClientResolveResponse() {
        super();
    }

    public String getType() {
        return mType;
    }

    public T getValue() {
        return mValue;
    }

    public void setValue(final T value) {
        this.mValue = value;
    }

    @Override
    public String toJsonString() {
        String jsonString = null;
        final ObjectMapper mapper = new ObjectMapper();
        // Serialize fields regardless of their visibility
        mapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

        try {
            // The value is written by its runtime type, so a Boolean true gives a value of true
            // beside type resolve; a value Jackson cannot serialize lands in the catch, where the
            // fallback uses the value's toString.
            jsonString = mapper.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            PlayerDLog.warnf("IVAClientResolveResponse toJsonString Exception: %s", e.getMessage());
            jsonString = MoreObjects.toStringHelper(this)
                    .add("type", mType)
                    .add("value", mValue)
                    .toString();
        }
        return jsonString;
    }

    public IVAClientResolveResponse(final T value) {
        super();
        this.mValue = value;
    }
}
