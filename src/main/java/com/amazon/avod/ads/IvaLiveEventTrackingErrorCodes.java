package com.amazon.avod.ads;

import com.google.common.base.Preconditions;

/**
 * Defines IVA Ad error codes for live event.
 */
public enum  IvaLiveEventTrackingErrorCodes implements IvaTrackingErrorCodes {

    VAST_PARSE_ERROR ("1000"),
    TOO_MANY_IVA_V3_EXTENSIONS("1001"),
    TOO_MANY_IVA_V4_EXTENSIONS("1002"),
    CTA_HANDLER_NETWORK_ERROR("2000"),
    CTA_HANDLER_BUILD_ERROR("2001"),
    NO_TRACKER_ERROR("3000"),
    MALFORMED_TRACKER_ERROR("3001"),
    INVALID_IVA_LIVE_AD_METADATA_ERROR("5000"),
    UNKNOWN_ERROR("4000");

    /**
     * Every code returned by getErrorCode carries this prefix, so VAST_PARSE_ERROR reports as
     * "TNF-IVA_1000".
     */
    private static final String PREFIX = "TNF-IVA_";
    private final String mErrorCode;

    IvaLiveEventTrackingErrorCodes(final String errorCode) {
        // A null code would otherwise surface only later as the text "TNF-IVA_null".
        Preconditions.checkNotNull(errorCode, "errorCode");
        this.mErrorCode = errorCode;
    }

    /**
     * @return the error code, prefixed with {@link #PREFIX}.
     */
    @Override
    public String getErrorCode() {
        return PREFIX + mErrorCode;
    }

    /**
     * @return the name of this error.
     */
    @Override
    public String getErrorMessage() {
        // The message is the constant's name, so renaming a constant changes what is reported.
        return this.name();
    }

}
