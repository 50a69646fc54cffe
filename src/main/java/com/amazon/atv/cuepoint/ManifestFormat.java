/*
 * Lists two manifest formats, each holding the string that names it, and forValue maps such a
 * string back to its constant.
 */
package com.amazon.atv.cuepoint;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

public enum ManifestFormat implements NamedEnum {
    VMAP_VAST("VMAP_VAST"),
    SMARTXML("SMARTXML");
    
    private final String strValue;

    private ManifestFormat(String strValue) {
        this.strValue = strValue;
    }

    /**
     * Scans the constants for an exact, case-sensitive match. A null argument throws
     * NullPointerException, and an unmatched string returns null.
     */
    public static ManifestFormat forValue(String value) {
        Objects.requireNonNull(value);
        for (ManifestFormat possible : values()) {
            if (possible.strValue.equals(value)) {
                return possible;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
