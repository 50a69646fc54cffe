/*
 * Maps each order reference key to a fixed string and back; forValue checks every constant and
 * returns the one whose string equals the input exactly, so forValue("Moria.RequestId") gives
 * MORIA_REQUEST_ID, and an unmatched string gives null.
 */
package com.amazon.atv.purchase;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum OrderReferenceKey implements NamedEnum {
    /** External commerce app id. */
    APP_ID("ExternalCommerce.AppId"),
    /** Moria request id. */
    MORIA_REQUEST_ID("Moria.RequestId"),
    /** Google transaction token. */
    GOOGLE_TRANSACTION_TOKEN("ExternalCommerce.GoogleTransactionToken"),
    ;

    private final String strValue;

    private OrderReferenceKey(String strValue){
        this.strValue = strValue;
    }

    @Override
    @Nonnull
    public String getValue() {
        return strValue;
    }

    @Nullable
    public static OrderReferenceKey forValue(@Nonnull final String strValue) {
        // A null argument fails here with NullPointerException instead of simply matching nothing.
        Preconditions.checkNotNull(strValue);
        for ( final OrderReferenceKey v : OrderReferenceKey.values() ) {
            if ( v.strValue.equals(strValue) ) {
                return v;
            }
        }
        return null;
    }
}
