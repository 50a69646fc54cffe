package com.amazon.atv.featureconfig;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

/**
 * ImageType for artwork images
 */

public enum ImageType implements NamedEnum {
    
    SERIES ("series"), 
    
    EPISODE ("episode"), 
    
    SEASON ("season"), 
  

    ;

    /**
     * A string identify the value.
     */
    private final String strValue;

    /**
     * Constructs an enum with a string value.
     * @param strValue value string representing the enum.
     */
    ImageType(String strValue) {
        this.strValue = strValue;
    }

    /**
     * @return The value representing this enumeration.
     */
    @Override
    public String getValue() {
        return strValue;
    }

    /**
     * Parses a raw string value and returns the associated enumeration for it if there is one.
     *
     * @param value the value to be parsed.
     * @return the enumeration with a string value matching or null.
     */
    public static ImageType forValue(final String value) {
        // A null argument throws NullPointerException instead of returning null.
        Objects.requireNonNull(value);
        for (final ImageType e : ImageType.values()) {
            if (e.strValue.equals(value)) {
                return e;
            }
        }
        // Matching is exact and case-sensitive, so "Series" or an unknown value returns null and
        // callers must check for it.
        return null;
    }  
}
