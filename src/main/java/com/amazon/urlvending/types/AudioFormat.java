package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Audio quality formats are described here.
 */
@RequiredArgsConstructor
public enum AudioFormat implements NamedEnum {
    /**
     * Dolby Digital audio.
     */
    AC3("AC3"),
    /**
     * Stereo audio.
     */
    STEREO("STEREO"),
    /**
     * Dolby Digital Plus audio.
     */
    EAC3("EAC3");

    /**
     * The wire string, identical to the constant name.
     */
    @Getter
    private final String value;

    /**
     * Exact, case-sensitive match on the wire string. For example, "eac3" returns null. A null
     * argument throws NullPointerException.
     */
    public static AudioFormat forValue(final String value) {
        Objects.requireNonNull(value);
        for (final AudioFormat envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
