/*
 * Maps video resolutions to wire strings that differ from the constant names.
 */
package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Video resolutions.
 */
@RequiredArgsConstructor
public enum Resolution implements NamedEnum {
    /**
     * Resolution 480p.
     */
    RES_480p("480p"),
    /**
     * 4k resolution.
     */
    RES_2160p("2160p"),
    /**
     * Full HD.
     */
    RES_1080p("1080p"),
    /**
     * HD.
     */
    RES_720p("720p");

    /**
     * getValue() returns the bare string, such as "480p", not the constant name.
     */
    @Getter
    private final String value;

    public static Resolution forValue(final String value) {
        Objects.requireNonNull(value);
        for (final Resolution envelope : values()) {
            // Matching uses the stored string: forValue("1080p") returns RES_1080p, while
            // forValue("RES_1080p") returns null.
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
