package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Represents the type of key found in the fragment maps in {@link LiveExploreFragment}.
 *
 */
public enum LiveFragmentMapKeyType implements NamedEnum
{

    /**
     * Encoder key type.
     */
    ENCODER("Encoder"),
    
    /**
     * Packager key type.
     */
    PACKAGER("Packager"),

    /**
     * SYE key type.
     */
    SYE("Sye");

    /**
     * Holds the value of the enum that will be sent over the wire
     */
    private final String strValue;

    /**
     * Constructor for the enum
     * @param strValue - the String that represents this enum value in the JSON
     */
    private LiveFragmentMapKeyType(final String strValue)
    {
        // strValue is the exact spelling used on the wire. Matching against it is case-sensitive.
        this.strValue = strValue;
    }

    /**
     * Gets the named enum for a string value
     * 
     * @param value - the string to convert to the enum
     * @return returns the enum instance that holds the string value, or null if none matches
     */
    public static LiveFragmentMapKeyType forValue(final String value)
    {
        // Null input throws a NullPointerException. An unmatched string returns null instead of
        // throwing, so callers must handle null, for example "encoder" in lower case.
        Preconditions.checkNotNull(value);
        for (final LiveFragmentMapKeyType namedEnum : values())
        {
            if (namedEnum.strValue.equals(value))
            {
                return namedEnum;
            }
        }
        return null;
    }

    @Override
    public String getValue()
    {
        // Returns the wire spelling, for example "Sye" for SYE, not the constant name.
        return this.strValue;
    }
    
}
