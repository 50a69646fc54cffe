/*
 * Names the four acquisition families, each mapped to the exact string used in JSON.
 */
package com.amazon.atv.title.v1.fragment.acquisition.v1;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum Family implements NamedEnum {
    
    MOVIE("MOVIE"),
    SEASON_PASS("SEASON_PASS"),
    EPISODE("EPISODE"),
    SEASON("SEASON");

    private final String strValue;

    private Family(final String strValue) {
        this.strValue = strValue;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }

    /**
     * Case-sensitive scan: forValue("SEASON") gives SEASON, while "season" gives null; a null
     * argument fails checkNotNull.
     */
    public static Family forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (Family e : values()) {
            if (e.getValue().equals(value)) {
                return e;
            }
        }
        return null;
    }
}
