package com.amazon.avod.media.events.clientapi;

import javax.annotation.Nullable;

/**
 * This exception will be thrown when a request to the media report service cannot be built or is
 * refused as invalid (4xx): retrying it unchanged would fail again, so the batch is dropped.
 * Carries what was being sent, when known.
 */
public class InvalidRequestException extends Exception {
    @Nullable
    private final transient Object mRequestPayload;

    public InvalidRequestException(final String message, final Throwable cause, @Nullable final Object requestPayload) {
        super(message, cause);
        mRequestPayload = requestPayload;
    }

    /**
     * @return the report or response value of the refused request, or null
     */
    @Nullable
    public Object getRequestPayload() {
        return mRequestPayload;
    }
}
