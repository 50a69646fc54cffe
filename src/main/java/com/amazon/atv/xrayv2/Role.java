/*
 * Lists four roles, each tied to its lowercase JSON string; forValue maps a string to its
 * constant, and getValue returns the string.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/** Role of the person */
public enum Role implements NamedEnum {
    ARTIST("artist"),
    PRODUCER("producer"),
    ACTOR("actor"),
    DIRECTOR("director");

    private final String strValue;

    @SuppressWarnings("checkstyle:redundantmodifier")
    private Role(String strValue) {
        this.strValue = strValue;
    }

    /**
     * Case-sensitive linear scan: null input throws NullPointerException, and an unknown string
     * such as "Actor" returns null.
     */
    public static Role forValue(String value) {
        Preconditions.checkNotNull(value);
        Role[] roles = values();
        int count = roles.length;

        for(int i = 0; i < count; ++i) {
            Role enumVal = roles[i];
            if (enumVal.strValue.equals(value)) {
                return enumVal;
            }
        }

        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
