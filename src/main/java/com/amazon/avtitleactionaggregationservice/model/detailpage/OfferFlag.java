/*
 * Lists the offer flags that can appear in JSON, each tied to the exact string it is written as,
 * and maps strings back to constants.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum OfferFlag implements NamedEnum {
    POPS_AMAZON_WALLET_PAYMENT("POPS_AMAZON_WALLET_PAYMENT"),
    POPS_GOOGLE_IN_APP_PAYMENT("POPS_GOOGLE_IN_APP_PAYMENT"),
    POPS_APPLE_IN_APP_PAYMENT_V2("POPS_APPLE_IN_APP_PAYMENT_V2"),
    GOOGLE_IN_APP_PAYMENT_V1("GOOGLE_IN_APP_PAYMENT_V1"),
    POPS_APPLE_IN_APP_PAYMENT("POPS_APPLE_IN_APP_PAYMENT");

    private final String strValue;

    private OfferFlag(String val) {
        this.strValue = val;
    }

    /**
     * Scans the constants in declaration order using a case-sensitive match. A null argument
     * throws NullPointerException. A string with no match returns null rather than throwing, so
     * callers must check for null.
     */
    public static OfferFlag forValue(String str) {
        Preconditions.checkNotNull(str);
        OfferFlag[] flags = values();
        int count = flags.length;

        for(int i = 0; i < count; ++i) {
            OfferFlag type = flags[i];
            if (type.strValue.equals(str)) {
                return type;
            }
        }

        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
