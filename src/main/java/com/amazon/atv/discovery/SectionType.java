package com.amazon.atv.discovery;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * A <strong>Section</strong> is a logical component of a page in the user interface.
 */
public enum SectionType implements NamedEnum {
    TITLE_HEADER("titleHeader"),
    LEFT("left"),
    BOTTOM("bottom"),
    PAGE_NAVIGATION("pageNavigation"),
    GLOBAL_NAVIGATION("globalNavigation"),
    CENTER("center"),
    TITLE_CONTENT("titleContent"),
    TOP("top"),
    /**
     * Declaration order is not numeric, so ordinal() and values() order do not follow the section
     * numbers.
     */
    ORDERED_SECTION_1("ordered-section-1"),
    ORDERED_SECTION_3("ordered-section-3"),
    ORDERED_SECTION_2("ordered-section-2"),
    ORDERED_SECTION_5("ordered-section-5"),
    RIGHT("right"),
    ORDERED_SECTION_4("ordered-section-4"),
    EXTRAS("extras");

    private final String strValue;

    SectionType(final String strValue) {
        this.strValue = strValue;
    }

    /** Return the {@link SectionType} matching value, or null if none matches. */
    public static SectionType forValue(final String strValue) {
        // Passing null throws NullPointerException instead of returning null. Only a non-null
        // string with no match returns null.
        Preconditions.checkNotNull(strValue);
        for (SectionType value: values()) {
            // Matching is exact and case-sensitive against the wire string, for example
            // "ordered-section-1", not the constant name.
            if (value.strValue.equals(strValue)) {
                return value;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
