/*
 * Lists six live fragment map entry kinds, each tied to a fixed string. getValue returns that
 * string, and forValue maps a string back to its constant.
 */
package com.amazon.avod.xray;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

public enum XrayLiveFragmentMapEntryType implements NamedEnum {

    ENCODER ("Encoder"), LOW_LATENCY("LowLatency"), PACKAGER("Packager"), DASH("DASH"), HLS("HLS"), SYE("Sye");

    private final String strValue;

    private XrayLiveFragmentMapEntryType(String value) {
        this.strValue = value;
    }

    /**
     * Exact, case-sensitive match over all constants: null throws from checkNotNull, and an
     * unmatched string such as "encoder" returns null.
     */
    public static XrayLiveFragmentMapEntryType forValue(@Nonnull String value) {
        Preconditions.checkNotNull(value);
        for (XrayLiveFragmentMapEntryType v : XrayLiveFragmentMapEntryType.values()) {
            if (v.strValue.equals(value))
                return v;
        }
        return null;
    }

    @Override
    public String getValue() { return this.strValue; }

}
