package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * The ways that static ads can be stitched to a piece of content.
 */
@RequiredArgsConstructor
public enum StaticStitchingTypeSupported implements NamedEnum {
    /**
     * Static ads are stitched with an auxiliary manifest.
     */
    Auxiliary("Auxiliary"),
    /**
     * Static ads are not stitched.
     */
    None("None");

    /**
     * The wire string. "None" is mixed case here, unlike the "NONE" strings used in other enums.
     */
    @Getter
    private final String value;

    /**
     * Exact match only, so "NONE" returns null here, and only "None" finds the constant. A null
     * argument throws NullPointerException.
     */
    public static StaticStitchingTypeSupported forValue(final String value) {
        Objects.requireNonNull(value);
        for (final StaticStitchingTypeSupported envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
