/*
 * Two lookback control settings, each carried in JSON as its own constant name and mapped back by
 * exact string match.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.playback;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Value Object for LiveLookbackControl
 */
public enum LiveLookbackControl implements NamedEnum {
    UNRESTRICTED("UNRESTRICTED"),
    RESTRICTED("RESTRICTED"),
    ;

    private LiveLookbackControl(final String strValue) {
        mStrValue = strValue;
    }

    /**
     * Scans both constants; null throws NullPointerException, and any other unmatched string, such
     * as "restricted", returns null.
     */
    public static LiveLookbackControl forValue(final String token) {
        Preconditions.checkNotNull(token);

        for (final LiveLookbackControl element : values()) {
            if (element.mStrValue.equals(token)) {
                return element;
            }
        }

        return null;
    }

    @Override
    public String getValue() {
        return mStrValue;
    }

    private final String mStrValue;
}
