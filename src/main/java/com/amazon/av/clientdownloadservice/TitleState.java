/*
 * Enumerates title states, each paired with the exact string that represents it in JSON, and looks
 * up a constant from that string.
 */
package com.amazon.av.clientdownloadservice;

import com.amazon.avod.util.json.NamedEnum;

public enum TitleState implements NamedEnum {
	DISABLED("DISABLED"), 
	PLAYED_SINCE_LAST_REFRESH("PLAYED_SINCE_LAST_REFRESH"), 
	NO_LICENSE("NO_LICENSE"), 
	INVALID_LICENSE("INVALID_LICENSE"), 
	READY_TO_PLAY("READY_TO_PLAY"), ;

    private final String strValue;

    private TitleState(final String value) {
        this.strValue = value;
    }

    /**
     * Exact, case-sensitive scan of all constants. forValue("NO_LICENSE") returns NO_LICENSE,
     * forValue("no_license") returns null, and a null argument throws NullPointerException.
     */
    public static TitleState forValue(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        for (final TitleState obj : values()) {
            if (obj.strValue.equals(value)) {
                return obj;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }


}
