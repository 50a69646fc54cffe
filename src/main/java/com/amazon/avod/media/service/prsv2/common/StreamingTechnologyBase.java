package com.amazon.avod.media.service.prsv2.common;

import com.amazon.avod.media.service.PlaybackResourceServiceConstants;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * Config for characteristics supported in this streaming technology.
 */
public abstract class StreamingTechnologyBase {

    /**
     * The supported bitrate adaptations.
     *
     * <p>Must not be {@code null}.
     */
    private final List<String> mBitrateAdaptations;

    /**
     * The supported codecs.
     *
     * <p>Must not be {@code null}.
     */
    private final List<String> mCodecs;

    /**
     * The DRM key scheme.
     *
     * <p>Must not be {@code null}.
     */
    private final String mDrmKeyScheme;

    /**
     * The DRM strength.
     *
     * <p>Must not be {@code null}.
     */
    private final String mDrmStrength;

    /**
     * The DRM type.
     *
     * <p>Must not be {@code null}.
     */
    private final String mDrmType;

    /**
     * The supported frame rates.
     *
     * <p>Must not be {@code null}.
     */
    private final List<String> mFrameRates;

    /** The supported dynamic range formats. */
    private final List<PlaybackResourceServiceConstants.HdrFormat> mDynamicRangeFormats;

    /** Public constructor. */
    public StreamingTechnologyBase(
            final List<String> bitrateAdaptationSets,
            final List<String> codecs,
            final String drmKeyScheme,
            final String drmStrength,
            final String drmType,
            final List<String> frameRates,
            final List<PlaybackResourceServiceConstants.HdrFormat> dynamicRangeFormats) {
        // The null-check message "bitrateAdaptations" matches the JSON key, not the parameter name
        // bitrateAdaptationSets.
        mBitrateAdaptations = Preconditions.checkNotNull(bitrateAdaptationSets, "bitrateAdaptations");
        // Every argument, including the dynamic range formats list, must be non-null; empty lists
        // pass. The lists are kept as passed, not copied, so caller changes after construction
        // affect what is serialized.
        mCodecs = Preconditions.checkNotNull(codecs, "codecs");
        mDrmKeyScheme = Preconditions.checkNotNull(drmKeyScheme, "drmKeyScheme");
        mDrmStrength = Preconditions.checkNotNull(drmStrength, "drmStrength");
        mDrmType = Preconditions.checkNotNull(drmType, "drmType");
        mFrameRates = Preconditions.checkNotNull(frameRates, "frameRates");
        mDynamicRangeFormats = Preconditions.checkNotNull(dynamicRangeFormats, "dynamicRangeFormats");
    }

    /** Get bitrateAdaptationSets. */
    @JsonProperty("bitrateAdaptations")
    public List<String> getBitrateAdaptations() {
        return mBitrateAdaptations;
    }

    /** Get codecs. */
    @JsonProperty("codecs")
    public List<String> getCodecs() {
        return mCodecs;
    }

    /** Get drmKeyScheme. */
    @JsonProperty("drmKeyScheme")
    public String getDrmKeyScheme() {
        return mDrmKeyScheme;
    }

    /** Get drmStrength. */
    @JsonProperty("drmStrength")
    public String getDrmStrength() {
        return mDrmStrength;
    }

    /** Get {@link #mDrmType}. */
    @JsonProperty("drmType")
    public String getDrmType() {
        return mDrmType;
    }

    /** Get {@link #mDynamicRangeFormats}. */
    @JsonProperty("dynamicRangeFormats")
    public List<PlaybackResourceServiceConstants.HdrFormat> getDynamicRangeFormats() {
        // Never null after construction; an empty list serializes as an empty JSON array rather
        // than being omitted.
        return mDynamicRangeFormats;
    }

    /** Get frameRates. */
    @JsonProperty("frameRates")
    public List<String> getFrameRates() {
        return mFrameRates;
    }

}
