package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Manifest types used by DAI. Indicates the type of stream modifier to be used in the StitcherService.
 */
@RequiredArgsConstructor
public enum LiveManifestType implements NamedEnum {
    /**
     * Accumulating Manifest for DAI.
     */
    Accumulating("Accumulating"),
    /**
     * Plain Live Manifests without DAI.
     */
    Live("Live"),
    /**
     * Plain Dash Manifest.
     */
    PatternTemplate("PatternTemplate");

    /**
     * The wire string. These strings are the same as in DaiLiveManifestType, but the two enums are
     * separate types.
     */
    @Getter
    private final String value;

    /**
     * Exact, case-sensitive lookup. Returns null for an unknown string and throws
     * NullPointerException for a null argument.
     */
    public static LiveManifestType forValue(final String value) {
        Objects.requireNonNull(value);
        for (final LiveManifestType envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
