package com.amazon.avod.playbackresourcev2;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.util.ReportableString;
import com.amazon.avod.util.json.NamedEnum;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Set;

/**
 * Enum specifying the slate types currently supported for RapidRecap: intro and outro.
 */
public enum SlateType implements MetricParameter, NamedEnum {

    /**
     * The slate used before ReCap.
     */
    Intro,

    /**
     * The slate used after the ReCap.
     */
    Outro;

    /**
     * Holds every constant name and is filled once when the class loads, so a constant added later
     * is picked up automatically.
     */
    private static final Set<String> SLATE_TYPES = new HashSet<>();

    static {
        for (final SlateType slateType: SlateType.values()) {
            SLATE_TYPES.add(slateType.name());
        }
    }

    /**
     * Serialises as the exact constant name, for example "Intro", so renaming a constant changes
     * the wire value.
     */
    @JsonValue
    @Override
    public String getValue() {
        return name();
    }

    @Override
    public String toReportableString() {
        return name();
    }

    /**
     * {@link ReportableString} wrapper for this slate type.
     *
     * @param slateType the slate type.
     * @return A ReportableString representing this slate type.
     */
    public static ReportableString toReportableString(final SlateType slateType) {
        Preconditions.checkNotNull(slateType, "slateType");
        // The name is always in SLATE_TYPES, so the UNKNOWN_SLATETYPE_METRIC fallback is never
        // used for a real constant.
        return new ReportableString(slateType.name(), SLATE_TYPES, "UNKNOWN_SLATETYPE_METRIC");
    }
}
