/*
 * Names three update policies, each tied to a fixed JSON string that getValue returns and forValue
 * maps back.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum UpdatePolicyType implements NamedEnum {
    STALE_WHILE_REFRESH("staleWhileRefresh"),

    NEVER_STALE("neverStale"),

    STALE_IF_ERROR("staleIfError");

    private final String strValue;

    UpdatePolicyType(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Case-sensitive linear search: null input throws NullPointerException, and an unknown string
     * returns null.
     */
    public static UpdatePolicyType forValue(final String strValue) {
        Preconditions.checkNotNull(strValue);
        for (final UpdatePolicyType type : values()) {
            if (type.strValue.equals(strValue)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
