/*
 * Lists the six group-level suppression reasons, each tied to the exact string used in JSON, and
 * maps between string and constant through forValue and getValue.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * PrimeAcquisitionGroupLevelSuppressionReason contains the reason code which drives the entire group getting suppressed
 */
public enum PrimeAcquisitionGroupLevelSuppressionReason implements NamedEnum {
    UNKNOWN_REASON("UNKNOWN_REASON"),
    LIVE_EVENT_ENDED("LIVE_EVENT_ENDED"),
    PAS_FAILURE("PAS_FAILURE"),
    LIVE_EVENT_CANCELLED("LIVE_EVENT_CANCELLED"),
    CHILDREN_PROFILE("CHILDREN_PROFILE"),
    LIVE_EVENT_POSTPONED("LIVE_EVENT_POSTPONED");

    private final String strValue;

    PrimeAcquisitionGroupLevelSuppressionReason(@Nonnull final String strValue) {
        this.strValue = strValue;
    }

    @Nullable
    public static PrimeAcquisitionGroupLevelSuppressionReason forValue(@Nonnull final String strValue) {
        // A null argument fails here with NullPointerException instead of simply matching nothing.
        Preconditions.checkNotNull(strValue);

        // Linear, case-sensitive scan over values(): forValue("PAS_FAILURE") returns PAS_FAILURE,
        // while forValue("pas_failure") matches nothing and returns null rather than
        // UNKNOWN_REASON.
        for (final PrimeAcquisitionGroupLevelSuppressionReason enumVal : PrimeAcquisitionGroupLevelSuppressionReason.values()) {
            if (enumVal.strValue.equals(strValue)) {
                return enumVal;
            }
        }
        return null;
    }

    @Nonnull
    @Override
    public String getValue() {
        return strValue;
    }

}
