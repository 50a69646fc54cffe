/*
 * Describes the streaming technologies a live request advertises, with an optional DASH section
 * and an optional SmoothStreaming section. Each section extends StreamingTechnologyBase, which
 * takes protocols, DRM types, containers, encryption schemes, segments, audio formats and HDR
 * formats, and adds its own fragment representations. DASH can also carry edge delivery
 * authorization schemes. The outer object is mutable: callers create it and attach whichever
 * sections apply through the setters before it is serialized.
 */
package com.amazon.avod.media.service.prsv2;

import com.amazon.avod.media.service.PlaybackResourceServiceConstants;
import com.amazon.avod.media.service.prsv2.common.StreamingTechnologyBase;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * With NON_NULL, a section that was never set is left out of the JSON instead of being written as
 * null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LiveStreamingTechnologies {
    /**
     * Both fields start null and become non-null only through their setters; there is no way to
     * clear them again.
     */
    private Dash mDash;
    private SmoothStreaming mSmoothStreaming;

    @Nullable
    @JsonProperty("DASH")
    public Dash getDash() {
        return mDash;
    }

    @Nullable
    @JsonProperty("SmoothStreaming")
    public SmoothStreaming getSmoothStreaming() {
        return mSmoothStreaming;
    }

    /**
     * @param dash - Object giving {@link LiveStreamingTechnologies} information for DASH streaming.
     */
    public void setDash(@Nonnull final Dash dash) {
        // Null is rejected with a NullPointerException, so a section can only be added or
        // replaced, never removed.
        Preconditions.checkNotNull(dash, "dash");
        mDash = dash;
    }

    /**
     * @param smoothStreaming - Object giving {@link LiveStreamingTechnologies} information for SmoothStreaming.
     */
    public void setSmoothStreaming(@Nonnull final SmoothStreaming smoothStreaming) {
        // Same rule as setDash: a second call replaces the earlier section.
        Preconditions.checkNotNull(smoothStreaming, "smoothStreaming");
        mSmoothStreaming = smoothStreaming;
    }

    /**
     * SmoothStreaming section: the common technology fields plus the required fragment
     * representations.
     */
    public static class SmoothStreaming extends StreamingTechnologyBase {
        private final List<String> mFragmentRepresentations;

        /**
         * @param fragmentRepresentations List of fragment representations.
         * @see StreamingTechnologyBase
         */
        public SmoothStreaming(@Nonnull final List<String> protocols,
                               @Nonnull final List<String> drmTypes,
                               @Nonnull final String containers,
                               @Nonnull final String encryptionSchemes,
                               @Nonnull final String segments,
                               @Nonnull final List<String> fragmentRepresentations,
                               @Nonnull final List<String> audioFormats,
                               @Nonnull final List<PlaybackResourceServiceConstants.HdrFormat> hdrFormats) {
            // The base constructor runs before this class's own null check, as Java requires
            // super() first.
            super(protocols, drmTypes, containers, encryptionSchemes, segments, audioFormats, hdrFormats);
            Preconditions.checkNotNull(fragmentRepresentations, "fragmentRepresentations");
            mFragmentRepresentations = fragmentRepresentations;
        }

        @JsonProperty("fragmentRepresentations")
        @Nonnull
        public List<String> getFragmentRepresentations() {
            return mFragmentRepresentations;
        }
    }

    /**
     * DASH section: like SmoothStreaming, plus an optional list of edge delivery authorization
     * schemes.
     */
    public static class Dash extends StreamingTechnologyBase {
        private final List<String> mFragmentRepresentations;
        @Nullable
        @JsonInclude(JsonInclude.Include.NON_NULL)
        private final List<String> mEdgeDeliveryAuthorizationSchemes;

        /**
         * @param fragmentRepresentations List of fragment representations.
         * @param edgeDeliveryAuthorizationSchemes List of edge delivery authorization schemes, may be null.
         * @see StreamingTechnologyBase
         */
        public Dash(@Nonnull final List<String> protocols,
                    @Nonnull final List<String> drmTypes,
                    @Nonnull final String containers,
                    @Nonnull final String encryptionSchemes,
                    @Nonnull final String segments,
                    @Nonnull final List<String> fragmentRepresentations,
                    @Nonnull final List<String> audioFormats,
                    @Nonnull final List<PlaybackResourceServiceConstants.HdrFormat> hdrFormats,
                    @Nullable final List<String> edgeDeliveryAuthorizationSchemes) {
            super(protocols, drmTypes, containers, encryptionSchemes, segments, audioFormats, hdrFormats);
            Preconditions.checkNotNull(fragmentRepresentations, "fragmentRepresentations");
            mFragmentRepresentations = fragmentRepresentations;
            // Stored without a check, so null stays null and the getter returns it as is.
            mEdgeDeliveryAuthorizationSchemes = edgeDeliveryAuthorizationSchemes;
        }

        @JsonProperty("edgeDeliveryAuthorizationSchemes")
        @Nullable
        public List<String> getEdgeDeliveryAuthorizationSchemes() {
            return mEdgeDeliveryAuthorizationSchemes;
        }

        @JsonProperty("fragmentRepresentations")
        @Nonnull
        public List<String> getFragmentRepresentations() {
            return mFragmentRepresentations;
        }
    }
}
