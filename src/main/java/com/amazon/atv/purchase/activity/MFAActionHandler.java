/*
 * Pairs the two MFA action constants with the string each is read from and written as.
 */
package com.amazon.atv.purchase.activity;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/** Handling client action when MFA flow should be executed. */
public enum MFAActionHandler implements NamedEnum {
    IN_APP("IN_APP"),
    OUT_OF_BAND("OUT_OF_BAND");

    private final String strValue;

    private MFAActionHandler(final String value) {
        strValue = value;
    }

    /**
     * Returns null rather than throwing when no constant matches, so "IN_APP" yields IN_APP but
     * "in_app" yields null; only a null argument throws.
     */
    public static MFAActionHandler forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (final MFAActionHandler o : MFAActionHandler.values()) {
            if (o.strValue.equals(value)) {
                return o;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
