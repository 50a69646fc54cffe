/*
 * Holds the single language feature and its wire string; forValue maps that exact string back to
 * it.
 */
package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * LanguageFeature.
 */
@RequiredArgsConstructor
public enum LanguageFeature implements NamedEnum {
    /**
     * Multi-language features.
     */
    MLFv2("MLFv2");

    @Getter
    private final String value;

    public static LanguageFeature forValue(final String value) {
        Objects.requireNonNull(value);
        for (final LanguageFeature envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        // With one constant, any input other than "MLFv2", including "mlfv2", ends here as null.
        return null;
    }
}
