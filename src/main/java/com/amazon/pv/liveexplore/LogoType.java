package com.amazon.pv.liveexplore;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * LogoType is an object for capturing the type of a Logo.
 */
public enum LogoType implements NamedEnum {
    /**
     * The string value must equal the JSON text exactly, since forValue compares with
     * case-sensitive equals.
     */
    PLAYER("PLAYER"),
    TEAM("TEAM");

    private final String strValue;

    private LogoType(
            @Nonnull final String strValue
    ) {
        this.strValue = strValue;
    }

    /**
     * Get enum value from its string value
     * @param strValue enum value as a string
     * @return resulting enum. Null if no match is found
     */
    @SuppressWarnings("unused")
    @Nullable
    public static LogoType forValue(
            @Nonnull final String strValue
    ) {
        // A null argument throws NullPointerException rather than returning null.
        Preconditions.checkNotNull(strValue, "strValue");
        // A linear scan is fine because there are only two constants; an unknown string returns
        // null instead of throwing.
        for (final LogoType value : LogoType.values()) {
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
