package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * This flag indicates how to treat response body of the playback decision service with regards to included
 * responses.
 */
@RequiredArgsConstructor
public enum IncludeOrExclude implements NamedEnum {
    /**
     * Exclude the response body sections from the result.
     */
    Exclude("Exclude"),
    /**
     * Include only the contents of the response body sections.
     */
    IncludeOnly("IncludeOnly");

    /**
     * The wire string, identical to the constant name.
     */
    @Getter
    private final String value;

    /**
     * Exact match only, so "Include" and "exclude" both return null. Callers must treat that null
     * apart from Exclude. A null argument throws NullPointerException.
     */
    public static IncludeOrExclude forValue(final String value) {
        Objects.requireNonNull(value);
        for (final IncludeOrExclude envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
