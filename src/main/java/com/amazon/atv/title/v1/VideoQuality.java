/*
 * Three video quality levels, each bound to a string that getValue returns and forValue matches.
 */
package com.amazon.atv.title.v1;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Video quality levels
 */
public enum VideoQuality implements NamedEnum {
    UHD("UHD"),
    SD("SD"),
    HD("HD")
    ;

    private final String strValue;

    VideoQuality(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Exact, case-sensitive scan of all constants: "HD" gives HD, while "hd" or any unknown string
     * gives null; a null argument fails the checkNotNull.
     */
    public static VideoQuality forValue(final String value){
        Preconditions.checkNotNull(value);
        /* Search constants array for a matching string value */
        for (VideoQuality type : VideoQuality.values()) {
            if (type.strValue.equals(value)){
                return type;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
