package com.amazon.atvplaybackdevice.types;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The technology (type of adaptive streaming supported).
 */
public enum StreamingTechnology implements NamedEnum {
    
    /** The Mp4 streaming format / technology. */
    MP4("MP4"),
    
    /** The Wmv streaming format / technology. */
    WMV("WMV"),
    
    /** The Mpeg Program Stream format / technology. */
    MPEGPS("MPEGPS"),
    
    /** The Smooth Streaming format / technology. */
    SmoothStreaming("SmoothStreaming"),
    
    /** The Mpeg Transport Stream format / technology. */
    MPEGTS("MPEGTS"),
    
    /** The Dynamic Adaptive Streaming over HTTP format/technology. */
    DASH("DASH"),
    
    /** The Http Live Streaming format/technology. */
    HLS("HLS"),
    ;
    
    private final String strValue;
    
    StreamingTechnology(final String strValue) {
        this.strValue = strValue;
    }
    
    @Override
    public String getValue() {
        return strValue;
    }
    
    /**
     * Exact match on the wire string, for example "SmoothStreaming" or "DASH"; "dash" returns
     * null. Unknown values return null and a null argument throws.
     */
    @Nullable
    public static StreamingTechnology forValue(@Nonnull final String value) {
        Objects.requireNonNull(value);
        for (StreamingTechnology enumValue : values()) {
            if (enumValue.strValue.equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
    
}
