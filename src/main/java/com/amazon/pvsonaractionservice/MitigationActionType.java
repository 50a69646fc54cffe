/*
 * Enumerates the mitigation action kinds, each paired with the exact string used on the wire.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum MitigationActionType implements NamedEnum {
    NoOp("NoOp"),
    UpdatedCDNInfo("UpdatedCDNInfo"),
    UxNotification("UxNotification"),
    UpdatedSettings("UpdatedSettings");
    
    private final String strValue;

    private MitigationActionType(String strValue) {
        this.strValue = strValue;
    }

    /**
     * Linear search comparing each constant's string exactly and case-sensitively. An unknown
     * value returns null, while a null argument makes Guava's checkNotNull throw
     * NullPointerException.
     */
    public static MitigationActionType forValue(String value) {
        Preconditions.checkNotNull(value);
        MitigationActionType[] values = values();
        int length = values.length;
        int i = 0;
        while (i < length) {
            MitigationActionType mitigationActionType = values[i];
            if (!mitigationActionType.strValue.equals(value)) {
                i++;
            } else {
                return mitigationActionType;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
