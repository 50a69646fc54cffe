package com.amazon.avod.media.framework.error;

import com.amazon.avod.media.error.MediaErrorCode;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * A {@link MediaException} for a failure that has no error code of its own in the media layer: it
 * wraps the failure and reports the given external code.
 */
public class GenericMediaException extends MediaException {
    private static final long serialVersionUID = 1L;

    public GenericMediaException(@Nonnull final Throwable cause, @Nonnull final MediaErrorCode errorCode) {
        // The cause is checked inside the super call, before its message is read. That message may
        // itself be null.
        super(new ExternalErrorCode(errorCode), Preconditions.checkNotNull(cause, "cause").getMessage(), cause);
    }

    /**
     * @return the exception itself when it is a {@link MediaException} already, else a
     * GenericMediaException wrapping it with the given code.
     */
    @Nonnull
    public static MediaException wrapIfNeeded(@Nonnull final Throwable throwable, @Nonnull final MediaErrorCode errorCode) {
        // An existing MediaException keeps its own code and the given code is ignored, so wrapping
        // never nests.
        if (throwable instanceof MediaException) {
            return (MediaException) throwable;
        }
        return new GenericMediaException(throwable, errorCode);
    }

    /**
     * Adapts a plain external code to the internal-code interface.
     */
    private static final class ExternalErrorCode implements MediaInternalErrorCode {
        private final MediaErrorCode mErrorCode;

        ExternalErrorCode(@Nonnull final MediaErrorCode errorCode) {
            mErrorCode = Preconditions.checkNotNull(errorCode, "errorCode");
        }

        @Override
        public MediaErrorCode getExternalCode() {
            return mErrorCode;
        }

        @Override
        public String toReportableString() {
            return mErrorCode.toReportableString();
        }

        /**
         * Equal when the wrapped codes are equal, which matches hashCode.
         */
        @Override
        public boolean equals(final Object other) {
            return other instanceof ExternalErrorCode && ((ExternalErrorCode) other).mErrorCode.equals(mErrorCode);
        }

        @Override
        public int hashCode() {
            return mErrorCode.hashCode();
        }

        @Override
        public String toString() {
            // getName() falls back to toString() for non-enum codes, so this name is the one
            // reported.
            return mErrorCode.getName();
        }
    }
}
