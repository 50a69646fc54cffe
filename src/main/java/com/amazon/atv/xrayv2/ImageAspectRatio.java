/*
 * Enumerates five allowed card image aspect ratios, each written to JSON as the constant's own
 * name. forValue and getValue convert between the wire string and the constant.
 */
package com.amazon.atv.xrayv2;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.json.NamedEnum;

/**
 * allowed aspect ratio of card item images
 */
public enum ImageAspectRatio implements NamedEnum {
    // 16:9 aspect ratio
    RATIO_16_9("RATIO_16_9"),
    // 1:1 aspect ratio
    RATIO_1_1("RATIO_1_1"),
    // 2:3 aspect ratio
    RATIO_2_3("RATIO_2_3"),
    // 3:4 aspect ratio
    RATIO_3_4("RATIO_3_4"),
    // 4:3 aspect ratio
    RATIO_4_3("RATIO_4_3");

    private final String strValue;

    ImageAspectRatio(String strValue) {
        this.strValue = strValue;
    }

    /**
     * Scans all constants in declaration order. An unmatched string such as "16:9" returns null
     * rather than throwing, and a null input fails the Guava check.
     */
    public static ImageAspectRatio forValue(final String value) {
        checkNotNull(value);
        for (ImageAspectRatio en : ImageAspectRatio.values()) {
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
