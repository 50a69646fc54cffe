package com.amazon.avod.xray;

import javax.annotation.Nonnull;

/**
 * The device class sent to the playback resource service ("xrayDeviceClass"), which sizes the X-Ray data to the
 * device.
 */
public enum XRayDeviceClass {
    /**
     * The string in brackets is the value sent to the service, not the constant's name.
     */
    NORMAL("normal");

    private final String mValue;

    XRayDeviceClass(@Nonnull final String value) {
        mValue = value;
    }

    /**
     * This returns the wire value, for example "normal" for NORMAL.
     */
    @Nonnull
    public String getValue() {
        return mValue;
    }
}
