package com.amazon.atv.parentalcontrols;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The type of client being recognized.
 */
public enum ClientType implements NamedEnum {

    /**
     * A device.
     */
    DEVICE("device"),

    /**
     * A web site.
     */
    WEBSITE("website")
;


    /**
     * @param value The string value of the {@code ClientType}.
     * @return {@code ClientType} with the specified string value, or null.
     */
    @Nullable
    public static ClientType forValue(@Nonnull final String value) {
        // A null argument throws rather than returning null, so null is returned only for a string
        // that matches no constant.
        Preconditions.checkNotNull(value);

        for (final ClientType e : ClientType.values()) {
            // Matching is exact and case-sensitive: "Device" finds no constant and the method
            // returns null.
            if (e.strValue.equals(value)) {
                return e;
            }
        }

        return null;
    }


    private final String strValue;

    ClientType(@Nonnull final String value) {
        this.strValue = value;
    }

    /**
     * @return The string value of the {@code ClientType}.
     */
    @Nonnull
    @Override
    public String getValue() {
        return this.strValue;
    }
}
