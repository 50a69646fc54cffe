package com.amazon.avod.identity;

/**
 * CountryCode constants
 */
public enum CountryCode {
    US,
    /**
     * Constant names double as the accepted codes, so renaming one changes what fromString
     * matches.
     */
    UK, // "GB" is mapped to this value
    JP,
    DE,
    FR,
    IT,
    ES,
    CA,
    IN,
    CN,
    MX,
    BR,
    OTHER;

    /**
     * Returns the CountryCode enum of a given country code string.
     * @param countryCode  A two letter country code string. For example, both "US" and "us" will
     *                     map to {@link CountryCode#US}
     * @return One of the predefined CountryCode enums. If a country code is not explicitly
     *   predefined, it will return {@link CountryCode#OTHER}.
     */
    public static CountryCode fromString(final String countryCode) {
        // A null input matches no constant and returns OTHER. "gb" in any case maps to UK; "UK"
        // also matches directly.
        final String safeCode = "GB".equalsIgnoreCase(countryCode) ? UK.name() : countryCode;
        // Check if the territory exists in the list.
        for (CountryCode code : values()) {
            if (code.name().equalsIgnoreCase(safeCode)) {
                return code;
            }
        }
        return OTHER;
    }
}
