/*
 * Holds a single language feature constant whose string value is fixed inside the constructor
 * rather than passed per constant.
 */
package com.amazon.atvplaybackresource.types;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum LanguageFeature implements NamedEnum
{
    MLFv2;
    
    private final String strValue;
    
    LanguageFeature() {
        this.strValue = "MLFv2";
    }
    
    /**
     * Only the exact string "MLFv2" maps to MLFv2. Any other string gives null, and null throws
     * NullPointerException.
     */
    public static LanguageFeature forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (final LanguageFeature enumType : values()) {
            if (enumType.strValue.equals(value)) {
                return enumType;
            }
        }
        return null;
    }
    
    @Override
    public String getValue() {
        return this.strValue;
    }
}
