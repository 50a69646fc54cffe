package com.amazon.avod.media.downloadservice.exceptions;

import javax.annotation.Nullable;

/**
 * The server answered a download with an unsuccessful HTTP status.
 */
public class NetworkResponseException extends Exception {
    private final int mResponseCode;
    @Nullable
    private final String mResponseSource;

    /**
     * @param responseCode the HTTP status
     * @param responseSource the x-amz-source header of the response (which tier failed), if any
     */
    public NetworkResponseException(final String message, final int responseCode, @Nullable final String responseSource) {
        // Only the message reaches Exception. The code and source live in fields, so getMessage
        // and a plain log of the exception omit them.
        super(message);
        mResponseCode = responseCode;
        mResponseSource = responseSource;
    }

    public int getResponseCode() {
        return mResponseCode;
    }

    @Nullable
    public String getResponseSource() {
        return mResponseSource;
    }
}
