/*
 * Names the sports sub-tabs; the wire strings differ from the constant names, so HOME_TEAM is
 * written as "homeTeamsTab" and AWAY_TEAM as "awayTeamsTab".
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum XraySportsSubTabType implements NamedEnum {
    HOME_TEAM("homeTeamsTab"),
    PLAY_HISTORY_PRIMARY_FILTER("playHistoryPrimaryFilterTab"),
    AWAY_TEAM("awayTeamsTab"),
    PLAY_HISTORY_SECONDARY_FILTER("playHistorySecondaryFilterTab");

    private final String strValue;

    private XraySportsSubTabType(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Matches against the wire string, not the constant name: forValue("homeTeamsTab") returns
     * HOME_TEAM, but forValue("HOME_TEAM") returns null.
     */
    public static XraySportsSubTabType forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (XraySportsSubTabType e : XraySportsSubTabType.values()) {
            if (e.strValue.equals(value)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
