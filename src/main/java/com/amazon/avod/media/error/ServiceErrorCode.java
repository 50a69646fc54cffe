/*
 * Every code is built with MediaErrorCode.UNKNOWN_ERROR_NUMBER, and both getName and
 * toReportableString return the constant's declared name. Callers can therefore tell codes apart
 * only by name, never by number. The getters read nothing but the constant itself, so the enum
 * holds no shared or changing state.
 */
package com.amazon.avod.media.error;

/**
 * The reasons a playback or download fails that the services give (playback resources, licensing,
 * download rights, envelopes). The codes carry no number of their own and report their name.
 */
public enum ServiceErrorCode implements MediaErrorCode {
    /**
     * All constants pass the same value, so getNumber gives the same result for, say,
     * SERVICE_ERROR and DEVICE_LIMIT_REACHED.
     */
    SERVICE_ERROR(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    URL_ERROR(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    NO_AVAILABLE_DOWNLOAD_RIGHTS(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    NO_AVAILABLE_DOWNLOAD_RIGHTS_RENTAL(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    NO_AVAILABLE_DOWNLOAD_RIGHTS_PURCHASE(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    NO_AVAILABLE_DOWNLOAD_RIGHTS_PRIME(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    NO_AVAILABLE_DOWNLOAD_RIGHTS_SUBSCRIPTION(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    DOWNLOAD_NOT_OWNED(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    DOWNLOAD_NOT_OWNED_PURCHASE(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    DOWNLOAD_NOT_OWNED_RENTAL(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    DOWNLOAD_NOT_OWNED_NON_TVOD(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    NO_AVAILABLE_ONLINE_STREAMS(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    DEVICE_LIMIT_REACHED(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    INVALID_GEO_IP(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    TEMPORARILY_UNAVAILABLE(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    CONCURRENCY_OFFLINE_ERROR(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    HTTP_PROXY_ERROR(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    GAME_BLACKOUT(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    LOWER_TIER_CONCURRENCY_LIMIT(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    LOWER_TIER_PRIME_DEVICE_NOT_AUTHORIZED(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    MISSING_PLAYBACK_ENVELOPE(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    EXPIRED_PLAYBACK_ENVELOPE(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    INVALID_PLAYBACK_ENVELOPE(MediaErrorCode.UNKNOWN_ERROR_NUMBER),
    PRIVACY_CONSENT_EXPIRED(MediaErrorCode.UNKNOWN_ERROR_NUMBER);

    /**
     * Set once per constant by the constructor and never changed afterwards.
     */
    private final int mNumber;

    ServiceErrorCode(final int number) {
        mNumber = number;
    }

    @Override
    public String getName() {
        // name() is the exact identifier, e.g. "INVALID_GEO_IP", so renaming a constant changes
        // what callers see and report.
        return name();
    }

    @Override
    public int getNumber() {
        return mNumber;
    }

    @Override
    public String toReportableString() {
        // Same string as getName, so a reported code matches the name it is looked up by.
        return name();
    }
}
