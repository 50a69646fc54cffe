package com.amazon.avod.media.error;

/**
 * DrmErrorCodes represent fail reasons encountered in the DRM layer during video playback.
 *
 * The error codes are grouped in range by type.
 */
public enum DrmErrorCode implements MediaErrorCode {

    // code coming from DRM layer
    @Deprecated
    LICENSE_ERROR(MediaErrorCode.UNKNOWN_ERROR_NUMBER, true),
    /**
     * The three LICENSE_EXPIRED variants share 4093, so the number alone cannot tell them apart;
     * only the name does.
     */
    LICENSE_EXPIRED(4093, true),
    LICENSE_EXPIRED_PLAYBACK_CLOCK(4093, true),
    LICENSE_EXPIRED_LICENSE_CLOCK(4093, true),

    /**
     * Rental expiry shares 4091 across its variants and is marked not recoverable, unlike ordinary
     * expiry above.
     */
    LICENSE_EXPIRED_RENTAL(4091, false),
    LICENSE_EXPIRED_RENTAL_PLAYBACK_CLOCK(4091, false),
    LICENSE_EXPIRED_RENTAL_LICENSE_CLOCK(4091, false),

    /**
     * Entries built with UNKNOWN_ERROR_NUMBER all report 0, so they are distinguished only by
     * name.
     */
    LICENSE_MISMATCH_IN_SERVER_RESPONSE(MediaErrorCode.UNKNOWN_ERROR_NUMBER, true),
    SYSTEM_CLOCK_ERROR(MediaErrorCode.UNKNOWN_ERROR_NUMBER, false),
    DRM_SYSTEM_NEEDS_RESET(MediaErrorCode.UNKNOWN_ERROR_NUMBER , false),
    PLAYREADY_DRMNOTINIT(MediaErrorCode.UNKNOWN_ERROR_NUMBER, true),
    PLAYREADY_HDCPFAIL(MediaErrorCode.UNKNOWN_ERROR_NUMBER, true),
    PLAYREADY_LICENSENOTFOUND(MediaErrorCode.UNKNOWN_ERROR_NUMBER, true),
    PLAYREADY_CIPHERNOTINITIALIZED(MediaErrorCode.UNKNOWN_ERROR_NUMBER, true),
    OFFLINE_LICENSE_MISSING(MediaErrorCode.UNKNOWN_ERROR_NUMBER, true),
    ONLINE_LICENSE_MISSING(MediaErrorCode.UNKNOWN_ERROR_NUMBER, true),
    /**
     * Recoverability is a fixed flag per constant; changing it alters how callers of isRecoverable
     * treat the failure.
     */
    PLAYREADY_INVALIDARG(MediaErrorCode.UNKNOWN_ERROR_NUMBER, true),    // bad input sent into PlayReady layer
    DRM_SCHEME_NOT_SUPPORTED(MediaErrorCode.UNKNOWN_ERROR_NUMBER, false),
    MISSING_OFFLINE_KEY_ID(MediaErrorCode.UNKNOWN_ERROR_NUMBER, true),

    // In-house PlayReady errors
    SOFTWARE_PLAYREADY_INIT_FAILURE(4900, true),
    SOFTWARE_PLAYREADY_SESSION_CREATE_FAILURE(4901, true),
    SOFTWARE_PLAYREADY_NATIVE_LIB_TIMEOUT(4902, true),
    SOFTWARE_PLAYREADY_NATIVE_BUFFER_ALLOCATION_FAILURE(4903, true),
    SOFTWARE_PLAYREADY_NATIVE_BUFFER_OVERFLOW(4904, true),
    UNKNOWN_PLAYREADY_ERROR(4905, true),
    LICENSE_GENERATE_CHALLENGE_FAILURE(4906, true),
    LICENSE_PROCESS_RESPONSE_FAILURE(4907, true),
    LICENSE_PROCESS_RESPONSE_TIMEOUT(4908, true),
    LICENSE_QUERY_RIGHTS_FAILURE(4909, true),
    LICENSE_DELETE_FAILURE(4910, true),
    LICENSE_OPEN_DRM_CRYPTO_FAILURE(4911, true),
    /**
     * Numbers are not in declaration order: 4931 and 4932 sit among 4906 to 4912, so new codes
     * should be checked against the whole list for clashes.
     */
    LICENSE_CLOSE_SESSION_FAILURE(4931, true),
    DRM_FIELD_PROVISIONING_FAILURE(4912, true),
    LICENSE_SESSION_LIMIT_EXCEEDED(4932, true),

    // native lib pre-call errors
    LICENSE_GET_RIGHTS_NULL(4913, true),
    LICENSE_INVALID_HEADER(4914, true),
    LICENSE_INVALID_KEY_COUNT(4915, true),
    LICENSE_INVALID_TYPE(4916, true),
    LICENSE_MALFORMED_RIGHTS_MAP(4917, true),
    LICENSE_PARSING_FAILURE(4918, true),

    // errorCode from the Session Level
    NO_LICENSE_AVAILABLE(4919, true),

    // Playability response of Rights Manager
    LICENSE_PLAYBACK_NOT_ALLOWED(4920, true),

    // Too much usage of the drm service, try later.
    DRM_FRAMEWORK_BUSY(4921, true),

    // Used when drm framework is forced to reset
    DRM_AUTO_RESET(4922, false), // not recoverable after an auto reset

    // codes coming from license request
    LICENSE_MISSING_USER_ID(4923, false),
    LICENSE_SERVICE_CALL_FAILURE(4924, true),
    LICENSE_SERVICE_CALL_MALFORMED_RESPONSE(4925, true),
    LICENSE_SERVICE_CALL_DENIED(4926, true),
    LICENSE_SERVICE_CALL_DEGRADED(4927, true),
    LICENSE_SERVICE_CALL_ERROR(4928, true),
    LICENSE_SERVICE_CALL_STREAMING_NOT_OWNED(4929, false),

    // cannot find VOD for requested secure id, the id may be invalid or may not exist
    LICENSE_OFFER_UNAVAILABLE(4930, true);

    /**
     * Not unique across constants; several codes share a number.
     */
    private final int mNumber;
    private final boolean mIsRecoverable;

    /**
     * Both values are fixed at class load and never change afterwards.
     */
    DrmErrorCode(final int number, final boolean isRecoverable) {
        mNumber = number;
        mIsRecoverable = isRecoverable;
    }

    @Override
    public String getName() {
        return name();
    }

    @Override
    public int getNumber() {
        return mNumber;
    }

    public boolean isRecoverable() {
        return mIsRecoverable;
    }

    /**
     * Reports the constant name, so renaming a constant changes what is reported.
     */
    @Override
    public String toReportableString() {
        return name();
    }
}
