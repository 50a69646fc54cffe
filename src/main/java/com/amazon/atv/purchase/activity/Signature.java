/*
 * Single-constant NamedEnum whose getValue returns "NotAvailable", the same text as the constant's
 * name, set in the constructor.
 */
package com.amazon.atv.purchase.activity;

import com.amazon.avod.util.json.NamedEnum;

public enum Signature implements NamedEnum {
    NotAvailable;
    
    public final String strValue;

    private Signature() {
        this.strValue = "NotAvailable";
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
