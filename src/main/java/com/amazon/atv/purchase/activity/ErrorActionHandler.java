/*
 * Maps each error-handling directive to the exact string it is written as, so a string can be
 * turned back into a constant and a constant into its string.
 */
package com.amazon.atv.purchase.activity;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/** Directive to client apps for how to handle an error. */
public enum ErrorActionHandler implements NamedEnum {
    MSG("MSG"),
    ADD_PAYMENT_INSTRUMENT("ADD_PAYMENT_INSTRUMENT"),
    SELECT_PAYMENT_INSTRUMENT("SELECT_PAYMENT_INSTRUMENT"),
    CHANGE_PAYMENT_INSTRUMENT("CHANGE_PAYMENT_INSTRUMENT");

    private final String strValue;

    private ErrorActionHandler(final String value) {
        strValue = value;
    }

    /**
     * Scans every constant for an exact, case-sensitive match: "MSG" gives MSG, "msg" gives null,
     * and a null argument throws NullPointerException.
     */
    public static ErrorActionHandler forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (final ErrorActionHandler o : ErrorActionHandler.values()) {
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
