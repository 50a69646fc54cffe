/*
 * Carries BorgFailureDetails alongside the status code, body, content type and URL that the parent
 * ATVHttpStatusCodeException keeps.
 */
package com.amazon.avod.http;

import com.amazon.avod.core.BorgFailureDetails;
import com.google.common.base.Preconditions;

/**
 * This class adds the ability to propagate {@link BorgFailureDetails} through exceptions.
 */
public class BorgHttpStatusCodeException extends ATVHttpStatusCodeException {

    private final BorgFailureDetails mFailureDetails;

    public BorgHttpStatusCodeException(final String exceptionString,
                                       final BorgFailureDetails failureDetails,
                                       final int responseCode,
                                       final byte[] body,
                                       final String contentType,
                                       final String url) {
        super(exceptionString, responseCode, body, contentType, url);
        // checkNotNull throws NullPointerException with the message "failureDetails" on null, so
        // every instance holds non-null details.
        mFailureDetails = Preconditions.checkNotNull(failureDetails, "failureDetails");
    }
}
