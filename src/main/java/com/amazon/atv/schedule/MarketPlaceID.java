/*
 * Maps each marketplace constant to a fixed id string, exposed through getValue for the NamedEnum
 * contract so code can work with the string form instead of the constant name.
 */
package com.amazon.atv.schedule;

import com.amazon.avod.util.json.NamedEnum;

/**
 * Enumerates the marketplace ids and their string values.
 */
public enum MarketPlaceID implements NamedEnum {
    ROE_EU("A3K6Y4MI8GDYMT"),
    DE("A1PA6795UKMFR9"),
    ROE_EU_DEVO("A1MJEQWJOUEPEQ"),
    ROW_EU_DEVO("A1D7Z662KHSYZY"),
    JP("A1VC38T7YXB528"),
    ROW_NA("ART4WZ8MWBX2Y"),
    ROW_NA_DEVO("A3U49GLEJ1PS4Y"),
    ROW_EU("A2MFUE2XK8ZSSY"),
    GB("A1F83G8C2ARO7P"),
    ROW_FE("A15PK738MTQHSO"),
    ROW_FE_DEVO("A9QSUUOYRWVOG"),
    US("ATVPDKIKX0DER");

    /**
     * Set once per constant by the constructor and never changed.
     */
    private final String strValue;

    private MarketPlaceID(final String strValue) {
        this.strValue = strValue;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }
}
