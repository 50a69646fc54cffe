/*
 * Maps each thermal status to a lowercase string, returned by getValue for NamedEnum, and reverses
 * that mapping in forValue by scanning every constant.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

public enum ThermalStatus implements NamedEnum {
    THERMAL_STATUS_LIGHT("light"),
    THERMAL_STATUS_MODERATE("moderate"),
    THERMAL_STATUS_NONE("none"),
    THERMAL_STATUS_SEVERE("severe"),
    THERMAL_STATUS_EMERGENCY("emergency"),
    THERMAL_STATUS_SHUTDOWN("shutdown"),
    THERMAL_STATUS_CRITICAL("critical");
    
    /**
     * Exact, case-sensitive match: "severe" gives THERMAL_STATUS_SEVERE, while "Severe" or any
     * unknown string gives null; a null argument throws NullPointerException.
     */
    public static ThermalStatus forValue(String value) {
        Objects.requireNonNull(value);
        for (ThermalStatus enumValue : values()) {
            if (enumValue.strValue.equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
    
    private final String strValue;
    
    private ThermalStatus(String value) {
        this.strValue = value;
    }
    
    @Override
    public String getValue() {
        return strValue;
    }
}
