package com.amazon.atv.xrayv2;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.json.NamedEnum;

/**
 * Defines how to fit image aspect given a different aspect ratio from the specified ratio via the url
 */
public enum ImageAspectFit implements NamedEnum {
    // the image will be center cropped to fit the dimensions
    CROPPED("cropped"),
    // the image will be translated, maintaining the resolution
    MAINTAIN_RATIO("maintainRatio"),
    // Height will be maintained, width will be cropped from center
    KEEP_HEIGHT("keepHeight"),
    // Width will be maintained, height will be cropped from center
    KEEP_WIDTH("keepWidth"),
    // no special actions taken
    DEFAULT("default");

    private final String strValue;

    ImageAspectFit(String strValue) {
        this.strValue = strValue;
    }

    /**
     * The wire strings here are camelCase, such as "maintainRatio", not the constant names, so
     * forValue("MAINTAIN_RATIO") returns null. Null input throws.
     */
    public static ImageAspectFit forValue(final String value) {
        checkNotNull(value);
        for (ImageAspectFit en : ImageAspectFit.values()) {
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
