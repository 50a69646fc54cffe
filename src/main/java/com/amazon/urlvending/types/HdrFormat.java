package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * HDR format types
 */
@RequiredArgsConstructor
public enum HdrFormat implements NamedEnum {
    /**
     * Indicates that the client can decode the HDR10 videos.
     */
    HDR10("HDR10"),
    /**
     * Indicates that the client can decode the DOLBY_VISION videos
     */
    DOLBY_VISION("DOLBY_VISION"),
    /**
     * Indicates that the client cannot play any HDR videos, only SDR videos
     */
    NONE("NONE");

    /**
     * The wire string, identical to the constant name.
     */
    @Getter
    private final String value;

    /**
     * Case-sensitive lookup. An unknown string returns null, not NONE. A null argument throws
     * NullPointerException rather than being treated as NONE.
     */
    public static HdrFormat forValue(final String value) {
        Objects.requireNonNull(value);
        for (final HdrFormat envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
