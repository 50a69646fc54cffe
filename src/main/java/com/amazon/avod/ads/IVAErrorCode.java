package com.amazon.avod.ads;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Errors of interactive video ads (IVA): problems in the IVA VAST extension, failures of the
 * interactive creative and SIMID message errors. The numeric code is what the player and the creative
 * exchange (SIMID reject/fatalError messages); {@link #getErrorCode()} is its string form, sent
 * without a prefix.
 */
public enum IVAErrorCode implements IvaTrackingErrorCodes, MetricParameter {
    // Problems in the IVA extension of the VAST response.
    NO_ACTIONABLE_AD(100),
    INVALID_ACTIONABLE_AD(101),
    NO_INTERACTIVE_CREATIVE_FILE(102),
    INVALID_INTERACTIVE_CREATIVE_FILE(103),
    INVALID_SFX_INTERACTIVE_CREATIVE_FILE(104),
    NO_AD_PARAMETERS(105),
    INVALID_AD_PARAMETERS(106),
    TOO_MANY_IVA_V2_EXTENSIONS(107),
    TOO_MANY_IVA_V4_EXTENSIONS(108),
    NO_TRACKER(109),
    UNKNOWN_IVA_VAST_EXCEPTION(199),

    // Player errors of the SIMID exchange with the creative.
    GENERIC_ERROR_CODE(1200),
    SPEC_NOT_FOLLOWED_ON_MESSAGES(1201),
    SIMID_METHOD_NOT_SUPPORTED_BY_PLAYER(1203),
    INVALID_MESSAGE_PARAMS(1204),
    REQUEST_PAUSE_NOT_HONORED(1208),
    REQUEST_PLAY_NOT_HONORED(1209),
    AD_NETWORK_EXCEPTION(1210),
    AD_CLIP_PRELOAD_FAILED(1211),
    AD_CLIP_START_FAILED(1212),
    AD_CLIP_PRELOAD_DELAYED(1213),
    AD_CLIP_START_DELAYED(1214);

    private static final Map<Integer, IVAErrorCode> BY_DIGITS;

    static {
        final ImmutableMap.Builder<Integer, IVAErrorCode> builder = ImmutableMap.builder();
        for (final IVAErrorCode code : values()) {
            builder.put(code.mDigitsErrorCode, code);
        }
        BY_DIGITS = builder.build();
    }

    private final int mDigitsErrorCode;

    IVAErrorCode(final int digitsErrorCode) {
        mDigitsErrorCode = digitsErrorCode;
    }

    /**
     * @return every code by its number, to read the number a creative reports.
     */
    public static Map<Integer, IVAErrorCode> getIVAErrorCodes() {
        return BY_DIGITS;
    }

    public int getDigitsErrorCode() {
        return mDigitsErrorCode;
    }

    @Override
    public String getErrorCode() {
        return String.valueOf(mDigitsErrorCode);
    }

    /**
     * @return the name of this error.
     */
    @Override
    public String getErrorMessage() {
        return name();
    }

    @Override
    public String toReportableString() {
        return name();
    }
}
