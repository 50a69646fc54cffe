package com.amazon.atvplaybackdevice.types;

import com.amazon.avod.util.json.NamedEnum;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The supported dynamic types identifying a particular DRM.
 */
public enum Drm implements NamedEnum {
    
    /** Google's Widevine DRM */
    Widevine2("Widevine2"),
    
    /** Apple's DRM */
    FairPlay("FairPlay"),
    
    /** Marlin DRM */
    Marlin("Marlin"),
    
    /** Microsoft's DRM */
    PlayReady("PlayReady"),
    
    /** Google's Widevine DRM using ABR */
    WidevineAbr("WidevineAbr"),
    
    /** Google's Widevine DRM for Progressive Download (which means non-streaming). */
    WidevinePdl("WidevinePdl"),
    
    /** Common Encryption */
    CENC("CENC"),
    
    /** Windows Media Rights Manager */
    WMRM("WMRM"),
    
    /** Not DRM-ed */
    NONE("NONE"),
    ;
    
    private final String strValue;
    
    Drm(final String strValue) {
        this.strValue = strValue;
    }
    
    @Override
    public String getValue() {
        return strValue;
    }
    
    /**
     * Exact, case-sensitive lookup over nine constants; "NONE" is a real value meaning no DRM,
     * while an unrecognised string returns null, so null and NONE must not be confused. Null input
     * throws.
     */
    @Nullable
    public static Drm forValue(@Nonnull final String value) {
        Objects.requireNonNull(value);
        for (Drm enumValue : values()) {
            if (enumValue.strValue.equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
    
}
