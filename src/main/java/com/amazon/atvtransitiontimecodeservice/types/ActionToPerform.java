package com.amazon.atvtransitiontimecodeservice.types;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * NamedEnum containing possible actions to perform on a content section
 * <p/>
 * MUTE : content section needs to be muted
 *
 * SEEK : content section needs to be seeked through
 *
 * MASK : content section needs to be masked
 *
 */
public enum ActionToPerform implements NamedEnum {
    /**
     * Each constant's API string equals its name, and forValue and getValue round-trip through
     * that string.
     */
    MUTE("MUTE"),
    SEEK("SEEK"),
    MASK("MASK");

    /**
     * Find the enum constant associated with a given API string value.
     *
     * @param strValue the API string value associated with the enum constant.  Must be non-null.
     * @return the enum constant with the given API string value, or null if no such constant exists.
     * @throws NullPointerException if {@code strValue} is null.
     */
    public static ActionToPerform forValue(final String strValue) {
        // A null argument throws here, while an unknown string returns null, so callers must
        // handle both outcomes.
        Preconditions.checkNotNull(strValue);
        for (final ActionToPerform e : ActionToPerform.values()) {
            // Matching is exact and case-sensitive, so "mute" returns null.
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

    ActionToPerform(final String strValue) {
        this.strValue = strValue;
    }
}
