/*
 * Carries the code and message of a PRSv2 error, each optional, and can turn them into a
 * PRSException for code that works with that exception type. Absent parts become null fields on
 * the exception builder.
 */
package com.amazon.avod.playbackresourcev2;

import android.annotation.SuppressLint;

import com.amazon.atvplaybackresource.PRSException;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

/**
 * Error response element for a PlaybackResourcesV2 API call.  Will be exposed on any
 * {@link PlaybackResourcesV2Wrapper}.
 */
public class Prsv2Error {

    /**
     * Either part may be missing in the JSON, so both are Optional and never null.
     */
    private final Optional<String> mCode;
    private final Optional<String> mMessage;

    @JsonCreator
    public Prsv2Error(@JsonProperty("code") final String code, @JsonProperty("message") final String message) {
        this.mCode = Optional.fromNullable(code);
        this.mMessage = Optional.fromNullable(message);
    }

    /**
     * Static rather than an instance method, so a null error throws a NullPointerException on the
     * first getter call. An error with no code produces an exception whose errorCode is null.
     */
    @SuppressLint("VisibleForTests")
    public static PRSException transformToPRSException(final Prsv2Error error) {
        PRSException.Builder builder = new PRSException.Builder();
        builder.errorCode = error.getCode().orNull();
        builder.message = error.getMessage().orNull();
        return new PRSException(builder);
    }

    public Optional<String> getCode() {
        return mCode;
    }

    public Optional<String> getMessage() {
        return mMessage;
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add("code", mCode);
        stringHelper.add("message", mMessage);
        return stringHelper.toString();
    }
}
