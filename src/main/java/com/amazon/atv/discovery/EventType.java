package com.amazon.atv.discovery;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Types of events, each with its string value.
 */
public enum EventType implements NamedEnum {
    /**
     * Constant names are the upper-cased wire strings. The strings themselves are case-sensitive
     * and must match exactly.
     */
    CURRENTTERRITORY("currentTerritory"),
    RECORDTERRITORY("recordTerritory"),
    WATCHLIST("watchlist"),
    PARENTALCONTROL("parentalControl"),
    SUBSCRIPTION("subscription"),
    DOWNLOAD("download"),
    MARKETPLACE("marketplace"),
    PREFERREDLANGUAGECHANGE("preferredLanguageChange"),
    OWNERSHIP("ownership"),
    PLAYBACK("playback"),
    LISTREMOVE("listRemove"),
    ;
    
    private final String strValue;

    private EventType(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Returns enum for given string value, or null if none matches.
     */
    public static EventType forValue(final String strValue) {
        // A null argument throws NullPointerException through Guava rather than returning null.
        Preconditions.checkNotNull(strValue);
        // Linear scan over all constants, so each lookup costs one comparison per constant.
        for (final EventType value : values()) {
            if (value.strValue.equals(strValue)) {
                return value;
            }
        }
        // Unknown strings return null, so callers must handle null rather than expect an
        // exception.
        return null;
    }

    /**
     * Returns the string this enum represents.
     */
    @Override
    public String getValue() {
        return strValue;
    }
}
