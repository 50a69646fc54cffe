/*
 * Maps each action type to the string that represents it in JSON and looks a constant up by that
 * string.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * ActionType - The type of action
 */
public enum ActionType implements NamedEnum {
    NAVIGATIONAL("navigational"),
    COLLECTION_REFRESH("collectionItemsRefresh"),
    REMOVE("remove"),
    PAGINATION("pagination");

    private final String strValue;

    private ActionType(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Matches on the wire string, not the constant name: forValue("collectionItemsRefresh")
     * returns COLLECTION_REFRESH, an unknown string returns null, and null input throws.
     */
    public static ActionType forValue(final String v) {
        Preconditions.checkNotNull(v);
        for (final ActionType value : values()) {
            if (value.strValue.equals(v)) {
                return value;
            }
        }

        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }

}
