/*
 * Lists the units an ImageSize can use, each paired with the lowercase string that stands for it
 * in JSON.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Type of image size unit
 */
public enum ImageSizeUnit implements NamedEnum {
    /**
     * pixels
     */
    PX("px"),

    /**
     * ratio
     */
    RATIO("ratio");

    private final String strValue;

    private ImageSizeUnit(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Scans values() for an exact, case-sensitive match: "px" gives PX, while "PX" gives null; a
     * null argument throws NullPointerException.
     */
    public static ImageSizeUnit forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (final ImageSizeUnit candidate : values()) {
            if (candidate.strValue.equals(value)) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * JSON string representation of ImageSizeUnit
     */
    @Override
    public String getValue() {
        return strValue;
    }
}
