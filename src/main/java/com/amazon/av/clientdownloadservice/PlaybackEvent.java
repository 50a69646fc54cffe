/*
 * Single-constant enum whose value string is set in the constructor to the constant's name and
 * looked up again through forValue.
 */
package com.amazon.av.clientdownloadservice;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum PlaybackEvent implements NamedEnum {
    WATCHED_UNTIL_CREDITS;
    private final String strValue;

    private PlaybackEvent () {
        this.strValue = "WATCHED_UNTIL_CREDITS";
    }

    @Override
    public String getValue() {
        return strValue;
    }

    /**
     * Returns WATCHED_UNTIL_CREDITS only for that exact string and null for any other, and rejects
     * null through checkNotNull.
     */
    public static PlaybackEvent forValue(final String v) {
        Preconditions.checkNotNull(v);
        for (final PlaybackEvent item : PlaybackEvent.values()) {
            if (item.getValue().equals(v)) {
                return item;
            }
        }
        return null;
    }
}
