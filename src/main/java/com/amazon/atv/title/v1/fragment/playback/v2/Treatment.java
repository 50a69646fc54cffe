/*
 * Enum of display treatment kinds, currently only PROVENANCE, each carrying the exact JSON string
 * it maps to.
 */
package com.amazon.atv.title.v1.fragment.playback.v2;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum Treatment implements NamedEnum {
    PROVENANCE;

    private final String strValue;

    Treatment() {
        strValue = "PROVENANCE";
    }

    /**
     * Returns null rather than throwing for an unrecognized string; a null argument throws
     * NullPointerException.
     */
    public static Treatment forValue(final String value) {
        Preconditions.checkNotNull(value, "value");
        for (final Treatment enumValue : values()) {
            if (enumValue.strValue.equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
