/*
 * Holds the single subtitle format and its wire string; forValue turns that exact string back into
 * the constant.
 */
package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * SubtitleFormat.
 */
@RequiredArgsConstructor
public enum SubtitleFormat implements NamedEnum {
    /**
     * Timed text markup language version 2.
     */
    TTMLv2("TTMLv2");

    @Getter
    private final String value;

    public static SubtitleFormat forValue(final String value) {
        Objects.requireNonNull(value);
        for (final SubtitleFormat envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        // Any other text, such as "ttmlv2", returns null; a null argument throws earlier.
        return null;
    }
}
