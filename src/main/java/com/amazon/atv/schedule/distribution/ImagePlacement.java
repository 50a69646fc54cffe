/*
 * Maps the three image placement names used in JSON to enum constants and back through NamedEnum's
 * getValue.
 */
package com.amazon.atv.schedule.distribution;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum ImagePlacement implements NamedEnum {
    CAROUSEL("Carousel"),
    HERO("Hero"),
    BACKGROUND("Background");
    
    private final String strValue;

    private ImagePlacement(String strValue) {
        this.strValue = strValue;
    }

    /**
     * Case-sensitive linear scan over the constants: forValue("Hero") returns HERO,
     * forValue("hero") returns null, and a null argument throws NullPointerException.
     */
    public static ImagePlacement forValue(String value) {
        Preconditions.checkNotNull(value);
        for (ImagePlacement imagePlacement : values()) {
            if (imagePlacement.strValue.equals(value)) {
                return imagePlacement;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
