/*
 * Two lookback root positions, each written in JSON as its constant's name and mapped back by
 * exact string.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.playback;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Value Object for LiveLookbackRoot
 */
public enum LiveLookbackRoot implements NamedEnum {
    PLAY_START("PLAY_START"),
    LIVE_HEAD("LIVE_HEAD"),
    ;

    private LiveLookbackRoot(final String strValue) {
        mStrValue = strValue;
    }

    /**
     * Case-sensitive scan over both constants; returns null for an unmatched string and throws
     * NullPointerException for null.
     */
    public static LiveLookbackRoot forValue(final String token) {
        Preconditions.checkNotNull(token);

        for (final LiveLookbackRoot element : values()) {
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
