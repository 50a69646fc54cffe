/*
 * An HTTP status exception that recognizes two service failures and tags its metric string with
 * them: a 400 whose JSON body has error "wrong_region", and a 401 whose error type contains
 * "ProfileNotVideoEnabled". toReportableString adds the matching tag to the superclass string.
 */
package com.amazon.avod.http;

import com.amazon.avod.metrics.pmet.MetricParameterException;
import com.google.common.base.Joiner;
import com.google.common.base.Objects;

import java.net.HttpURLConnection;

public class ATVHttpStatusCodeException extends HttpStatusCodeException implements MetricParameterException {
    public ATVHttpStatusCodeException(final String msg, final int statusCode, final String errorType, final String responseBody) {
        super(msg, statusCode, errorType, responseBody);
    }

    public ATVHttpStatusCodeException(final String msg, final int statusCode, final byte[] body, final String charset, final String errorType) {
        super(msg, statusCode, body, charset, errorType);
    }

    /**
     * Returns true if the response body indicated "wrong region".
     */
    public boolean isWrongRegion() {
        if (getStatusCode() != HttpURLConnection.HTTP_BAD_REQUEST) {
            return false;
        }
        // Objects.equal is null-safe, so a body without an error field gives false rather than
        // throwing.
        return Objects.equal("wrong_region", mResponseBodyJson.get().optString("error"));
    }

    public boolean isProfileRemovedFromPrimeVideo() {
        return getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED
                && mErrorType != null && mErrorType.contains("ProfileNotVideoEnabled");
    }

    @Override
    public String toReportableString() {
        // Joiner skips a null suffix, so a base string S becomes "S-WrongRegion",
        // "S-RemovedProfile", or stays S.
        return Joiner.on("-").skipNulls().join(super.toReportableString(), getReportableStringSuffix());
    }

    /**
     * Returns the suffix appended to the reportable string of {@link HttpStatusCodeException}, or null if none applies.
     *
     * <p>Current possibilities are WrongRegion and RemovedProfile.
     */
    private String getReportableStringSuffix() {
        // The order never matters, because the two checks need different status codes (400 and
        // 401), so at most one can match.
        if (isWrongRegion()) {
            return "WrongRegion";
        } else if (isProfileRemovedFromPrimeVideo()) {
            return "RemovedProfile";
        } else {
            return null;
        }
    }

}
