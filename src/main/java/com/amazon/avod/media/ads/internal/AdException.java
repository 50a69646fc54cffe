/*
 * Signals an ad playback failure. Both constructors set UNKNOWN_ERROR, which maps to the external
 * StandardErrorCode.AD_ERROR.
 */
package com.amazon.avod.media.ads.internal;

import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.error.MediaInternalErrorCode;

import java.util.Locale;

/**
 * An exception thrown when an error occurs in ad playback.
 */

public class AdException extends MediaException {
    private static final long serialVersionUID = -4076507957884721143L;

    public AdException(final String message) {
        super(AdError.UNKNOWN_ERROR, message, null);
    }

    /**
     * The message is copied from the cause, so a null cause throws NullPointerException.
     */
    public AdException(final Throwable e) {
        super(AdError.UNKNOWN_ERROR, e.getMessage(), e);
    }

    public enum AdError implements MediaInternalErrorCode {
        UNKNOWN_ERROR;

        @Override
        public MediaErrorCode getExternalCode() {
            return StandardErrorCode.AD_ERROR;
        }

        @Override
        public String toReportableString() {
            // Locale.US keeps the reported string independent of the device locale, for example
            // "AdError:UNKNOWN_ERROR".
            return String.format(Locale.US, "AdError:%s", name());
        }
    }
}
