package com.amazon.rounders.partneraccountlinkingservice;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Each constant's wire string equals its name; forValue and getValue match on that string, so
 * renaming a constant without keeping its string changes what is parsed and written.
 */
public enum AccountLinkingStatus implements NamedEnum {
    LINKED("LINKED"),
    UNLINKED("UNLINKED"),
    EXPIRED("EXPIRED"),;

    private final String strValue;

    AccountLinkingStatus(final String thatStrValue) {
        strValue = thatStrValue;
    }

    /**
     * Given a String value, return the enum instance with that value.
     * @param thatEnumValue Enum value to get the corresponding enum instance for.
     * @return The corresponding enum instance from list of enums in this class that has the given strValue.
     * If none found, null is returned.
     */
    public static AccountLinkingStatus forValue(final String thatEnumValue) {
        // A null input throws here rather than returning null; null is returned only for a
        // non-null string that matches no constant.
        Preconditions.checkNotNull(thatEnumValue);
        for (final AccountLinkingStatus value : values()) {
            if (value.strValue.equals(thatEnumValue)) {
                return value;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
