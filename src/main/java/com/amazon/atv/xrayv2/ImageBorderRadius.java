/*
 * Enumerates seven border radius styles for drawing an image, each serialized as its constant
 * name. forValue parses a wire string and getValue produces it.
 */
package com.amazon.atv.xrayv2;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.json.NamedEnum;

/**
 * Defines border radius of the image
 *
 * Represents border radius to be applied when drawing an Image
 */
public enum ImageBorderRadius implements NamedEnum {
    ROUNDED_LARGE("ROUNDED_LARGE"),
    ROUND_EDGES("ROUND_EDGES"),
    ROUNDED_SMALL("ROUNDED_SMALL"),
    ROUNDED_EXTRA_LARGE("ROUNDED_EXTRA_LARGE"),
    ROUNDED_EXTRA_SMALL("ROUNDED_EXTRA_SMALL"),
    ROUNDED_MEDIUM("ROUNDED_MEDIUM"),
    CIRCLE("CIRCLE");

    private final String strValue;

    ImageBorderRadius(String strValue) {
        this.strValue = strValue;
    }

    /**
     * Returns the constant whose string equals the input exactly. Any other string, including one
     * that differs only in letter case, gives null, which callers must handle, and a null input
     * throws NullPointerException.
     */
    public static ImageBorderRadius forValue(final String value) {
        checkNotNull(value);
        for (ImageBorderRadius en : ImageBorderRadius.values()) {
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
