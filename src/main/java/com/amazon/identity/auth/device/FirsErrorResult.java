/*
 * Immutable pair of a FIRS error type and its message, passed around as one error result.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.kcpsdk.common.FIRSErrorType;

public final class FirsErrorResult
{
    public final FIRSErrorType errorType;
    public final String message;
    
    public FirsErrorResult(final FIRSErrorType errorType, final String message) {
        this.errorType = errorType;
        this.message = message;
    }
}
