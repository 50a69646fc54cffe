package com.amazon.atvplaybackdevice.types;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** The types of different video materials */
public enum VideoMaterialType implements NamedEnum {
    
    /** Value added materials like interview and behind the scenes clips */
    ValueAdded("ValueAdded"),
    
    /** Preview/advertising materials. */
    Promo("Promo"),
    
    /** Ads delivered from an external ad server. */
    External("External"),
    
    /** Video roll materials (bumper, intermission, etc) */
    VideoRoll("VideoRoll"),
    
    /**
     * Wire string is "Feature"; like the others it is matched exactly by forValue.
     */
    Feature("Feature"),
    
    /** The movie trailer. */
    Trailer("Trailer"),
    
    /** Live streaming. */
    LiveStreaming("LiveStreaming"),
    ;
    
    private final String strValue;
    
    VideoMaterialType(final String strValue) {
        this.strValue = strValue;
    }
    
    @Override
    public String getValue() {
        return strValue;
    }
    
    /**
     * Exact, case-sensitive lookup; "External" and "Promo" are distinct values, and an
     * unrecognised string returns null. A null argument throws.
     */
    @Nullable
    public static VideoMaterialType forValue(@Nonnull final String value) {
        Objects.requireNonNull(value);
        for (VideoMaterialType enumValue : values()) {
            if (enumValue.strValue.equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
    
}
