package com.amazon.atvtransitiontimecodeservice.types;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * NamedEnum containing possible mature content categories for a given piece of mature content
 * <p/>
 * VIOLENCE: section(s) containing violence
 * PROFANITY: section(s) containing profane language
 * NUDITY: section(s) containing nudity
 * SUBSTANCE_USE: section(s) containing substance use
 * SEXUALITY: section(s) containing sexuality
 *
 */
public enum MatureContentCategory implements NamedEnum {
    /**
     * Each API string matches the constant name exactly, including the underscore in
     * SUBSTANCE_USE.
     */
    VIOLENCE("VIOLENCE"),
    PROFANITY("PROFANITY"),
    NUDITY("NUDITY"),
    SUBSTANCE_USE("SUBSTANCE_USE"),
    SEXUALITY("SEXUALITY");

    /**
     * Find the enum constant associated with a given API string value.
     *
     * @param strValue the API string value associated with the enum constant.  Must be non-null.
     * @return the enum constant with the given API string value, or null if no such constant exists.
     * @throws NullPointerException if {@code strValue} is null.
     */
    public static MatureContentCategory forValue(final String strValue) {
        // Null throws, while an unknown category returns null, so a new server-side value reaches
        // callers as null rather than as an error.
        Preconditions.checkNotNull(strValue);
        for (final MatureContentCategory e : MatureContentCategory.values()) {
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

    MatureContentCategory(final String strValue) {
        this.strValue = strValue;
    }
}
