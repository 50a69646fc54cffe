/*
 * Lists two selection modes, each tied to a wire string that `getValue` returns and `forValue`
 * maps back.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 *  <p>
 *  SelectionType: whether a selection is exclusive or inclusive.
 *  </p>
 */
public enum SelectionType implements NamedEnum
{
    EXCLUSIVE("exclusive"), INCLUSIVE("inclusive");
    
    private final String strValue;
    
    private SelectionType(final String strValue) {
        this.strValue = strValue;
    }
    
    @Override
    public String getValue() {
        return this.strValue;
    }
    
    /**
     * Scans the constants for an exact, case-sensitive match; an unknown string returns null,
     * while a null argument fails the precondition check.
     */
    public static SelectionType forValue(final String string) {
        Preconditions.checkNotNull((Object)string, (Object)"string");
        for (final SelectionType value : values()) {
            if (value.strValue.equals(string)) {
                return value;
            }
        }
        return null;
    }
}
