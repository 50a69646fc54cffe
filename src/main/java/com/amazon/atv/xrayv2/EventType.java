/*
 * Maps each event constant to the string used for it in JSON, and back again through forValue.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum EventType implements NamedEnum {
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
    LISTREMOVE("listRemove");

    private final String strValue;

    private EventType(final String strValue) {
        this.strValue = strValue;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }

    /**
     * Scans the constants in declaration order with an exact, case-sensitive comparison:
     * "watchlist" gives WATCHLIST, while "Watchlist" or any unknown string gives null. A null
     * argument throws NullPointerException.
     */
    public static EventType forValue(final String strValue) {
        Preconditions.checkNotNull(strValue);
        for (EventType value : EventType.values()) {
            if (value.strValue.equals(strValue)) {
                return value;
            }
        }
        return null;
    }
}
