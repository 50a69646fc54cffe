package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * The different style of content manifests
 */
@RequiredArgsConstructor
public enum AdInsertion implements NamedEnum {
    /**
     * Manifests with ads burned into the content.
     */
    BURNED_IN("BURNED_IN"),
    /**
     * No ad insertion.
     */
    NONE("NONE"),
    /**
     * Server-side ad insertion manifests.
     */
    SSAI("SSAI"),
    /**
     * Manifests which have contents for DAI
     */
    DYNAMIC("DYNAMIC");

    /**
     * The wire string for each constant; it matches the constant name exactly, so a rename of
     * either must keep the other in step.
     */
    @Getter
    private final String value;

    /**
     * Maps a wire string to its constant by exact, case-sensitive match. A null argument throws
     * NullPointerException; an unknown string returns null, so callers must handle null.
     */
    public static AdInsertion forValue(final String value) {
        Objects.requireNonNull(value);
        for (final AdInsertion envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
