package com.amazon.avod.core;

import com.amazon.avod.http.BorgHttpStatusCodeException;
import com.amazon.avod.mobileservice.AssimilatorObjectMapper;
import com.amazon.avod.mobileservice.TransformResponseMetadata;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Map;

/**
 * Simple view holder for fields unpacked from a Borg error response to provide context for any exception thrown
 */
public class BorgFailureDetails {
    /**
     * Shared instance with every field absent, returned whenever an error body cannot be read.
     */
    public static final BorgFailureDetails EMPTY =
            new BorgFailureDetails(null, null, null, null, null);

    private static final AssimilatorObjectMapper sObjectMapper = new AssimilatorObjectMapper();

    private final Optional<String> mErrorId;
    private final Optional<String> mErrorMessage;
    private final Optional<String> mRequestId;
    private final Optional<Map<String, String>> mAtomSourceFailures;
    /**
     * Records which exception type produced these details; only fromBody sets it, always to
     * BorgHttpStatusCodeException.
     */
    private final Optional<Class<? extends Throwable>> mExceptionClass;

    private BorgFailureDetails(String errorId,
            String errorMessage,
            String requestId,
            Map<String, String> atomSourceFailures,
            Class<? extends Throwable> exceptionClass) {
        mErrorId = Optional.fromNullable(errorId);
        mErrorMessage = Optional.fromNullable(errorMessage);
        mRequestId = Optional.fromNullable(requestId);
        mAtomSourceFailures = Optional.fromNullable(atomSourceFailures);
        mExceptionClass = Optional.fromNullable(exceptionClass);
    }

    public Optional<String> getErrorId() {
        return mErrorId;
    }

    public Optional<String> getErrorMessage() {
        return mErrorMessage;
    }

    public Optional<String> getRequestId() {
        return mRequestId;
    }

    public Optional<String> getAtomSourceFailures() {
        // The map is rendered with its toString form so callers can embed it in log messages.
        return mAtomSourceFailures.isPresent() ? Optional.of(mAtomSourceFailures.get().toString()) : Optional.<String>absent();
    }

    /**
     * Deserializes the supplied body into a {@link BorgFailureDetails}.
     * If the supplied body is not a proper error JSON, returns {@link BorgFailureDetails#EMPTY}
     *
     * @param body JSON byte array with properly formatted borg errors
     * @return filled in BorgFailureDetails
     */
    static BorgFailureDetails fromBody(final byte[] body) {
        final TransformResponseMetadata metadata;

        try {
            // A null body gives null metadata and so EMPTY, without calling the mapper.
            metadata = 
                    (body == null) 
                        ? null 
                        : sObjectMapper.readErrorValue(body).metadata;
        } catch (final IOException e) {
            // Malformed JSON is not propagated; the caller still builds its HTTP error with empty
            // details.
            return EMPTY;
        }

        if (metadata == null) {
            return EMPTY;
        }

        return new BorgFailureDetails(
                metadata.errorId,
                metadata.message,
                metadata.requestId,
                metadata.atomSourceFailures,
                BorgHttpStatusCodeException.class);
    }
}
