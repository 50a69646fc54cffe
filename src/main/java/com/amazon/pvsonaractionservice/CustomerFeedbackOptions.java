/*
 * Lists the five feedback answers, each tied to a display string that getValue exposes through
 * NamedEnum and that forValue maps back.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum CustomerFeedbackOptions implements NamedEnum {
    NOT_APPLICABLE("Not applicable"),
    NEEDED_MORE_HELP("Needed more help"),
    SOLVED("Solved"),
    DID_NOT_WORK("Did not work"),
    DID_NOT_UNDERSTAND("Did not understand");

    private final String strValue;

    CustomerFeedbackOptions(final String value) {
        this.strValue = value;
    }

    /**
     * Scans all constants for an exact, case-sensitive match; an unknown string returns null,
     * while a null argument throws NullPointerException.
     */
    public static CustomerFeedbackOptions forValue(final String strValue) {
        Preconditions.checkNotNull(strValue);

        for (CustomerFeedbackOptions enumValue: CustomerFeedbackOptions.values()) {
            if (enumValue.strValue.equals(strValue)) {
                return enumValue;
            }
        }

        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
