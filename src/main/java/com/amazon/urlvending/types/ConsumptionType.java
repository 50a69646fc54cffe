/*
 * Maps consumption kinds to wire strings, which differ from the constant names for DenaliBackfill.
 */
package com.amazon.urlvending.types;

import com.amazon.avod.util.json.NamedEnum;
import java.util.Objects;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Type of consumption
 */
@RequiredArgsConstructor
public enum ConsumptionType implements NamedEnum {
    /**
     * Consumed by streaming.
     */
    Streaming("Streaming"),
    /**
     * consumed by backfill.
     */
    DenaliBackfill("denali_backfill"),
    /**
     * Consumed by download.
     */
    Download("Download");

    @Getter
    private final String value;

    public static ConsumptionType forValue(final String value) {
        // Null throws NullPointerException before any comparison.
        Objects.requireNonNull(value);
        for (final ConsumptionType envelope : values()) {
            // Lookup compares the stored string, not name(): forValue("denali_backfill") returns
            // DenaliBackfill, while forValue("DenaliBackfill") returns null.
            if (envelope.value.equals(value)) {
                return envelope;
            }
        }
        return null;
    }
}
