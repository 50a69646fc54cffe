package com.amazon.avod.playback.session.iva.simid.message;

import com.amazon.avod.util.PlayerDLog;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;

import javax.annotation.Nonnull;

/**
 * Encapsulates the arguments passed into Rich Media Creative for the endCreative api method.
 * Typically the response used when the creative reaches the end of the VAST or when a critical error occurs
 * in the player
 */
public class EndCreativeArgs extends MessageArgs {

    /** A string which describes an error code or a reason an ad stopped playing */
    @JsonProperty("message")
    private final String mMessage;

    /** Error code sent to creative */
    @JsonProperty("code")
    private final int mExitCode;


    /** Creates the arguments from an exit code, using the description of the matching {@link EndCreativeCode} */
    public EndCreativeArgs(final int exitCode) {
        // The message comes from the code lookup, so an exit code that EndCreativeCode.get does
        // not map can fail here.
        mMessage = EndCreativeCode.get(exitCode).getDescription();
        mExitCode = exitCode;
    }

    public Integer getExitCode() {
        return mExitCode;
    }

    /** Populate data to identify the message object */
    @Override
    public String toString() {
        // A new mapper is built on every call so that the visibility change does not touch the
        // shared mapper, at the cost of allocating one per call.
        final ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

        try {
            return objectMapper.writeValueAsString(this);
        } catch (final JsonProcessingException e) {
            PlayerDLog.warnf("EndCreativeArgs toJsonString Exception: %s", e.getMessage());
        }

        // The fallback lists only the code and drops the message.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("code", mExitCode);

        return helper.toString();
    }

    public EndCreativeArgs(@Nonnull final EndCreativeCode endCreativeCode) {
        mMessage = endCreativeCode.getDescription();
        mExitCode = endCreativeCode.getCode();
    }

    /**
     * This constructor lets the message differ from the code's standard description.
     */
    public EndCreativeArgs(final int exitCode, @Nonnull final String errorMessage) {
        mMessage = errorMessage;
        mExitCode = exitCode;
    }
}
