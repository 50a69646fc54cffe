package com.amazon.avod.ads.parser.vast;

import com.amazon.avod.ads.IvaTrackingErrorCodes;
import com.google.common.base.Preconditions;

import java.net.URI;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The IVA (interactive ad) part of a VAST answer is missing or invalid. Carries the tracking error
 * code to report, a short and a detailed message, and the VAST error URI to report it to, if any.
 */
public class IvaVastException extends Exception {
    private static final long serialVersionUID = 1L;

    private final IvaTrackingErrorCodes mErrorCode;
    private final String mGenericErrorMessage;
    private final String mErrorMessage;
    private final URI mErrorUri;

    public IvaVastException(@Nonnull final IvaTrackingErrorCodes errorCode, @Nonnull final String genericErrorMessage,
                            @Nonnull final String errorMessage, @Nullable final URI errorUri) {
        this(errorCode, genericErrorMessage, errorMessage, errorUri, null);
    }

    public IvaVastException(@Nonnull final IvaTrackingErrorCodes errorCode, @Nonnull final String genericErrorMessage,
                            @Nonnull final String errorMessage, @Nullable final URI errorUri,
                            @Nullable final Throwable cause) {
        // The detailed message becomes getMessage(), so printing the exception shows it rather
        // than the generic one.
        super(errorMessage, cause);
        // Only the error code is checked; the messages and URI are stored as given. A null URI
        // means there is no error URL to report to.
        mErrorCode = Preconditions.checkNotNull(errorCode, "errorCode");
        mGenericErrorMessage = genericErrorMessage;
        mErrorMessage = errorMessage;
        mErrorUri = errorUri;
    }

    @Nonnull
    public IvaTrackingErrorCodes getErrorCode() {
        return mErrorCode;
    }

    public String getGenericErrorMessage() {
        return mGenericErrorMessage;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    @Nullable
    public URI getErrorUri() {
        return mErrorUri;
    }
}
