/*
 * Holds VAST error codes as enum constants, each storing its numeric code, grouped by hundreds
 * according to the area that failed.
 */
package com.amazon.avod.ads.api;

/**
 * Ad error codes as used by the VAST specification.
 */
public enum AdInfoErrorCode {
    /**
     * The 100 range covers XML parsing and VAST schema or version failures.
     */
    XML_PARSING_ERROR(100),
    VAST_SCHEMA_VALIDATION_ERROR(101),
    VAST_VERSION_NOT_SUPPORTED(102),
    
    AD_TYPE_UNSUPPORTED(200),
    PLAYER_EXPECTING_DIFFERENT_LINEARITY(201),
    PLAYER_EXPECTING_DIFFERENT_DURATION(202),
    PLAYER_EXPECTING_DIFFERENT_SIZE(203),
    
    /**
     * The 300 range covers wrapper failures, including timeouts and the wrapper limit.
     */
    GENERAL_WRAPPER_ERROR(300),
    WRAPPER_HTTP_TIMEOUT(301),
    WRAPPER_LIMIT_REACHED(302),
    NO_ADS_AFTER_FOLLOWING_WRAPPER(303),
    
    GENERAL_LINEAR_ERROR(400),
    MEDIA_FILE_NOT_FOUND(401),
    MEDIA_FILE_URI_TIMEOUT(402),
    MEDIA_FILE_NOT_SUPPORTED(403),
    MEDIA_FILE_DISPLAY_PROBLEM(405),
    
    GENERAL_NONLINEAR_ERROR(500),
    NONLINEAR_DIMENSIONS_PROBLEM(501),
    NONLINEAR_FETCH_PROBLEM(502),
    NONLINEAR_NOT_SUPPORTED(503),
    
    GENERAL_COMPANION_ADS_ERROR(600),
    COMPANION_ADS_DIMENSIONS_PROBLEM(601),
    COMPANION_ADS_REQUIRED_BUT_NOT_DISPLAYABLE(602),
    COMPANION_ADS_FETCH_PROBLEM(603),
    COMPANION_ADS_RESOURCE_NOT_SUPPORTED(604),
    
    UNDEFINED_ERROR(900),
    GENERAL_VPAID_ERROR(901);

    private final int mErrorCode;

    AdInfoErrorCode(final int errorCode) {
        mErrorCode = errorCode;
    }

    /**
     * Returns the stored number, not ordinal(), so GENERAL_VPAID_ERROR yields 901 rather than its
     * position.
     */
    public int getErrorCode() {
        return mErrorCode;
    }
}
