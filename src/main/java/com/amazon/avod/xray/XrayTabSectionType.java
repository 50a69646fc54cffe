/*
 * Maps each tab section kind to the string used for it and back again, with a lookup by that
 * string.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum XrayTabSectionType implements NamedEnum {
    CAST("castSection"),
    PLAYING_NOW("playingNowSection"),
    MUSIC("musicSection"),
    IN_SCENE("inSceneSection"),
    TRIVIA("triviaSection");

    private final String strValue;
    
    private XrayTabSectionType(String strValue) {
        this.strValue = strValue;
    }

    public String getValue() {
        return this.strValue;
    }

    /**
     * Does a case-sensitive scan of the strings, not the constant names. For example,
     * forValue("musicSection") gives MUSIC, while "MUSIC" gives null, and a null argument throws
     * NullPointerException.
     */
    public static XrayTabSectionType forValue(String value) {
        Preconditions.checkNotNull(value);
        XrayTabSectionType[] types = values();
        int count = types.length;

        for(int i = 0; i < count; ++i) {
            XrayTabSectionType enumeration = types[i];
            if (enumeration.strValue.equals(value)) {
                return enumeration;
            }
        }

        return null;
    }
}
