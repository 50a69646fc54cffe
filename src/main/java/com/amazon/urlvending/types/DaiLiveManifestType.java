package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Manifest types used by DAI. Indicates the type of stream modifier to be used in the StitcherService.
 */
@RequiredArgsConstructor
public enum DaiLiveManifestType implements NamedEnum {
    /**
     * LivePatternModifier.
     */
    Accumulating("Accumulating"),
    /**
     * NoPatternNoSegmentModifier.
     */
    Live("Live"),
    /**
     * LivePatternModifier.
     */
    PatternTemplate("PatternTemplate");

    /**
     * The wire string. These strings are the same three as in LiveManifestType, but the two enums
     * are separate types.
     */
    @Getter
    private final String value;

    /**
     * Exact, case-sensitive match. An unknown string returns null, and a null argument throws
     * NullPointerException. A matching string in LiveManifestType does not make the two constants
     * equal.
     */
    public static DaiLiveManifestType forValue(final String value) {
        Objects.requireNonNull(value);
        for (final DaiLiveManifestType envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
