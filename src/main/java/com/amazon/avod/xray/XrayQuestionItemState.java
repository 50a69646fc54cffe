/*
 * Names the four states a question item can be in, each mapped to the lowercase string used in
 * serialized data; the question item's parser reads questionState into one of these.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum XrayQuestionItemState implements NamedEnum {
    CANCELLED("cancelled"),
    ACTIVE("active"),
    INACTIVE("inactive"),
    RESOLVED("resolved");

    private final String strValue;

    private XrayQuestionItemState(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Exact match only: "resolved" yields RESOLVED, "Resolved" yields null, and a null argument
     * throws NullPointerException.
     */
    public static XrayQuestionItemState forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (XrayQuestionItemState e : XrayQuestionItemState.values()) {
            if (e.strValue.equals(value)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
