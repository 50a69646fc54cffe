package com.amazon.atv.xrayv2;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.json.NamedEnum;

/**
 * type format of the image, this is used by the client to determine the type of image metadata
 */
public enum ImageFormat implements NamedEnum {
    // an image defined by version 2 of this format
    imageV2;

    private final String strValue;

    /**
     * The only constant takes its wire string from this constructor, so any constant added later
     * would also get "imageV2".
     */
    ImageFormat() {
        this.strValue = "imageV2";
    }

    /**
     * Only "imageV2" resolves. Null input throws, and any other format string returns null.
     */
    public static ImageFormat forValue(final String value) {
        checkNotNull(value);
        for (ImageFormat en : ImageFormat.values()) {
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
