package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Available DRM type scheme for playback.
 */
@RequiredArgsConstructor
public enum Drm implements NamedEnum {
    /**
     * Drm type usually associated with Widevine license.
     */
    WIDEVINE("WIDEVINE"),
    /**
     * Common Encryption drm type.
     */
    CENC("CENC"),
    /**
     * FairPlay drm type.
     */
    FAIRPLAY("FAIRPLAY"),
    /**
     * PlayReady drm type.
     */
    PLAYREADY("PLAYREADY"),
    /**
     * Indicate no drm type.
     */
    NONE("NONE");

    /**
     * The wire string, identical to the constant name.
     */
    @Getter
    private final String value;

    /**
     * Case-sensitive lookup. NONE is only returned for the exact string "NONE"; an unknown string
     * returns null instead. A null argument throws NullPointerException.
     */
    public static Drm forValue(final String value) {
        Objects.requireNonNull(value);
        for (final Drm envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
