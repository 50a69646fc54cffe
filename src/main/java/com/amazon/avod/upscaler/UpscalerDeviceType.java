package com.amazon.avod.upscaler;

import com.amazon.avod.metrics.pmet.MetricParameter;

import dagger.internal.Preconditions;

/**
 * Lists the various device types on which the upscaler is expected to run.
 */
public enum UpscalerDeviceType implements MetricParameter {
    /** The device does not have any upscaler. */
    NO_OP("NON-SR"),

    /** The device will try to run the upscaler using TFLite. */
    TFLITE("TFLITE"),

    /** The device will try to run the upscaler using a DSP. */
    DSP("DSP"),

    /**
     * The device type is not one of the types known to the client.
     */
    UNKNOWN("UNKNOWN");

    private final String mDeviceType;

    UpscalerDeviceType(final String deviceType) {
        Preconditions.checkNotNull(deviceType, "deviceType");
        mDeviceType = deviceType;
    }

    /**
     * Null throws; otherwise the input is trimmed and compared ignoring case against the wire
     * strings, not the enum names, so "NON-SR" maps to NO_OP but "NO_OP" maps to UNKNOWN.
     */
    public static UpscalerDeviceType fromString(final String deviceType) {
        Preconditions.checkNotNull(deviceType, "deviceType");
        final String trimmedDeviceType = deviceType.trim();

        if (trimmedDeviceType.equalsIgnoreCase(NO_OP.mDeviceType)) {
            return NO_OP;
        }

        if (trimmedDeviceType.equalsIgnoreCase(TFLITE.mDeviceType)) {
            return TFLITE;
        }

        if (trimmedDeviceType.equalsIgnoreCase(DSP.mDeviceType)) {
            return DSP;
        }

        return UNKNOWN;
    }

    /**
     * Metrics report the enum name, such as NO_OP, not the wire string "NON-SR".
     */
    @Override
    public String toReportableString() {
        return name();
    }
}
