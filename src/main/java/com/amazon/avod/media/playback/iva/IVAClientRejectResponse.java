/*
 * Builds the rejection reply sent back to the IVA client: a numeric code taken from an
 * IVAErrorCode plus an optional message. toJsonString turns it into JSON with a fixed type of
 * reject.
 */
package com.amazon.avod.media.playback.iva;

import com.amazon.avod.ads.IVAErrorCode;
import com.amazon.avod.util.PlayerDLog;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/**
 * This is the reject response sent back to the IVA client.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class IVAClientRejectResponse extends IVAClientResponse {

    @JsonProperty("type")
    private static final String mType = "reject";

    @JsonProperty("errorCode")
    private final int mErrorCode;

    @JsonProperty("message")
    private final String mMessage;

    public IVAClientRejectResponse(final IVAErrorCode errorCode,
                            final String message) {
        super();
        // A null errorCode throws NullPointerException before any field is set; a null message is
        // allowed and is left out of the JSON by the NON_NULL rule.
        Preconditions.checkNotNull(errorCode, "errorCode");
        this.mErrorCode = errorCode.getDigitsErrorCode();
        this.mMessage = message;
    }

    /**
     * Jackson picks up this public getter as the type property.
     */
    public String getType() {
        return mType;
    }

    @Override
    public String toJsonString() {
        String jsonString = null;
        // A new mapper is made on every call, so no mapper state is shared between responses.
        final ObjectMapper mapper = new ObjectMapper();
        // Serialize fields regardless of their visibility
        mapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

        try {
            jsonString = mapper.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            PlayerDLog.warnf("IVAClientRejectResponse toJsonString Exception: %s", e.getMessage());
            // On a serialization failure the warning is logged and a toString-style text, which is
            // not JSON, is returned, so the caller still gets a non-empty string.
            jsonString = MoreObjects.toStringHelper(this)
                    .add("type", mType)
                    .add("errorCode", mErrorCode)
                    .add("message", mMessage)
                    .toString();
        }
        return jsonString;
    }
}
