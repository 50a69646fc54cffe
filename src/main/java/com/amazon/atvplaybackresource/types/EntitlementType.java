/*
 * Lists entitlement kinds as constants whose string form matches the constant name, so parsed text
 * maps to a constant through forValue and back through getValue.
 */
package com.amazon.atvplaybackresource.types;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum EntitlementType implements NamedEnum
{
    THIRD_PARTY_SUBSCRIPTION("THIRD_PARTY_SUBSCRIPTION"),
    AD_SUPPORTED("AD_SUPPORTED"),
    RENTAL("RENTAL"),
    A4K_SUBSCRIPTION("A4K_SUBSCRIPTION"),
    FREE("FREE"),
    PRIME_SUBSCRIPTION("PRIME_SUBSCRIPTION"),
    PURCHASE("PURCHASE");
    
    private final String strValue;
    
    EntitlementType(final String value)
    {
        this.strValue = value;
    }
    
    /**
     * Compares with String.equals over all seven constants in declaration order. A null argument
     * throws NullPointerException, and text matching none returns null rather than throwing.
     */
    public static EntitlementType forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (final EntitlementType enumType : values()) {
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
