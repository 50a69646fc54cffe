/*
 * Holds the VOD-specific DASH attributes for the PlaybackResources request, exposed to Jackson
 * under the "DASH" key. Dash passes the common codec, DRM, manifest, audio-codec and HDR inputs to
 * StreamingTechnologyBase and keeps the VOD-only extras as immutable fields with annotated
 * getters. The outer object holds at most one Dash. It has no Dash until setDash() is called, and
 * it accepts only non-null values.
 */
package com.amazon.avod.media.service.prsv2.vod;

import com.amazon.avod.media.service.PlaybackResourceServiceConstants;
import com.amazon.avod.media.service.prsv2.common.StreamingTechnologyBase;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * This class encapsulates the {@link StreamingTechnologies} specific to the VOD PlaybackResource Service.
 */
public class VodStreamingTechnologies {

    /**
     * Null until setDash() is called, so getDash() returns null on a freshly created instance.
     */
    private Dash mDash;

    /**
     * This class captures the custom attributes that the VOD PlaybackResources service expects within the streaming
     * technology codecs.
     */
    public static class Dash extends StreamingTechnologyBase {

        /**
         * Each extra attribute is fixed at construction; only the three representation lists are
         * required to be non-null.
         */
        private final String mManifestThinningToSupportedResolution;
        private final String mVastTimelineType;
        private final String mStitchType;
        private final String mSegmentInfoType;
        private final List<String> mSubtitleRepresentations;
        private final List<String> mTrickplayRepresentations;
        private final String mVariableAspectRatio;
        private final List<String> mFragmentRepresentations;
        @JsonInclude(JsonInclude.Include.NON_NULL)
        private final List<String> mEdgeDeliveryAuthorizationSchemes;

        /**
         * The first seven arguments go to the superclass in the same order; the remaining nine are
         * stored here.
         */
        public Dash(final List<String> codecs,
                    final List<String> drms,
                    final String manifestDrmType,
                    final String vodManifestDrmType,
                    final String manifestType,
                    final List<String> audioCodecs,
                    final List<PlaybackResourceServiceConstants.HdrFormat> hdrFormats,
                    final String manifestThinningToSupportedResolution,
                    final String vastTimelineType,
                    final String stitchType,
                    final String segmentInfoType,
                    final List<String> subtitleRepresentations,
                    final List<String> trickplayRepresentations,
                    final String variableAspectRatio,
                    final List<String> fragmentRepresentations,
                    final List<String> edgeDeliveryAuthorizationSchemes) {
            super(codecs, drms, manifestDrmType, vodManifestDrmType, manifestType, audioCodecs,
                    hdrFormats);
            mManifestThinningToSupportedResolution = manifestThinningToSupportedResolution;
            mVastTimelineType = vastTimelineType;
            mStitchType = stitchType;
            mSegmentInfoType = segmentInfoType;
            // The subtitle, trickplay and fragment lists must be non-null, but an empty list
            // passes. The string attributes are not checked and may be null.
            Preconditions.checkNotNull(subtitleRepresentations, "subtitleRepresentations");
            mSubtitleRepresentations = subtitleRepresentations;
            Preconditions.checkNotNull(trickplayRepresentations, "trickplayRepresentations");
            mTrickplayRepresentations = trickplayRepresentations;
            mVariableAspectRatio = variableAspectRatio;
            Preconditions.checkNotNull(fragmentRepresentations, "fragmentRepresentations");
            mFragmentRepresentations = fragmentRepresentations;
            // Unlike the other lists, this one is stored without a null check, so it may be null.
            mEdgeDeliveryAuthorizationSchemes = edgeDeliveryAuthorizationSchemes;
        }

        /**
         * @return get edge delivery authorization schemes
         */
        @JsonProperty("edgeDeliveryAuthorizationSchemes")
        public List<String> getEdgeDeliveryAuthorizationSchemes() {
            // May return null, since the constructor accepts a null list here.
            return mEdgeDeliveryAuthorizationSchemes;
        }

        /**
         * @return the fragment representations.
         */
        @JsonProperty("fragmentRepresentations")
        public List<String> getFragmentRepresentations() {
            return mFragmentRepresentations;
        }

        /**
         * @return the thinning resolution constraint
         */
        @JsonProperty("manifestThinningToSupportedResolution")
        public String getManifestThinningToSupportedResolution() {
            return mManifestThinningToSupportedResolution;
        }

        /**
         * @return the segment info type
         */
        @JsonProperty("segmentInfoType")
        public String getSegmentInfoType() {
            return mSegmentInfoType;
        }

        /**
         * @return Stitch type
         */
        @JsonProperty("stitchType")
        public String getStitchType() {
            return mStitchType;
        }

        /**
         * @return subtitle representations
         */
        @JsonProperty("timedTextRepresentations")
        public List<String> getSubtitleRepresentations() {
            // Serialized under "timedTextRepresentations", so the JSON key differs from the getter
            // and field names.
            return mSubtitleRepresentations;
        }

        /**
         * @return trickplay representations
         */
        @JsonProperty("trickplayRepresentations")
        public List<String> getTrickplayRepresentations() {
            return mTrickplayRepresentations;
        }

        /**
         * @return variable aspect ratio
         */
        @JsonProperty("variableAspectRatio")
        public String getVariableAspectRatio() {
            return mVariableAspectRatio;
        }

        /**
         * @return string containing the vast timeline type
         */
        @JsonProperty("vastTimelineType")
        public String getVastTimelineType() {
            return mVastTimelineType;
        }
    }

    /**
     * Returns the VOD-specific DASH attributes.
     *
     * @return the VOD-specific streaming technologies.
     */
    @JsonProperty("DASH")
    public Dash getDash() {
        // Returns null until setDash() has been called.
        return mDash;
    }

    /**
     * Sets the VOD-specific streaming technologies attributes into the streaming technologies object.
     *
     * @param dash the dash object to set.
     */
    public void setDash(final Dash dash) {
        // Because null is rejected, once a Dash has been set the field cannot go back to null.
        Preconditions.checkNotNull(dash, "dash");
        mDash = dash;
    }
}
