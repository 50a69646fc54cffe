/*
 * Enum of three modes, each tied to the string form used in JSON; forValue maps that string back
 * to a constant, and getValue returns it.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum Mode implements NamedEnum {
    GLOBAL_TRAINING("GlobalTraining"),
    CUSTOMIZED_USER("CustomizedUser"),
    LIVE("Live");
    
    private final String strValue;

    private Mode(String strValue) {
        this.strValue = strValue;
    }

    /**
     * Exact, case-sensitive match. Returns null for unknown text and throws NullPointerException
     * for null input.
     */
    public static Mode forValue(String value) {
        Preconditions.checkNotNull(value);
        for (Mode temp : values()) {
            if (temp.strValue.equals(value)) {
                return temp;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
