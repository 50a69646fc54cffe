/*
 * Two-value NamedEnum for SUCCESS or ERROR; getValue returns the string stored for each constant,
 * equal to its name.
 */
package com.amazon.atv.purchase.activity;

import com.amazon.avod.util.json.NamedEnum;

public enum StatusCode implements NamedEnum {
    SUCCESS("SUCCESS"),
    ERROR("ERROR");
    
    public final String strValue;

    private StatusCode(String str) {
        this.strValue = str;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
