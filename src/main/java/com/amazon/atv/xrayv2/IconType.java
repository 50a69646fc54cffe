/*
 * Maps the icon source kinds to their wire strings: forValue turns a string back into a constant,
 * and getValue gives the string to write out.
 */
package com.amazon.atv.xrayv2;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.json.NamedEnum;

/**
 * Type of the icon source
 */
public enum IconType implements NamedEnum {
    // Display animated icon
    ANIMATED("ANIMATED"),
    // Display static icon
    STATIC("STATIC");

    private final String strValue;

    IconType(String strValue) {
        this.strValue = strValue;
    }

    /**
     * Exact, case-sensitive match on the wire string. A null argument fails the Guava null check,
     * and an unknown string such as "animated" yields null rather than an error.
     */
    public static IconType forValue(final String value) {
        checkNotNull(value);
        for (IconType en : IconType.values()) {
            if (en.strValue.equals(value)) {
                return en;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
