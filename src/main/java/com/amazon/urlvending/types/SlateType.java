package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Categories of slate ads.
 */
@RequiredArgsConstructor
public enum SlateType implements NamedEnum {
    /**
     * Intro Slates are for the beginning of an asset.
     */
    Intro("Intro"),
    /**
     * Outro Slates are for the end of an asset.
     */
    Outro("Outro");

    /**
     * The wire string, identical to the constant name.
     */
    @Getter
    private final String value;

    /**
     * Case-sensitive lookup. Returns null for an unknown string and throws NullPointerException
     * for a null argument.
     */
    public static SlateType forValue(final String value) {
        Objects.requireNonNull(value);
        for (final SlateType envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
