package com.amazon.avod.metrics.pmet.util;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

/**
 * Reports an integer, substituting a replacement value when it is out of range.
 */
public class ReportableInteger implements MetricParameter {

    /*---------------------------- Members ----------------------------*/
    private final String mValue;

    /*---------------------------- Constructors ----------------------------*/
    /**
     * Create a new reportable int value
     * @param value The value to report; only values between min and max (inclusive) will be accepted.
     * @param min The minimum value to accept
     * @param max The maximum value to accept
     * @param replacement The value to replace the incoming value if it is out of range
     */
    public ReportableInteger(final int value, final int min, final int max, final String replacement) {
        // Both bounds are inclusive: with min 0 and max 10, the values 0 and 10 are reported as
        // given and 11 becomes the replacement.
        if (min <= value && value <= max) {
            mValue = String.valueOf(value);
        } else {
            mValue = replacement;
        }

        // Only the replacement can make this fail, since String.valueOf of an int is never empty;
        // a null or empty replacement is rejected even when it was not needed.
        Preconditions.checkState(!Strings.isNullOrEmpty(mValue), "ReportableInteger cannot report a null/empty value");
    }

    /*---------------------------- Interface ----------------------------*/
    @Override
    public String toReportableString() {
        return mValue;
    }
};
