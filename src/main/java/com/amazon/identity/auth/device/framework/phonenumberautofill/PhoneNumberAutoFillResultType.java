package com.amazon.identity.auth.device.framework.phonenumberautofill;

/**
 * How a phone number picker request ended.
 */
public enum PhoneNumberAutoFillResultType {
    OK,
    CANCELLED,
    /**
     * Kept apart from CANCELLED, since here nothing was offered, rather than the user declining.
     */
    NO_HINTS_AVAILABLE,
    ERROR
}
