package com.amazon.avtitleactionaggregationservice.model.visualcues.titleattributes;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * The entity types a title can have.
 */
public enum EntityType implements NamedEnum {
    /**
     * Each constant's string matches its name; forValue compares against that string.
     */
    PARTICIPANT("PARTICIPANT"),
    SERIES("SERIES"),
    STATION("STATION"),
    SHOULDER_CONTENT("SHOULDER_CONTENT"),
    SPORT("SPORT"),
    TOURNAMENT("TOURNAMENT"),
    EPISODE("EPISODE"),
    SEASON("SEASON"),
    EVENT("EVENT"),
    MOVIE("MOVIE"),
    LEAGUE("LEAGUE"),
    PROMOTION("PROMOTION"),
    BROADCAST("BROADCAST"),
    REPLAY("REPLAY"),
    /**
     * UNKNOWN is an ordinary constant; forValue returns it only for the exact string, not for
     * values it does not recognise.
     */
    UNKNOWN("UNKNOWN");


    private final String strValue;

    @Override
    public String getValue() {
        return strValue;
    }

    EntityType(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Fetches an instance of this enum based on string value, return null if no match.
     *
     * @param value The string version of this object.
     * @return Returns the associated entity type, or null if no matching
     *     entity type is found.
     */
    public static EntityType forValue(final String value) {
        // A null argument throws NullPointerException instead of returning null.
        Preconditions.checkNotNull(value, "value");
        for (final EntityType type : EntityType.values()) {
            // The match is exact and case-sensitive, so lowercase input returns null.
            if (type.strValue.equals(value)) {
                return type;
            }
        }

        return null;
    }
}
