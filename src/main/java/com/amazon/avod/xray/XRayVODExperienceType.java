/*
 * Maps each experience type constant to the string used for it in JSON, and looks constants up by
 * that string.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum XRayVODExperienceType implements NamedEnum {
    UXRD("UXRD"), LEGACY("LEGACY"), REIGN("REIGN"), ROVER("ROVER");

    private final String strValue;

    private XRayVODExperienceType(final String strValue) {
        this.strValue = strValue;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }

    /**
     * Translate a String to an enum value.
     */
    public static XRayVODExperienceType forValue(final String value) {
        Preconditions.checkNotNull(value, "value");
        // A linear, case-sensitive scan. Here each string equals its constant name, so "ROVER"
        // gives ROVER while "rover" matches nothing and returns null; a null argument throws
        // first.
        for (final XRayVODExperienceType enumValue : XRayVODExperienceType.values()) {
            if (enumValue.strValue.equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
}
