/*
 * Maps the two change kinds to their wire strings and back: getValue gives the string and forValue
 * finds the constant.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

/** Represents the type of item change */
public enum ItemChangeType implements NamedEnum {
    ADD_ITEM("AddItem"),

    REMOVE_ITEM("RemoveItem");

    private final String strValue;

    ItemChangeType(String strValue) {
        this.strValue = strValue;
    }

    /**
     * Matching is exact and case-sensitive: "AddItem" gives ADD_ITEM and "addItem" gives null; a
     * null argument throws NullPointerException.
     */
    public static ItemChangeType forValue(String value) {
        Objects.requireNonNull(value);

        for (ItemChangeType type : values()) {
            if (type.strValue.equals(value)) {
                return type;
            }
        }

        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }

}
