/*
 * Lists the detailed reasons a download record can fail, each tied to the string it carries
 * through NamedEnum. forValue turns that string back into its constant by exact match.
 */
package com.amazon.av.clientdownloadservice;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Detail reason on the failure reason
 */
public enum RecordStatusReason implements NamedEnum {
    /** Download Limit Reached on Rental */
    RENTAL_TITLE_DOWNLOAD_LIMIT_REACHED("RENTAL_TITLE_DOWNLOAD_LIMIT_REACHED"),
    /** Download Limit Reached on Title */
    TITLE_DOWNLOAD_LIMIT_REACHED("TITLE_DOWNLOAD_LIMIT_REACHED"),
    /** Title does not have download rights */
    INSUFFICIENT_RIGHT("INSUFFICIENT_RIGHT"),
    /** Download Limit Reached on Subscription */
    SUBSCRIPTION_DOWNLOAD_LIMIT_REACHED("SUBSCRIPTION_DOWNLOAD_LIMIT_REACHED"),
    /** Some dependency caused the failure */
    DEPENDENCY_FAILURE("DEPENDENCY_FAILURE"),
    /** Unknown failure reason */
    UNKNOWN("UNKNOWN");

    /**
     * String returned by getValue; for every constant it equals the constant's name.
     */
    private final String strValue;

    RecordStatusReason(final String strValue) {
        this.strValue = strValue;
    }
    /**
     * Scans all constants for an exact, case-sensitive match; an unmatched string returns null
     * rather than UNKNOWN, so "UNKNOWN" gives UNKNOWN but "unknown" gives null.
     */
    public static RecordStatusReason forValue(final String value) {
        // A null argument throws NullPointerException here instead of reaching the loop.
        Preconditions.checkNotNull(value);
        for (RecordStatusReason e : RecordStatusReason.values()) {
            if (e.getValue().equals(value)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
