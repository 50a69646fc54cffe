/*
 * Lists the accessibility roles with the wire string each one is read and written as, and looks a
 * role up from that string.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum AccessibilityRoleType implements NamedEnum {
    IMAGE("image"),
    TAB("tab"),
    LIST_ITEM("list item"),
    BUTTON("button"),
    LINK("link"),
    HEADER("header");

    private final String strValue;

    AccessibilityRoleType(final String strValue) {
        this.strValue = strValue;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }

    /**
     * Fetch the enum value matching the given <tt>String</tt>, or null if none matches.
     */
    public static AccessibilityRoleType forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (final AccessibilityRoleType toCheck : AccessibilityRoleType.values()) {
            // Matching is exact and case-sensitive: "list item" gives LIST_ITEM, while "LIST_ITEM"
            // gives null; a null argument has already thrown NullPointerException above.
            if (toCheck.strValue.equals(value)) {
                return toCheck;
            }
        }
        return null;
    }
}
