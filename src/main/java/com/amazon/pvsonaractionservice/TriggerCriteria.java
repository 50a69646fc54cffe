/*
 * Maps three trigger criteria to the exact strings used for them in JSON, and back.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum TriggerCriteria implements NamedEnum {

    EVENT_BASED_TRIGGER("eventBasedTrigger"),
    METRIC_BASED_TRIGGER("metricBasedTrigger"),
    SCHEDULE_BASED_TRIGGER("scheduleBasedTrigger");

    @Nonnull
    private final String strValue;

    private TriggerCriteria(@Nonnull final String strValue) {
        this.strValue = strValue;
    }

    @Nullable
    static public TriggerCriteria forValue(@Nonnull final String strValue) {
        Preconditions.checkNotNull(strValue, "strValue must not be null");

        for (final TriggerCriteria val : TriggerCriteria.values()) {
            if (val.strValue.equals(strValue)) {
                return val;
            }
        }

        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
