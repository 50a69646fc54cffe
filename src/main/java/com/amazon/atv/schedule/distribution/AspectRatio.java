/*
 * Lists aspect ratios, each paired with the exact string used for it in the data, with forValue
 * mapping that string back to its constant and getValue giving it out.
 */
package com.amazon.atv.schedule.distribution;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * @business.objective Describes the aspect ratio of the media content
 */

public enum AspectRatio implements NamedEnum {
    RATIO_3x4("3x4"),
    RATIO_4x3("4x3"),
    RATIO_2x3("2x3"),
    RATIO_UNKNOWN("Unknown"),
    RATIO_16x9("16x9"),
    RATIO_1x1("1x1");

    private final String strValue;

    private AspectRatio(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Linear scan with exact, case-sensitive matching: "16x9" gives RATIO_16x9, while "16X9" or an
     * unlisted value gives null. A null argument throws NullPointerException from checkNotNull on
     * the first comparison.
     */
    public static AspectRatio forValue(final String artifactValue) {
        for (final AspectRatio value : values()) {
            if (value.strValue.equals(Preconditions.checkNotNull(artifactValue))) {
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
