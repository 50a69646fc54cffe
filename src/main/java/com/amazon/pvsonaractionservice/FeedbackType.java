package com.amazon.pvsonaractionservice;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Each constant carries a display string that is used as its wire value.
 */
public enum FeedbackType implements NamedEnum {
    /* user-provided feedback */
    USER_PROVIDED("User Provided"),
    /* system-generated feedback */
    SYSTEM_GENERATED("System Generated");

    private final String strValue;

    private FeedbackType(final String value) {
        strValue = value;
    }

    /**
     * Returns the enum value which corresponds to the provided String, or null if none does.
     */
    public static FeedbackType forValue(final String value) {
        // A null argument throws NullPointerException. Otherwise the match is exact and
        // case-sensitive against the display strings, for example "User Provided", and an
        // unmatched value returns null.
        Preconditions.checkNotNull(value);
        for (FeedbackType type: FeedbackType.values()) {
            if ( type.strValue.equals( value ) ) {
                return type;
            }
        }

        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
