/*
 * Checked exception whose error code is fixed at construction and read back via getErrorCode;
 * message and cause may be null.
 */
package com.amazon.avod.media.framework.error;

import com.amazon.avod.media.error.MediaErrorCode;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Querying, refreshing or removing a license failed; carries the error code that is reported.
 */
public class LicenseQueryException extends Exception {
    private static final long serialVersionUID = 1L;

    private final MediaErrorCode mErrorCode;

    public LicenseQueryException(@Nonnull final MediaErrorCode errorCode, @Nullable final String message,
                                 @Nullable final Throwable cause) {
        super(message, cause);
        // A null error code throws NullPointerException, so getErrorCode never returns null.
        mErrorCode = Preconditions.checkNotNull(errorCode, "errorCode");
    }

    @Nonnull
    public MediaErrorCode getErrorCode() {
        return mErrorCode;
    }
}
