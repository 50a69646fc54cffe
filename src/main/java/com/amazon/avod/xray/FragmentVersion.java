/*
 * Maps each constant to its string form through getValue; forValue finds a constant by exact,
 * case-sensitive match on that string.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;

public enum FragmentVersion implements NamedEnum {
    LEGACY("Legacy"),
    LIVE_EXPLORE("LiveExplore"),
    SWIFT("Swift"),
    LIVE_SWIFT("LiveSwift"),
    ;
    private final String strValue;

    FragmentVersion(final String strValue) {
        this.strValue = strValue;
    }

    @Override
    public String getValue() {
        return strValue;
    }

    public static FragmentVersion forValue(final String value) {
        // A null value throws NullPointerException here, before the loop.
        value.getClass(); // Make sure value is not null
        for (final FragmentVersion enumInstance : FragmentVersion.values()) {
            if (enumInstance.strValue.equals(value)) {
                return enumInstance;
            }
        }
        // An unmatched string, such as "swift", yields null, not an exception, so callers must
        // check the result.
        return null;
    }
}
