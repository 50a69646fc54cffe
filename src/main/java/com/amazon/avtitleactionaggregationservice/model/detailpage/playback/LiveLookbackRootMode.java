/*
 * Enumerates the two lookback root modes, each holding the exact string used for it in JSON, and
 * maps such a string back to its constant.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.playback;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum LiveLookbackRootMode implements NamedEnum {
    ROLLING("ROLLING"),
    FIXED("FIXED");
    
    private final String strValue;

    LiveLookbackRootMode(String strValue) {
        this.strValue = strValue;
    }

    @Override
    public String getValue() {
        return strValue;
    }

    /**
     * Matches case-sensitively by scanning every constant; a null argument throws
     * NullPointerException, and an unmatched string returns null, so callers must check.
     */
    public static LiveLookbackRootMode forValue(String value) {
        Preconditions.checkNotNull(value);
        for (LiveLookbackRootMode _enum : LiveLookbackRootMode.values()) {
            if (_enum.strValue.equals(value)) {
                return _enum;
            }
        }
        return null;
    }
}
