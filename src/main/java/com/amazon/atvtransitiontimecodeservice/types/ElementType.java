package com.amazon.atvtransitiontimecodeservice.types;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * NamedEnum containing possible element types for a given title
 * <p/>
 * INTRO : intro section (ie. Intro Sequence / Opening Credits / Theme Song / Etc.)
 * RECAP : recap section (ie. Previously on ...)
 *
 */
public enum ElementType implements NamedEnum {
    /**
     * Each API string equals the constant name, so forValue(getValue()) returns the same constant.
     */
    INTRO("INTRO"),
    RECAP("RECAP");

    /**
     * Find the enum constant associated with a given API string value.
     *
     * @param strValue the API string value associated with the enum constant.  Must be non-null.
     * @return the enum constant with the given API string value, or null if no such constant exists.
     * @throws NullPointerException if {@code strValue} is null.
     */
    public static ElementType forValue(final String strValue) {
        // Null throws, while an unmatched or wrong-case string such as "intro" returns null.
        Preconditions.checkNotNull(strValue);
        for (final ElementType e : ElementType.values()) {
            if (e.strValue.equals(strValue)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }

    private final String strValue;

    ElementType(final String strValue) {
        this.strValue = strValue;
    }
}
