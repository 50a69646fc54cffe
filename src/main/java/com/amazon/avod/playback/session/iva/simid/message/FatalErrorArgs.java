/*
 * Carries the error code and message that a SIMID creative reports when its ad has failed
 * permanently. The constructor rejects a null for either value. toString prefers a JSON rendering
 * of the fields and falls back to a plain field listing if serialization fails.
 */
package com.amazon.avod.playback.session.iva.simid.message;

import com.amazon.avod.util.PlayerDLog;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/**
 * Error information sent by the SIMID Creative when the Ad permanently failed.
 */
public class FatalErrorArgs extends MessageArgs {
    private final Integer mErrorCode;
    private final String mErrorMessage;

    public FatalErrorArgs(@JsonProperty(value = "errorCode") final Integer errorCode,
                             @JsonProperty(value = "errorMessage") final String errorMessage) {
        this.mErrorCode = Preconditions.checkNotNull(errorCode, "errorCode");
        this.mErrorMessage = Preconditions.checkNotNull(errorMessage, "errorMessage");
    }

    public Integer getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    @Override
    public String toString() {
        // Each call builds a new ObjectMapper. Setting field visibility to ANY lets Jackson see
        // the private final fields, which have no setters.
        final ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        try {
            return objectMapper.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            PlayerDLog.warnf("FatalErrorArgs toJsonString Exception: %s", e.getMessage());
            // The null checks in the constructor ensure mErrorCode.toString() cannot throw here.
            // For example, code 3 with message "x" gives FatalErrorArgs{errorCode=3,
            // errorMessage=x}.
            return MoreObjects.toStringHelper(this)
                    .add("errorCode", mErrorCode.toString())
                    .add("errorMessage", mErrorMessage)
                    .toString();
        }
    }
}
