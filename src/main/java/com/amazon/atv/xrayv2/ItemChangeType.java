/*
 * Maps the two item change kinds to their wire strings, with a linear lookup from a string back to
 * its constant.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum ItemChangeType implements NamedEnum {
    ADD_ITEM("AddItem"),

    REMOVE_ITEM("RemoveItem");

    private ItemChangeType(final String value) {
        this.strValue = value;
    }

    /** Returns the enum if one matching the value exists, null otherwise. */
    public static ItemChangeType forValue(final String value) {
        // A null value throws NullPointerException; an unknown string, including a case mismatch
        // such as "additem", returns null.
        Preconditions.checkNotNull(value);
        for (final ItemChangeType v : ItemChangeType.values()) {
            if (v.strValue.equals(value)) {
                return v;
            }
        }
        return null;
    }

    private final String strValue;

    @Override
    public String getValue() {
        return this.strValue;
    }
}
