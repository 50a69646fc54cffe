/*
 * Maps each ad break failure to a fixed integer code; AdBreakInfo.sendError passes one of these
 * constants to the HTTP client for every error tracking URL of a break.
 */
package com.amazon.avod.ads.api;

/**
 * Error codes specific to ad breaks.
 */
public enum AdBreakErrorCode {
    UNDEFINED_ERROR(900),
    VMAP_SCHEMA_ERROR(1000),
    VMAP_VERSION_UNSUPPORTED(1001),
    VMAP_PARSING_ERROR(1002),
    ADBREAK_TYPE_UNSUPPORTED(1003),
    GENERAL_DOCUMENT_ERROR(1004),
    TEMPLATE_TYPE_UNSUPPORTED(1005),
    DOCUMENT_EXTRACTION_ERROR(1006),
    DOCUMENT_RETRIVAL_TIMEOUT(1007),
    DOCUMENT_RETRIVAL_ERROR(1008);

    private int mErrorCode;

    AdBreakErrorCode(final int errorCode) {
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
