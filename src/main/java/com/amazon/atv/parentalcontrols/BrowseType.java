package com.amazon.atv.parentalcontrols;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

/**
 * Enum that identifies the type of browse request the restrictions will pertain to.
 */
public enum BrowseType implements NamedEnum {

    /**
     * Browse requests
     */
    BROWSE("browse"),
    /**
     * Category structure requests
     */
    CATEGORY_STRUCTURE("categoryStructure"),
    /**
     * Similarities requests
     */
    SIMILARITIES("similarities"),
    /**
     * Search requests
     */
    SEARCH("search"),
    /**
     * Recommendations requests
     */
    RECOMMENDATIONS("recommendations");

    /**
     * Wire name used both for lookup in forValue and for getValue.
     */
    private final String strValue;

    private BrowseType(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Matching is exact and case-sensitive. Returns null for an unknown string rather than
     * throwing, and throws NullPointerException on a null argument.
     */
    public static BrowseType forValue(final String value) {
        Objects.requireNonNull(value);
        for (BrowseType enumValue : values()) {
            if (enumValue.strValue.equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }

}
