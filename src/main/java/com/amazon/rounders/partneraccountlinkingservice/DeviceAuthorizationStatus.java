package com.amazon.rounders.partneraccountlinkingservice;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Each constant's wire string equals its name; forValue and getValue use that string, so a new
 * constant needs a matching string to be read back from JSON.
 */
public enum DeviceAuthorizationStatus implements NamedEnum {
    NO_SESSION("NO_SESSION"),
    SUCCESS("SUCCESS"),
    ACCESS_DENIED("ACCESS_DENIED"),
    CODE_EXPIRED("CODE_EXPIRED"),
    BAD_REQUEST("BAD_REQUEST"),
    PENDING("PENDING"),
    TIMEOUT("TIMEOUT"),
    UNKNOWN_ERROR("UNKNOWN_ERROR"),;

    private final String strValue;

    DeviceAuthorizationStatus(final String thatStrValue) {
        strValue = thatStrValue;
    }

    /**
     * Given a String value, return the enum instance with that value.
     * @param thatEnumValue Enum value to get the corresponding enum instance for.
     * @return The corresponding enum instance from list of enums in this class that has the given strValue.
     * If none found, null is returned.
     */
    public static DeviceAuthorizationStatus forValue(final String thatEnumValue) {
        // A null input throws here rather than returning null; null is returned only for a
        // non-null string that matches no constant, including case differences such as "success".
        Preconditions.checkNotNull(thatEnumValue);
        for (final DeviceAuthorizationStatus value : values()) {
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
