/*
 * Maps each collection action to the string used for it in JSON, and turns such a string back into
 * its constant by scanning the enum values in order.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;

public enum CollectionActionType implements NamedEnum {
    MORE("more"),
    ZOOMOUT("zoomOut"),
    ZOOMIN("zoomIn");

    private final String strValue;

    private CollectionActionType(String value) {
        this.strValue = value;
    }

    /**
     * A null argument throws NullPointerException, and a string that matches no constant returns
     * null. The match is exact and case-sensitive, so "zoomIn" gives ZOOMIN but "zoomin" gives
     * null.
     */
    public static CollectionActionType forValue(String value) {
        CollectionActionType retVal;
        if (value == null) {
            throw new NullPointerException("The enumeration id cannot be null");
        } else {
            CollectionActionType[] types = values();
            int length = types.length;

            for(int index = 0; index < length; ++index) {
                CollectionActionType element = types[index];
                if (element.strValue.equals(value)) {
                    retVal = element;
                    return retVal;
                }
            }

            retVal = null;
            return retVal;
        }
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
