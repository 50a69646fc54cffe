package com.amazon.avtitleactionaggregationservice.model.detailpage.metadata.titleattributes;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

/**
 * Describes the type of a given content.
 */
public enum EntityType implements NamedEnum {
    /**
     * Represents an individual who may take part in an event,
     * such as a season of a television series. Examples: LeBron James, Jennifer Lopez.
     */
    PARTICIPANT("PARTICIPANT"),
    /**
     * Represents a television series.
     * Example: "Friends," "Game of Thrones."
     */
    SERIES("SERIES"),
    /**
     * Represents a television broadcasting station that broadcasts shows to viewers.
     * Example: CBS, ESPN.
     */
    STATION("STATION"),
    /**
     * Represents auxiliary content that may be related to an episode of a television series.
     * Example: webisodes.
     */
    SHOULDER_CONTENT("SHOULDER_CONTENT"),
    /**
     * Represents a sport.
     * Example: "Soccer," "Cycling."
     */
    SPORT("SPORT"),
    /**
     * Represents an athletic competition that may consist of several events.
     * Example: "UEFA Champions League."
     */
    TOURNAMENT("TOURNAMENT"),
    /**
     * Represents a single episode of a television series.
     * Example: "The Fire Nation Attacks," "The Red Woman."
     */
    EPISODE("EPISODE"),
    /**
     * Represents a season of a television series.
     * Example: "Season 1," "Season 5."
     */
    SEASON("SEASON"),
    /**
     * Represents an athletic competition that is part of a larger tournament or fixture.
     * Example: "Tour de France."
     */
    EVENT("EVENT"),
    /**
     * Represents a feature film or similar title.
     * Example: "Star Wars: A New Hope," "Lethal Weapon 4."
     */
    MOVIE("MOVIE"),
    /**
     * Represents a property that spawns a fixture.
     * Example: "Barclays Premier League," "Scottish Premiership"
     */
    LEAGUE("LEAGUE"),
    /**
     * Represents the specific promotional elements of a descendant Entity.
     * Example: it could represent the promotion from a competition season to another.
     */
    PROMOTION("PROMOTION"),
    /**
     * Represents air times and availability of an event that airs more than once.
     * Example: "Broadcast of one-off program on Channel 4 at 9pm."
     */
    BROADCAST("BROADCAST"),
    /**
     * Represents air times and availability of a replay of an event that aired before.
     * Example: "Weeknight marathon replay of one-off program on Channel 4 at 6pm."
     */
    REPLAY("REPLAY"),
    /**
     * Default entity type used when a title is received with an entity type that is not
     * known by the server.
     */
    UNKNOWN("UNKNOWN");

    /**
     * Holds the exact wire string for each constant; lookups compare against it rather than
     * against name().
     */
    private final String strValue;

    private EntityType(final String value) {
        this.strValue = value;
    }

    /**
     * Resolve the enum from a string.
     * @param value the enum value as a string.
     * @return the enum value or null if not found.
     */
    public static EntityType forValue(final String value) {
        // A null argument fails fast with a NullPointerException instead of quietly returning
        // null, so callers must handle absence before calling.
        Objects.requireNonNull(value);
        // A linear scan over the constants; matching is exact and case-sensitive, so "season" does
        // not resolve to SEASON.
        for (EntityType type : values()) {
            if (type.strValue.equals(value)) {
                return type;
            }
        }
        // An unrecognised string gives null, not UNKNOWN; any mapping to UNKNOWN has to happen in
        // the caller.
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.amazon.avod.util.json.NamedEnum#getValue()
     */
    @Override
    public String getValue() {
        // Returns the wire string used for serialisation, which here always equals the constant
        // name.
        return strValue;
    }
}
