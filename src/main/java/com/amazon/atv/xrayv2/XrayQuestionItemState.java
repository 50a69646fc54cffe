/*
 * Lists the four states a question item can take, each paired with a lowercase string that
 * getValue returns and forValue matches.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;

public enum XrayQuestionItemState implements NamedEnum {
    CANCELLED("cancelled"),
    ACTIVE("active"),
    INACTIVE("inactive"),
    RESOLVED("resolved");

    private final String strValue;

    private XrayQuestionItemState(String strValue) {
        this.strValue = strValue;
    }

    /**
     * Scans every state in turn and compares case-sensitively, returning null when nothing
     * matches; for example, "Active" gives null.
     */
    public static XrayQuestionItemState forValue(String value) {
        // Throws NullPointerException at once if value is null.
        value.getClass();
        XrayQuestionItemState[] states = XrayQuestionItemState.values();
        for(XrayQuestionItemState state : states) {
            if(state.strValue.equals(value)) {
                return state;
            }
        }

        // No state matches the given value.
        return null;
    }

    @Override  // com.amazon.avod.util.json.NamedEnum
    public String getValue() {
        return this.strValue;
    }
}
