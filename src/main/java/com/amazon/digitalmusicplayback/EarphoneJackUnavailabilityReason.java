package com.amazon.digitalmusicplayback;

/**
 * Why the earphone jack feature cannot be offered.
 */
public enum EarphoneJackUnavailabilityReason {
    UNSUPPORTED_DEVICE_TYPE,
    UNKNOWN_DEVICE_MODEL,
    STILL_LOADING,
    NETWORK_PROBLEM,
    OTHER;
}
