package com.amazon.atv.xrayv2;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.json.NamedEnum;

/**
 * Image attribution type. This is provided so that the product can decide
 * whether or not to render an attribution.
 */
public enum ImageAttribution implements NamedEnum {
    /**
     * IMDB logo is used.
     */
    IMDB("imdb"),

    /**
     * Sparkle for AI generated imagery.
     */
    AI_SPARKLE("aiSparkle");

    private final String strValue;

    ImageAttribution(String strValue) {
        this.strValue = strValue;
    }

    /**
     * Wire values are lowercase or camelCase, such as "imdb" and "aiSparkle", so constant names do
     * not match. Null input throws.
     */
    public static ImageAttribution forValue(final String value) {
        checkNotNull(value);
        for (ImageAttribution en : ImageAttribution.values()) {
            if (en.strValue.equals(value)) {
                return en;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
