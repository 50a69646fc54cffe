package com.amazon.avod.xray.clickstream;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Clickstream page types.
 */
public enum PageType implements NamedEnum {
    /**
     * The string is the exact wire value matched by forValue, not the constant name.
     */
    ACTOR_DETAIL("ActorDetail"),
    XRAY("ATVXray");

    private final String strValue;

    /**
     * @param value page type.
     */
    PageType(final String value) {
        strValue = value;
    }

    /**
     * Get PageType by {@link String} value.
     * @param value page type.
     * @return the matching PageType, or null if none matches.
     */
    public static PageType forValue(final String value) {
        // A null argument throws NullPointerException instead of returning null.
        Preconditions.checkNotNull(value);
        final PageType[] pageTypes = PageType.values();
        for (final PageType pageType : pageTypes) {
            // The match is exact and case-sensitive against each constant's wire value.
            if (pageType.getValue().equals(value)) {
                return pageType;
            }
        }
        // An unknown string yields null, so callers must handle a missing match.
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }

}
