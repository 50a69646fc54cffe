/*
 * Fixed set of time zone codes used as ScheduleTime's timezone, each holding the exact string it
 * is matched against.
 */
package com.amazon.atv.schedule;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.json.NamedEnum;

public enum TimeZone implements NamedEnum {
    PST("PST"),
    CST("CST"),
    UTC("UTC"),
    EST("EST"),
    JST("JST"),
    CEST("CEST"),
    GMT("GMT"),
    MST("MST");

    private final String strValue;

    TimeZone(final String strValue) {
        this.strValue = strValue;
    }

    @Override
    public String getValue() {
        return strValue;
    }

    /**
     * Scans the constants in declaration order for an exact, case-sensitive match, so "pst"
     * returns null; a null argument makes checkNotNull throw NullPointerException.
     */
    public static TimeZone forValue(final String strValue) {
        checkNotNull(strValue);
        for (final TimeZone candidate : TimeZone.values()) {
            if (candidate.strValue.equals(strValue)) {
                return candidate;
            }
        }
        return null;
    }
}
