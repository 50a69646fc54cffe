package com.amazon.identity.auth.device;

/**
 * Checks on the HTTP status of a service response.
 */
public final class ResponseChecks {
    private ResponseChecks() {
    }

    /**
     * True unless the status is a 2xx one; a missing status (no response) counts as a failure.
     */
    public static boolean isFailureCode(final Integer statusCode) {
        // Null is checked before unboxing; 200 and 299 pass, while 199, 300 and 404 count as
        // failures.
        return statusCode == null || statusCode < 200 || statusCode >= 300;
    }
}
