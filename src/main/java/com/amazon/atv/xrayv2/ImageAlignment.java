/*
 * Lists six image alignments within a container, each serialized as its own constant name.
 * forValue maps a wire string back to a constant, and getValue returns it.
 */
package com.amazon.atv.xrayv2;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.json.NamedEnum;

/**
 * decides alignment of the image within it's container
 *
 * Horizontal & vertical alignment
 */
public enum ImageAlignment implements NamedEnum {
    TOP_START("TOP_START"),
    CENTER("CENTER"),
    TOP_CENTER("TOP_CENTER"),
    CENTER_START("CENTER_START"),
    TOP_END("TOP_END"),
    CENTER_END("CENTER_END");

    private final String strValue;

    ImageAlignment(String strValue) {
        this.strValue = strValue;
    }

    /**
     * Case-sensitive exact match, so "center" returns null while "CENTER" returns CENTER. A null
     * input throws from checkNotNull.
     */
    public static ImageAlignment forValue(final String value) {
        checkNotNull(value);
        for (ImageAlignment en : ImageAlignment.values()) {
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
