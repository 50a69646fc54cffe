/*
 * Lists the contract period types and maps each constant to and from the string used for it in
 * JSON.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * The property that identifies the contract period type.
 */
public enum ContractPeriodType implements NamedEnum {

    INTRODUCTORY_PERIOD("INTRODUCTORY_PERIOD"),
    BASE_PERIOD("BASE_PERIOD"),
    FREE_TRIAL_PERIOD("FREE_TRIAL_PERIOD");

    /**
     * The wire string for the constant; for every constant here it equals the constant's name.
     */
    private final String strValue;

    private ContractPeriodType(final String strValue) {
        this.strValue = strValue;
    }

    /**
     * Scans values() in declaration order for an exact, case-sensitive match. An unknown string,
     * such as "base_period", returns null, and a null argument throws NullPointerException.
     */
    public static ContractPeriodType forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (ContractPeriodType val : ContractPeriodType.values()) {
            if (val.strValue.equals(value)) {
                return val;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
