/*
 * Rebuffer causes as a NamedEnum, each constant carrying the camel-case string that getValue
 * returns and forValue maps back.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum RebufferType
        implements NamedEnum {
    RENDERER_UNDERRUN("rendererUnderrun"),
    AUDIO_CONTENT_UNDERRUN("audioContentUnderrun"),
    VIDEO_CONTENT_UNDERRUN("videoContentUnderrun"),
    UNKNOWN("unknown");

    private final String strValue;


    private RebufferType(String strValue) {
        this.strValue = strValue;
    }


    /**
     * Linear scan over values() with an exact, case-sensitive match; returns null for unknown text
     * and rejects a null argument.
     */
    public static RebufferType forValue(String value) {
        Preconditions.checkNotNull(value);
        for (RebufferType e : values()) {
            if (e.strValue.equals(value)) {
                return e;
            }
        }

        return null;
    }


    @Override
    public String getValue() {
        return this.strValue;
    }
}
