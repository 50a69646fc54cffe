package com.amazon.avod.ads.api;

/**
 * This {@link Exception} is thrown by the API when it is unable to retrieve
 * Ad Meta Data or Media Files from the network.
 */
public class AdResolutionException extends AdException {

    /**
     * Fixed serialization id; keep it stable.
     */
    private static final long serialVersionUID = 3768655155336485572L;

    /**
     * Covers failures to fetch ad metadata or media files, separate from document retrieval.
     */
    public AdResolutionException() {
        super();
    }

    public AdResolutionException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public AdResolutionException(final String message) {
        super(message);
    }

    public AdResolutionException(final Throwable cause) {
        super(cause);
    }

}
