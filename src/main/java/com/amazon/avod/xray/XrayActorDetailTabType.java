/*
 * Maps each actor detail tab constant to its JSON tab string, and looks constants up by that
 * string.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum XrayActorDetailTabType implements NamedEnum {
    OTHER_TITLES("actorOtherTitlesTab"), OVERVIEW("actorOverviewTab"),
    PHOTOS("actorPhotosTab"), TRIVIA("actorTriviaTab");

    private final String strValue;

    private XrayActorDetailTabType(final String strValue) {
        this.strValue = strValue;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }

    /**
     * Translate a String to an enum value.
     */
    public static XrayActorDetailTabType forValue(final String value) {
        Preconditions.checkNotNull(value, "value");
        // Matches on the tab strings, not on constant names, using case-sensitive equals:
        // "actorPhotosTab" gives PHOTOS, while "PHOTOS" finds nothing and returns null. A null
        // argument throws NullPointerException before the scan.
        for (final XrayActorDetailTabType enumValue : XrayActorDetailTabType.values()) {
            if (enumValue.strValue.equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
}
