/*
 * Carries one Error reason, whose name becomes the exception message, and maps it through
 * getErrorCode to the MediaErrorCode it is reported under. For example, PRESENTATION_CACHE_FULL
 * gives the message "PRESENTATION_CACHE_FULL" and the code PREPARE_FAILED_CACHE_FULL.
 */
package com.amazon.avod.playbackclient.presentation;

import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.StandardErrorCode;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Thrown when the presentation cache cannot prepare a video presentation.
 */
public class PrepareFailedException extends Exception {
    /**
     * Why the preparation failed, each with the error code it is reported under.
     */
    public enum Error {
        MEDIA_EXCEPTION(StandardErrorCode.MEDIA_EXCEPTION),
        PRESENTATION_CACHE_FULL(StandardErrorCode.PREPARE_FAILED_CACHE_FULL),
        PLAYBACK_UNAVAILABLE_NO_DATA_CONNECTION(StandardErrorCode.DATA_CONNECTION_UNAVAILABLE);

        private final MediaErrorCode mErrorCode;

        Error(@Nonnull final MediaErrorCode errorCode) {
            mErrorCode = errorCode;
        }

        @Nonnull
        public MediaErrorCode getErrorCode() {
            return mErrorCode;
        }
    }

    private final Error mError;

    public PrepareFailedException(@Nonnull final Error error) {
        // The null check sits inside the super call because that call must come first in the
        // constructor. A null reason therefore fails with a NullPointerException naming "error"
        // before name() is called.
        super(Preconditions.checkNotNull(error, "error").name());
        mError = error;
    }

    @Nonnull
    public Error getError() {
        return mError;
    }

    @Nonnull
    public MediaErrorCode getErrorCode() {
        return mError.getErrorCode();
    }
}
