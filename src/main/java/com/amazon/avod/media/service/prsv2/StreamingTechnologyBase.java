/*
 * Holds the description of one streaming technology: bitrate adaptations, codecs, DRM key scheme,
 * strength and type, fragment representations, frame rates and HDR dynamic-range formats.
 * Subclasses set all eight values once through the package-private constructor. Each getter is
 * bound by @JsonProperty to a JSON key of the same name, so Jackson serialization writes the
 * values under those keys.
 */
package com.amazon.avod.media.service.prsv2;

import com.amazon.avod.media.service.PlaybackResourceServiceConstants.HdrFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Abstract, and its constructor is package-private, so instances come only from subclasses
 * declared in this package.
 */
public abstract class StreamingTechnologyBase {

    private final List<String> mBitrateAdaptations;
    private final List<String> mCodecs;
    private final String mDrmKeyScheme;
    private final String mDrmStrength;
    private final String mDrmType;
    private final List<String> mFragmentRepresentations;
    private final List<String> mFrameRates;
    private final List<HdrFormat> mDynamicRangeFormats;

    /**
     * Any null argument fails with a NullPointerException naming that parameter, so no getter ever
     * returns null, though empty lists and empty strings are accepted. checkNotNull returns the
     * same reference it was given, so the lists are stored without copying and later changes made
     * through the caller's references show through the getters.
     */
    StreamingTechnologyBase(final List<String> bitrateAdaptations,
            final List<String> codecs, final String drmKeyScheme,
            final String drmStrength, final String drmType,
            final List<String> fragmentRepresentations,
            final List<String> frameRates,
            final List<HdrFormat> dynamicRangeFormats) {
        mBitrateAdaptations = checkNotNull(bitrateAdaptations, "bitrateAdaptations");
        mCodecs = checkNotNull(codecs, "codecs");
        mDrmKeyScheme = checkNotNull(drmKeyScheme, "drmKeyScheme");
        mDrmStrength = checkNotNull(drmStrength, "drmStrength");
        mDrmType = checkNotNull(drmType, "drmType");
        mFragmentRepresentations = checkNotNull(fragmentRepresentations, "fragmentRepresentations");
        mFrameRates = checkNotNull(frameRates, "frameRates");
        mDynamicRangeFormats = checkNotNull(dynamicRangeFormats, "dynamicRangeFormats");
    }

    @JsonProperty("bitrateAdaptations")
    public List<String> getBitrateAdaptations() {
        return mBitrateAdaptations;
    }

    @JsonProperty("codecs")
    public List<String> getCodecs() {
        return mCodecs;
    }

    @JsonProperty("drmKeyScheme")
    public String getDrmKeyScheme() {
        return mDrmKeyScheme;
    }

    @JsonProperty("drmStrength")
    public String getDrmStrength() {
        return mDrmStrength;
    }

    @JsonProperty("drmType")
    public String getDrmType() {
        return mDrmType;
    }

    @JsonProperty("fragmentRepresentations")
    public List<String> getFragmentRepresentations() {
        return mFragmentRepresentations;
    }

    @JsonProperty("frameRates")
    public List<String> getFrameRates() {
        return mFrameRates;
    }

    @JsonProperty("dynamicRangeFormats")
    public List<HdrFormat> getDynamicRangeFormats() {
        return mDynamicRangeFormats;
    }

}
