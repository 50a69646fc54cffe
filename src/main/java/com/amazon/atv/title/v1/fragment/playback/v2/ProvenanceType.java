/*
 * Enum of provenance kinds, currently only SUBSCRIPTION, each paired with the exact JSON string it
 * stands for.
 */
package com.amazon.atv.title.v1.fragment.playback.v2;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum ProvenanceType implements NamedEnum {
    SUBSCRIPTION;

    private final String strValue;

    ProvenanceType() {
        strValue = "SUBSCRIPTION";
    }

    /**
     * Exact, case-sensitive match: "subscription" returns null, and a null argument throws
     * NullPointerException.
     */
    public static ProvenanceType forValue(final String value) {
        Preconditions.checkNotNull(value, "value");
        for (final ProvenanceType enumValue : values()) {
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
