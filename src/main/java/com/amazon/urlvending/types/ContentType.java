package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * The type of content e.g. full/preview/trailer.
 */
@RequiredArgsConstructor
public enum ContentType implements NamedEnum {
    /**
     * Full episode or movie consumption via playback.
     */
    Content("Content"),
    /**
     * Named Preview.
     */
    Preview("Preview"),
    /**
     * Named Trailer.
     */
    Trailer("Trailer");

    /**
     * The wire string, identical to the constant name.
     */
    @Getter
    private final String value;

    /**
     * Exact, case-sensitive match. Returns null when nothing matches; a null argument throws
     * NullPointerException.
     */
    public static ContentType forValue(final String value) {
        Objects.requireNonNull(value);
        for (final ContentType envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
