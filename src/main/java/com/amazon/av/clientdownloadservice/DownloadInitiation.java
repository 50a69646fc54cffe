package com.amazon.av.clientdownloadservice;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * The feature through which a download was initiated.
 *
 */
public enum DownloadInitiation implements NamedEnum {
    /**
     * Each API string equals the constant name, so getValue returns the name unchanged.
     */
    USER_INITIATED("USER_INITIATED"),
    /**
     * A download was initiated via the autoDownload feature.
     */
    AUTODOWNLOAD("AUTODOWNLOAD");

    /**
     * Find the enum constant associated with a given API string value.
     *
     * @param strValue the API string value associated with the enum constant.  Must be non-null.
     * @return the enum constant with the given API string value, or null if no such constant exists.
     * @throws NullPointerException if {@code strValue} is null.
     */
    public static DownloadInitiation forValue(final String strValue) {
        // Null throws, while an unmatched or wrong-case value returns null, so each caller decides
        // the fallback.
        Preconditions.checkNotNull(strValue);
        for (final DownloadInitiation e : DownloadInitiation.values()) {
            if (e.strValue.equals(strValue)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return this.strValue;
    }

    private final String strValue;

    private DownloadInitiation(final String strValue) {
        this.strValue = strValue;
    }
}
