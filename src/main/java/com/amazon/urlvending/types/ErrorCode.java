/*
 * Names the error codes attached to execution warnings and converts their strings back to
 * constants through forValue.
 */
package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Error codes for ExecutionWarnings.
 */
@RequiredArgsConstructor
public enum ErrorCode implements NamedEnum {
    /**
     * No Interstitial ID matched the metadata.
     */
    NoInterstitialIdMatch("NoInterstitialIdMatch"),
    /**
     * NoAssetsFound.
     */
    NoAssetsFound("NoAssetsFound");

    @Getter
    private final String value;

    public static ErrorCode forValue(final String value) {
        Objects.requireNonNull(value);
        for (final ErrorCode envelope : values()) {
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        // Reached when no constant's string equals the input, for example "noassetsfound"; callers
        // get null rather than an exception.
        return null;
    }
}
