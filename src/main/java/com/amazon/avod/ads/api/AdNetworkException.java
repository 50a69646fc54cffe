package com.amazon.avod.ads.api;

/**
 * This {@link Exception} is thrown by the API when it is unable to retrieve
 * one or more Ad Documents or beacons.
 */
public class AdNetworkException extends AdException {

    /**
     * Fixed serialization id; keep it stable.
     */
    private static final long serialVersionUID = 588721250965863821L;

    /**
     * Covers failures to fetch ad documents or send beacons, as opposed to parsing errors.
     */
    public AdNetworkException() {
        super();
    }

    public AdNetworkException(final String message) {
        super(message);
    }

    public AdNetworkException(final Throwable cause) {
        super(cause);
    }

    public AdNetworkException(final String message, final Throwable cause) {
        super(message, cause);
    }

}
