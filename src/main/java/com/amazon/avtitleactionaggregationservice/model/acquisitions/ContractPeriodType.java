/*
 * Lists the contract period kinds, each carrying its own name as its JSON string, and maps strings
 * back to constants by exact match.
 */
package com.amazon.avtitleactionaggregationservice.model.acquisitions;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum ContractPeriodType implements NamedEnum {
    INTRODUCTORY_PERIOD("INTRODUCTORY_PERIOD"),
    BASE_PERIOD("BASE_PERIOD"),
    FREE_TRIAL_PERIOD("FREE_TRIAL_PERIOD");
    
    private final String strValue;

    private ContractPeriodType(String value) {
        this.strValue = value;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }

    /**
     * Scans every constant with a case-sensitive comparison. A null argument throws
     * NullPointerException from checkNotNull, and an unmatched string such as "base_period"
     * returns null rather than throwing.
     */
    public static ContractPeriodType forValue(String value) {
        Preconditions.checkNotNull(value);
        for (ContractPeriodType v : values()) {
            if (v.strValue.equals(value)) {
                return v;
            }
        }
        return null;
    }
}
