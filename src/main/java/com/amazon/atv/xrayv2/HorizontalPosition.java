/*
 * Lists the two horizontal positions and pairs each with the lowercase string used for it in JSON.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;

import javax.annotation.Nonnull;

/**
 * The horizontal position of an element.
 */
public enum HorizontalPosition implements NamedEnum
{
    LEFT("left"),
    RIGHT("right")
    ;

    private final String strValue;

    private HorizontalPosition(@Nonnull final String strValue) {
        this.strValue = strValue;
    }

    /**
     * A linear, case-sensitive scan: "left" gives LEFT, while "Left" or any unlisted string gives
     * null; a null argument throws NullPointerException.
     */
    public static HorizontalPosition forValue(@Nonnull final String strValue) {
        com.google.common.base.Preconditions.checkNotNull(strValue);
        for (final HorizontalPosition value : HorizontalPosition.values()) {
            if (value.strValue.equals(strValue)) {
                return value;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
