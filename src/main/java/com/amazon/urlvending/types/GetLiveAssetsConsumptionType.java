/*
 * Two consumption types, Streaming and Download, each holding the exact string that getValue
 * returns for the NamedEnum interface.
 */
package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;

public enum GetLiveAssetsConsumptionType implements NamedEnum {
    Streaming("Streaming"),
    Download("Download");

    private final String strValue;

    GetLiveAssetsConsumptionType(String newValue) {
        this.strValue = newValue;
    }

    @Override // com.amazon.avod.util.json.NamedEnum
    public String getValue() {
        return this.strValue;
    }
}
