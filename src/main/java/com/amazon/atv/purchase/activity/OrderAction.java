/*
 * Names the four order directives and converts between each constant and its identical string
 * form.
 */
package com.amazon.atv.purchase.activity;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/** Directive to the client to perform in relation to an order activity. */
public enum OrderAction implements NamedEnum {
    POLL("POLL"),
    ERROR("ERROR"),
    AUTH_AND_POLL("AUTH_AND_POLL"),
    OK("OK");

    private final String strValue;

    private OrderAction(final String value) {
        strValue = value;
    }

    /**
     * A linear pass over values(); callers must handle the null returned for any unmatched string,
     * while a null argument fails fast in checkNotNull.
     */
    public static OrderAction forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (final OrderAction o : OrderAction.values()) {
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
