/*
 * Error codes for purchase failures, reported through MediaErrorCode by their enum name. Both
 * constants pass 0 as their number, so getNumber does not tell them apart; getName and
 * toReportableString do.
 */
package com.amazon.avod.media.download.error;

import com.amazon.avod.media.error.MediaErrorCode;

public enum PurchaseErrorCode implements MediaErrorCode {

    PURCHASE_CHARGE_ERROR(0),

    GENERIC_PURCHASE_ERROR(0);

    private final int mNumber;

    private PurchaseErrorCode(final int number) {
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
