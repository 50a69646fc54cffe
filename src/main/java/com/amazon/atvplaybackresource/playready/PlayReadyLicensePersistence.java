package com.amazon.atvplaybackresource.playready;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.json.NamedEnum;

/**
 * Defines a playready license's persistence type.
 */
public enum PlayReadyLicensePersistence implements NamedEnum {
    /**
     * The string values are the exact, case-sensitive spellings matched by forValue.
     */
    PERSISTENT("Persistent"),
    NON_PERSISTENT("Non-persistent");

    private final String strValue;

    PlayReadyLicensePersistence(final String strValue) {
        this.strValue = strValue;
    }

    @Override
    public String getValue() {
        return strValue;
    }

    /**
     * Returns the corresponding {@link PlayReadyLicensePersistence} object for the given string representation of the persistence type.
     *
     * @param strValue string representation of persistence type, e.g. "Persistent" or "Non-persistent".
     */
    public static PlayReadyLicensePersistence forValue(final String strValue) {
        // Null input throws NullPointerException instead of returning null.
        checkNotNull(strValue);
        for (PlayReadyLicensePersistence persistenceOption : PlayReadyLicensePersistence.values()) {
            if (persistenceOption.getValue().equals(strValue)) {
                return persistenceOption;
            }
        }
        // An unrecognised string returns null, not an exception, so callers must check the result.
        return null;
    }
}
