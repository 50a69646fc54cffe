package com.amazon.avtitleactionaggregationservice.model;

import static java.util.Objects.requireNonNull;

import com.amazon.avod.util.json.NamedEnum;

/**
 * Each constant's string is the exact wire name matched by forValue, so renaming a constant is
 * safe only while its string stays the same.
 */
public enum LanguagePropertyType implements NamedEnum {
    Commentary("Commentary"),
    Descriptive("Descriptive"),
    Dialog("Dialog"),
    NoDialog("NoDialog");

    private final String strValue;

    private LanguagePropertyType(String strValue) {
        this.strValue = strValue;
    }

    /**
     * @param strValue the name of the field to match to an enum value
     * @return the value of the {@code LanguagePropertyType} which has the name {@code strValue}, or
     * {@code null} if no such value exists
     * @throws NullPointerException if the given {@code strValue} object is null
     */
    public static LanguagePropertyType forValue(String strValue) {
        requireNonNull(strValue);
        
        // Lookup is a linear scan with case-sensitive equality, so "dialog" returns null rather
        // than Dialog.
        for (LanguagePropertyType value : LanguagePropertyType.values()) {
            if (value.getValue().equals(strValue)) {
                return value;
            }
        }

        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
