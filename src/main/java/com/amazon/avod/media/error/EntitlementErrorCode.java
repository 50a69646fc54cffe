/*
 * Error code enum with one constant for an entitlement change; it carries the shared
 * unknown-number placeholder and reports its constant name as both its name and its reportable
 * string.
 */
package com.amazon.avod.media.error;

public enum EntitlementErrorCode implements MediaErrorCode {

    ENTITLEMENT_CHANGED(MediaErrorCode.UNKNOWN_ERROR_NUMBER);

    private final int mNumber;

    EntitlementErrorCode(final int number) {
        mNumber = number;
    }

    @Override
    public String getName() {
        return name();
    }

    @Override
    public int getNumber() {
        return mNumber;
    }

    @Override
    public String toReportableString() {
        return name();
    }
}
