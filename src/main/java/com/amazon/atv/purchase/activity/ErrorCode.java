/*
 * Enumerates purchase error codes; each constant stores a dotted error string in strValue, and
 * getValue returns it for NamedEnum. The names differ from the strings, e.g.
 * CDPNoPaymentInstrument maps to "CDP.Purchase.InvalidAccountSettings.NoDefaultCC".
 */
package com.amazon.atv.purchase.activity;

import com.amazon.avod.util.json.NamedEnum;

public enum ErrorCode implements NamedEnum {
    CDPDuplicatePurchase("CDP.Purchase.DuplicateOrder"),
    CDPGeoCheckFailure("CDP.Purchase.InvalidGeoCreditCard"),
    CDPInternal("CDP.Internal"),
    CDPIncorrectPin("CDP.Purchase.IncorrectPin"),
    CDPNoAddress("CDP.Purchase.InvalidAccountSettings.NoDefaultBillingAddress"),
    CDPNoPaymentInstrument("CDP.Purchase.InvalidAccountSettings.NoDefaultCC"),
    CDPNotBuyable("CDP.Purchase.AsinNotBuyable"),
    CDPNoEmail("CDP.Purchase.InvalidAccountSettings.NoDefaultEmail");
    
    public final String strValue;

    private ErrorCode(String str) {
        this.strValue = str;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
