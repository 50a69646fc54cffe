package com.amazon.atv.playbackauthority.service;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;

/**
 * The type of consumption for the produced offer
 */
public enum ConsumptionType implements NamedEnum {
    /** "STREAM" */
    STREAM("STREAM"),

    /** "DOWNLOAD" */
    DOWNLOAD("DOWNLOAD"),

    /** "WHISPERCACHE" */
    WHISPERCACHE("WHISPERCACHE"),

    ;

    /**
     * Gets the associated enum value for the given string value.
     *
     * @param strValue string value
     * @return enum value
     */
    public static @CheckForNull ConsumptionType forValue(@Nonnull final String strValue) {
        // A null argument throws NullPointerException; a string that matches no constant returns
        // null instead.
        Objects.requireNonNull(strValue, "strValue");
        // Exact, case-sensitive comparison against each wire string in turn; "stream" does not
        // match STREAM.
        for (ConsumptionType enumValue : values()) {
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

    private ConsumptionType(@Nonnull final String strValue) {
        this.strValue = strValue;
    }
}
