/*
 * Network connection kinds, each bound to a lowercase string used as its external value, with a
 * lookup from that string back to the constant.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum ConnectionType implements NamedEnum {

    CELLULAR("cellular"),

    NONE("none"),

    WIFI("wifi");

    private final String strValue;

    ConnectionType(String strValue) {
        this.strValue = strValue;
    }

    /**
     * Case-sensitive linear scan: "wifi" yields WIFI but "WiFi" yields null, and a null argument
     * throws NullPointerException.
     */
    public static ConnectionType forValue(String strValue) {
        Preconditions.checkNotNull(strValue);
        for (ConnectionType e : values()) {
            if (e.strValue.equals(strValue)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
