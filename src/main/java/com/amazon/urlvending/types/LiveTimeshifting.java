package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * The DAI timeshifting state the request wants
 * in the response for live playback.
 */
@RequiredArgsConstructor
public enum LiveTimeshifting implements NamedEnum {
    /**
     * DAI TimeShifting is disabled.
     */
    DISABLED("DISABLED"),
    /**
     * DAI Timeshifting is enabled.
     */
    ENABLED("ENABLED");

    /**
     * The wire string, identical to the constant name.
     */
    @Getter
    private final String value;

    /**
     * Exact, case-sensitive lookup. An unknown string returns null, not DISABLED, so callers must
     * pick their own default. A null argument throws NullPointerException.
     */
    public static LiveTimeshifting forValue(final String value) {
        Objects.requireNonNull(value);
        for (final LiveTimeshifting envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
