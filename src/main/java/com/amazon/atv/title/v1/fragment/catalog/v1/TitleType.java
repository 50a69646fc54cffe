/*
 * Lists the title kinds with their JSON strings; forValue scans them in order for an exact,
 * case-sensitive match, returns null for an unknown string and throws NullPointerException on
 * null.
 */
package com.amazon.atv.title.v1.fragment.catalog.v1;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum TitleType implements NamedEnum {
    MOVIE("MOVIE"),
    EPISODE("EPISODE"),
    SHOW("SHOW"),
    SEASON("SEASON");
    
    private final String strValue;

    private TitleType(String strValue) {
        this.strValue = strValue;
    }

    /**
     * Returns the string that forValue matches against.
     */
    public String getValue() {
        return this.strValue;
    }

    public static TitleType forValue(String value) {
        Preconditions.checkNotNull(value);
        for (TitleType titleType : values()) {
            if (titleType.strValue.equals(value)) {
                return titleType;
            }
        }
        return null;
    }
}
