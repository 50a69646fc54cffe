package com.amazon.bolthttp;

import com.google.common.base.Preconditions;

import java.net.URL;
import java.net.UnknownHostException;

/**
 * An exception that is thrown when the host could not be resolved.
 */
public class AivUnknownHostException extends UnknownHostException {

    private final URL mUrl;

    /**
     * Constructor
     *
     * @param exception The original exception.
     * @param hostUrl The {@link URL} of the host that could not be resolved.
     */
    public AivUnknownHostException(final UnknownHostException exception,
                                   final URL hostUrl) {
        // The message is copied from the wrapped exception, so a null exception fails here before
        // the host URL is checked.
        super(Preconditions.checkNotNull(exception, "exception").getMessage());
        // The check message names "host" while the parameter is hostUrl; getUrl never returns
        // null.
        Preconditions.checkNotNull(hostUrl, "host");
        mUrl = hostUrl;
    }

    /**
     * Url of the host that wasn't resolved.
     */
    public URL getUrl() {
        return mUrl;
    }
}
