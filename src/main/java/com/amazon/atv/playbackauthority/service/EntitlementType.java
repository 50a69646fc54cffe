package com.amazon.atv.playbackauthority.service;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;

/**
 * All possible entitlement types for a video
 */
public enum EntitlementType implements NamedEnum {
    /** "THIRD_PARTY_SUBSCRIPTION" */
    THIRD_PARTY_SUBSCRIPTION("THIRD_PARTY_SUBSCRIPTION"),

    /** "AD_SUPPORTED" */
    AD_SUPPORTED("AD_SUPPORTED"),

    /** "RENTAL" */
    RENTAL("RENTAL"),

    /** "A4K_SUBSCRIPTION" */
    A4K_SUBSCRIPTION("A4K_SUBSCRIPTION"),

    /** "FREE" */
    FREE("FREE"),

    /** "PRIME_SUBSCRIPTION" */
    PRIME_SUBSCRIPTION("PRIME_SUBSCRIPTION"),

    /** "PURCHASE" */
    PURCHASE("PURCHASE"),

    ;

    /**
     * Gets the associated enum value for the given string value.
     *
     * @param strValue string value
     * @return enum value
     */
    public static @CheckForNull EntitlementType forValue(@Nonnull final String strValue) {
        // A null argument throws NullPointerException; an unknown entitlement string returns null
        // rather than failing.
        Objects.requireNonNull(strValue, "strValue");
        // Linear scan over all seven constants with exact, case-sensitive equality; the first
        // match wins, and each wire string is distinct.
        for (EntitlementType enumValue : values()) {
            if (enumValue.strValue.equals(strValue)) {
                return enumValue;
            }
        }
        return null;
    }

    /**
     * Returns the string value associated with this enum.
     *
     * @return string value
     */
    @Override
    public @Nonnull String getValue() {
        return strValue;
    }

    private final String strValue;

    private EntitlementType(@Nonnull final String strValue) {
        this.strValue = strValue;
    }
}
