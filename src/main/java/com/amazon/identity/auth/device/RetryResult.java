/*
 * Outcome of one retry attempt. Each constructor records a single outcome: a server error, an
 * IOException or cancellation.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.framework.RetryLogic$RetryErrorMessageFromServerSide;

import java.io.IOException;

public final class RetryResult {
    public final boolean cancelled;
    /**
     * Stays null unless the server-error constructor set it. The field is not final, so other code
     * may reassign it.
     */
    public RetryLogic$RetryErrorMessageFromServerSide serverError;
    public IOException ioException = null;

    public RetryResult(RetryLogic$RetryErrorMessageFromServerSide serverError) {
        this.cancelled = false;
        this.serverError = serverError;
    }

    public RetryResult(IOException ioException) {
        this.cancelled = false;
        this.ioException = ioException;
    }

    public RetryResult() {
        // Only this constructor marks the result cancelled, and both error fields stay null.
        this.cancelled = true;
    }
}
