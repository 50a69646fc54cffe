/*
 * Maps sort directions to the lowercase strings returned by getValue, and looks up a constant from
 * such a string.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum SortOrder implements NamedEnum {

    ASCENDING("ascending"),

    DESCENDING("descending"),

    NONE("none"),

    ;

    private final String strValue;

    SortOrder(String strValue){
        this.strValue = strValue;
    }

    /**
     * Matches exactly and with case: "ascending" gives ASCENDING, "Ascending" gives null; a null
     * argument throws a NullPointerException.
     */
    public static SortOrder forValue(final String value){
        Preconditions.checkNotNull(value);
        for(SortOrder enumVal : values()) {
            if(enumVal.strValue.equals(value)){
                return enumVal;
            }
        }

        return null;
    }

    @Override
    public String getValue() {return strValue;}
}
