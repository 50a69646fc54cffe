/*
 * HDCP versions plus HDCP_NONE as constants, each with a string equal to its name, converted by
 * forValue and getValue.
 */
package com.amazon.atvplaybackresource.widevine;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum Hdcp implements NamedEnum
{
    HDCP_V1("HDCP_V1"),
    HDCP_V2("HDCP_V2"),
    HDCP_V2_1("HDCP_V2_1"),
    HDCP_V2_2("HDCP_V2_2"),
    HDCP_NONE("HDCP_NONE");
    
    private final String strValue;
    
    Hdcp(final String value)
    {
        this.strValue = value;
    }
    
    /**
     * Returns the constant whose string equals the argument exactly, or null when none does. A
     * null input throws NullPointerException.
     */
    public static Hdcp forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (final Hdcp enumType : values()) {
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
