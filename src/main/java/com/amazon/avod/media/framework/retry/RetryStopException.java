/*
 * Exception that RetriableCall throws when its RetryListener answers STOP, so no tries remain; its
 * single internal error code reports externally as a generic service error.
 */
package com.amazon.avod.media.framework.retry;

import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.ServiceErrorCode;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.error.MediaInternalErrorCode;

public class RetryStopException extends MediaException {

    public RetryStopException(final String errorMessage) {
        super(RetryStopError.UNKNOWN_ERROR, errorMessage, null);
    }

    public enum RetryStopError implements MediaInternalErrorCode {
        UNKNOWN_ERROR;

        @Override
        public MediaErrorCode getExternalCode() {
            return ServiceErrorCode.SERVICE_ERROR;
        }

        @Override
        public String toReportableString() {
            // The constant's name gets a prefix, so UNKNOWN_ERROR reports as
            // "RetryStopError:UNKNOWN_ERROR".
            return "RetryStopError:" + name();
        }
    }
}
