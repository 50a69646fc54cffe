/*
 * Signals a missing bearer token and may carry BearerToken failure details, which decide whether
 * the failure is retryable and which suffix goes into the metric string.
 */
package com.amazon.avod.core;

import com.amazon.avod.http.internal.BearerToken;
import com.amazon.avod.metrics.pmet.MetricParameterException;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.google.common.base.Joiner;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An {@link IOException} thrown when an Auth/Bearer token is required, but not present.
 */
public class MissingAuthTokenException extends IOException implements MetricParameterException {

    private final BearerToken.FailureDetails mFailureDetails;

    public MissingAuthTokenException(@Nonnull final String detailMessage,
                                    @Nullable final BearerToken.FailureDetails failureDetails,
                                    @Nullable final Throwable cause) {
        super(detailMessage, cause);
        mFailureDetails = failureDetails;
    }

    /**
     * @return A {@link MAPAccountManager.RegistrationError} that occurred while attempting to retrieve the token, or
     *         {@code null} if no such error occurred.
     */
    public MAPAccountManager.RegistrationError getMapError() {
        return (mFailureDetails == null) ? null : mFailureDetails.mapError;
    }

    @Override
    public boolean isRetryable() {
        // Without failure details nothing marks the failure as terminal, so it counts as
        // retryable.
        if (mFailureDetails == null) {
            return true;
        }
        return !mFailureDetails.isTerminal;
    }

    @Override
    public String toReportableString() {
        // skipNulls drops a null suffix, so the result is either "MissingAuthTokenException" alone
        // or, with a MAP error named X, "MissingAuthTokenException-X".
        return Joiner.on("-").skipNulls().join(MissingAuthTokenException.class.getSimpleName(), getReportableStringSuffix());
    }

    private String getReportableStringSuffix() {
        if (mFailureDetails == null) return null;

        // A MAP registration error takes precedence over a client error; when both are null the
        // suffix is null.
        if (mFailureDetails.mapError != null) {
            return mFailureDetails.mapError.name();
        } else if (mFailureDetails.clientError != null) {
            return mFailureDetails.clientError.toReportableString();
        }

        return null;
    }
}
