/*
 * A fixed set of roles, each paired with the lowercase string that getValue returns and forValue
 * matches.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum Role implements NamedEnum {
    ARTIST("artist"),
    PRODUCER("producer"),
    ACTOR("actor"),
    DIRECTOR("director");
    
    private final String strValue;

    private Role(String strValue) {
        this.strValue = strValue;
    }

    /**
     * Searches the constants linearly by string value. It returns null when none matches and
     * throws NullPointerException for a null value.
     */
    public static Role forValue(String value) {
        for (Role role : values()) {
            if (role.strValue.equals(Preconditions.checkNotNull(value))) {
                return role;
            }
        }
        return null;
    }

    @Override // com.amazon.avod.util.json.NamedEnum
    public String getValue() {
        return this.strValue;
    }
}
