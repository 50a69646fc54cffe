/*
 * Widevine key kinds as constants carrying strings equal to their names, read by getValue and
 * looked up by forValue.
 */
package com.amazon.atvplaybackresource.widevine;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum WidevineKeyType implements NamedEnum
{
    CONTENT("CONTENT"),
    SERVICE_CERTIFICATE("SERVICE_CERTIFICATE"),
    HDCP_TEST("HDCP_TEST");
    
    private final String strValue;
    
    WidevineKeyType(final String value)
    {
        this.strValue = value;
    }
    
    /**
     * Exact match over CONTENT, SERVICE_CERTIFICATE and HDCP_TEST: "content" returns null, and a
     * null argument throws NullPointerException.
     */
    public static WidevineKeyType forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (final WidevineKeyType enumType : values()) {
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
