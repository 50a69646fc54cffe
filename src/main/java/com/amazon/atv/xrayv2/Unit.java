package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

/**
 * Measurement unit.
 */
public enum Unit implements NamedEnum {

    percentage; 


    /**
     * The string value corresponding to {@code this} item.
     */
    private final String strValue;

    Unit() {
    
        // The wire string equals the constant name; forValue and getValue rely on this mapping.
        this.strValue = "percentage";
    }

    /**
     * Tries to find an {@link Unit} item by its corresponding
     * string value. If {@code strValue} is invalid, {@code null} is returned.
     *
     * @throws NullPointerException
     *             if {@code strValue} is null
     */
    public static Unit forValue(final String strValue) {
        // A null argument throws rather than returning null, so null means only an unknown value.
        Objects.requireNonNull(strValue);

        for (final Unit item : Unit.values()) {
            if (item.strValue.equals(strValue)) {
                return item;
            }
        }
        // Unknown strings return null rather than throwing, so callers must handle null.
        return null;
    }

    /**
     * Return the string value corresponding to {@code this} item.
     */
    @Override
    public String getValue() {
        return this.strValue;
    }
}
