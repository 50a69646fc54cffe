/*
 * Maps the card type strings Ad and Aux to enum constants and back.
 */
package com.amazon.atv.cuepoint;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * CuePoint's card type.
 */
public enum CardType implements NamedEnum {
    Ad("Ad"),
    Aux("Aux");

    private final String strValue;

    private CardType(String newStrValue) {
        strValue = newStrValue;
    }

    /**
     * Exact, case-sensitive match over all constants. Returns null for an unknown string and
     * throws NullPointerException for null.
     */
    public static CardType forValue(String value) {
        Preconditions.checkNotNull(value);
        for (CardType e : values()) {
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
