/*
 * Assembles the request parameters for a VOD playback-resource call by running a set of
 * per-section parameter creators and collecting their outputs into one immutable, JSON-annotated
 * params object. Callers set creators on the outer Builder, build the creator once and then call
 * create(), which asks every configured creator for fresh output on each call. Only the global
 * creator is required when the creator is built. The VOD playback URLs section is also required,
 * but only when the params object is built, so leaving its creator out surfaces at create() time
 * rather than at build time. The nested params Builder and its build() are private, so within this
 * code params objects are produced only by create().
 */
package com.amazon.avod.media.service.prsv2.vod;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.media.service.prsv2.AuditPingsParamsCreator;
import com.amazon.avod.media.service.prsv2.AuditPingsParamsCreator.AuditPingParams;
import com.amazon.avod.media.service.prsv2.GlobalParamsCreator;
import com.amazon.avod.media.service.prsv2.GlobalParamsCreator.GlobalParams;
import com.amazon.avod.media.service.prsv2.PlaybackDataParamsCreator;
import com.amazon.avod.media.service.prsv2.PlaybackDataParamsCreator.PlaybackDataParams;
import com.amazon.avod.media.service.prsv2.XRayMetadataParamsCreator;
import com.amazon.avod.media.service.prsv2.XRayMetadataParamsCreator.XRayMetadataParams;
import com.amazon.avod.media.service.prsv2.vod.TimedTextUrlsParamsCreator.TimedTextUrlsParams;
import com.amazon.avod.media.service.prsv2.vod.TransitionTimecodesParamsCreator.TransitionTimecodesParams;
import com.amazon.avod.media.service.prsv2.vod.TrickplayUrlsParamsCreator.TrickplayUrlsParams;
import com.amazon.avod.media.service.prsv2.vod.VodPlaybackUrlsParamsCreator.VodPlaybackUrlsParams;
import com.amazon.avod.prs.ResourceParams;
import com.amazon.avod.prs.ResourceParamsCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Parameter creator for the PlaybackResourceV2 resource (for VOD playback).
 */
public class PlaybackResourceV2VodParamsCreator implements ResourceParamsCreator {
    /**
     * Never null, because the constructor rejects a null global creator; create() therefore calls
     * it without a check.
     */
    private final GlobalParamsCreator mGlobalParamsCreator;
    /**
     * This and the creators below may be null, meaning the matching section is left out of the
     * request; create() tests each one before calling it.
     */
    private final PlaybackDataParamsCreator mPlaybackDataParamsCreator;
    private final VodPlaybackUrlsParamsCreator mVodPlaybackUrlsParamsCreator;
    private final AuditPingsParamsCreator mAuditPingsParamsCreator;
    private final TrickplayUrlsParamsCreator mTrickplayUrlsParamsCreator;
    private final TransitionTimecodesParamsCreator mTransitionTimecodesParamsCreator;
    private final TimedTextUrlsParamsCreator mTimedTextUrlsParamsCreator;
    /**
     * Receives the value the outer Builder keeps in mXRayMetadataParamsCreator; its output is
     * serialized under "vodXrayMetadataRequest".
     */
    private final XRayMetadataParamsCreator mVodXrayMetadataParamsCreator;

    /**
     * Builds a new params object on every call: the global creator runs first, then each non-null
     * creator in the fixed order below. A ContentException from any creator propagates and the
     * remaining creators are not called. A creator that returns null makes the matching builder
     * setter throw NullPointerException.
     */
    @Override
    public ResourceParams create() throws ContentException {
        PlaybackResourceV2VodParams.Builder paramsBuilder =
            new PlaybackResourceV2VodParams.Builder()
            .globalParams(mGlobalParamsCreator.create());
        // This check treats the VOD playback URLs creator as optional, but the params constructor
        // requires its output, so when it is null create() throws NullPointerException with the
        // message "vodPlaybackUrlsParams" at build().
        if (mVodPlaybackUrlsParamsCreator != null) {
            paramsBuilder.vodPlaybackUrlsParams(mVodPlaybackUrlsParamsCreator.create());
        }
        if (mPlaybackDataParamsCreator != null) {
            paramsBuilder.playbackDataParams(mPlaybackDataParamsCreator.create());
        }
        if (mAuditPingsParamsCreator != null) {
            paramsBuilder.auditPingsParams(mAuditPingsParamsCreator.create());
        }
        if (mTrickplayUrlsParamsCreator != null) {
            paramsBuilder.trickplayUrlsParams(mTrickplayUrlsParamsCreator.create());
        }
        if (mTransitionTimecodesParamsCreator != null) {
            paramsBuilder.transitionTimecodesParams(mTransitionTimecodesParamsCreator.create());
        }
        if (mTimedTextUrlsParamsCreator != null) {
            paramsBuilder.timedTextUrlsParams(mTimedTextUrlsParamsCreator.create());
        }
        if (mVodXrayMetadataParamsCreator != null) {
            paramsBuilder.VodXrayMetadataParams(mVodXrayMetadataParamsCreator.create());
        }

        // Validation happens here: the global and VOD playback URLs sections must be set, and
        // every other section may stay null.
        return paramsBuilder.build();
    }

    /***
     * The params object for PRSv2 Vod resource
     * This class includes all request params needed for PRSv2 Vod Request
     */
    public static class PlaybackResourceV2VodParams implements ResourceParams {
        /**
         * Assigned once from the builder. Only mGlobalParams and mVodPlaybackUrlsParams are
         * guaranteed non-null; the rest are null when their creator was not configured.
         */
        private final GlobalParams mGlobalParams;
        private final PlaybackDataParams mPlaybackDataParams;
        private final AuditPingParams mAuditPingsParams;
        private final VodPlaybackUrlsParams mVodPlaybackUrlsParams;
        private final TrickplayUrlsParams mTrickplayUrlsParams;
        private final TransitionTimecodesParams mTransitionTimecodesParams;
        private final TimedTextUrlsParams mTimedTextUrlsParams;
        private final XRayMetadataParams mVodXrayMetadataParams;

        /**
         * Reads the builder's fields directly, which is possible because the builder is nested in
         * this class. Both required sections are checked before construction completes, so an
         * object missing either one is never returned.
         */
        private PlaybackResourceV2VodParams(final Builder builder) {
            Preconditions.checkNotNull(builder.mGlobalParams, "globalParams");
            this.mGlobalParams = builder.mGlobalParams;
            this.mPlaybackDataParams = builder.mPlaybackDataParams;
            this.mAuditPingsParams = builder.mAuditPingsParams;
            Preconditions.checkNotNull(builder.mVodPlaybackUrlsParams, "vodPlaybackUrlsParams");
            this.mVodPlaybackUrlsParams = builder.mVodPlaybackUrlsParams;
            this.mTrickplayUrlsParams = builder.mTrickplayUrlsParams;
            this.mTransitionTimecodesParams = builder.mTransitionTimecodesParams;
            this.mTimedTextUrlsParams = builder.mTimedTextUrlsParams;
            this.mVodXrayMetadataParams = builder.mVodXrayMetadataParams;
        }

        /**
         * @return the auditPingsParams
         */
        @JsonProperty("auditPingsRequest")
        public AuditPingParams getAuditPingsParams() {
            // Null when no audit pings creator was configured. The JSON name "auditPingsRequest"
            // differs from the getter and field names.
            return mAuditPingsParams;
        }

        /**
         * @return the globalParams
         */
        @JsonProperty("globalParameters")
        public GlobalParams getGlobalParams() {
            // Never null, guaranteed by the constructor check.
            return mGlobalParams;
        }

        /**
         * @return the playbackDataParams
         */
        @JsonProperty("playbackDataRequest")
        public PlaybackDataParams getPlaybackDataParams() {
            return mPlaybackDataParams;
        }

        /**
         * @return the timedTextUrlsParams
         */
        @JsonProperty("timedTextUrlsRequest")
        public TimedTextUrlsParams getTimedTextUrlsParams() {
            return mTimedTextUrlsParams;
        }

        /**
         * @return the transitionTimecodesParams
         */
        @JsonProperty("transitionTimecodesRequest")
        public TransitionTimecodesParams getTransitionTimecodesParams() {
            return mTransitionTimecodesParams;
        }

        /**
         * @return the trickplayUrlsParams
         */
        @JsonProperty("trickplayUrlsRequest")
        public TrickplayUrlsParams getTrickplayUrlsParams() {
            return mTrickplayUrlsParams;
        }

        /**
         * @return the vodPlaybackUrlsParams
         */
        @JsonProperty("vodPlaybackUrlsRequest")
        public VodPlaybackUrlsParams getVodPlaybackUrlsParams() {
            // Never null, guaranteed by the constructor check, unlike the other optional sections.
            return mVodPlaybackUrlsParams;
        }

        /**
         * @return the vodXrayMetadataParams
         */
        @JsonProperty("vodXrayMetadataRequest")
        public XRayMetadataParams getVodXrayMetadataParams() {
            // Uses the shared XRayMetadataParams type, while the JSON key marks it as the VOD
            // request section.
            return mVodXrayMetadataParams;
        }

        /**
         * Builder class for {@link PlaybackResourceV2VodParams} class.
         */
        public static class Builder {
            /**
             * All fields start null. Setters fill them in, and build() hands the builder itself to
             * the params constructor, which reads them.
             */
            private GlobalParams mGlobalParams;
            private PlaybackDataParams mPlaybackDataParams;
            private AuditPingParams mAuditPingsParams;
            private VodPlaybackUrlsParams mVodPlaybackUrlsParams;
            private TrickplayUrlsParams mTrickplayUrlsParams;
            private TransitionTimecodesParams mTransitionTimecodesParams;
            private TimedTextUrlsParams mTimedTextUrlsParams;
            private XRayMetadataParams mVodXrayMetadataParams;

            /**
             * Private, so only code inside the enclosing creator class can start a build.
             */
            private Builder() { }

            /**
             * Each setter here rejects null immediately, with its parameter name as the message,
             * so a sub-creator that returns null fails before build() runs. Calling a setter twice
             * keeps the last value.
             */
            private Builder VodXrayMetadataParams(@Nonnull final XRayMetadataParams xRayMetadataParameters) {
                Preconditions.checkNotNull(xRayMetadataParameters, "xRayMetadataParameters");

                this.mVodXrayMetadataParams = xRayMetadataParameters;
                return this;
            }

            private Builder auditPingsParams(@Nonnull final AuditPingParams auditPingsParams) {
                Preconditions.checkNotNull(auditPingsParams, "auditPingsParams");

                this.mAuditPingsParams = auditPingsParams;
                return this;
            }

            /**
             * Builds a {@link PlaybackResourceV2VodParams}.
             * @return Configured PlaybackResourceV2VodParams.
             */
            private PlaybackResourceV2VodParams build() {
                // All validation of required sections is left to the params constructor.
                return new PlaybackResourceV2VodParams(this);
            }

            private Builder globalParams(@Nonnull final GlobalParams globalParams) {
                Preconditions.checkNotNull(globalParams, "globalParams");
                this.mGlobalParams = globalParams;
                return this;
            }

            private Builder playbackDataParams(@Nonnull final PlaybackDataParams playbackDataParams) {
                Preconditions.checkNotNull(playbackDataParams, "playbackDataParams");
                this.mPlaybackDataParams = playbackDataParams;
                return this;
            }

            private Builder timedTextUrlsParams(@Nonnull final TimedTextUrlsParams timedTextUrlsParams) {
                Preconditions.checkNotNull(timedTextUrlsParams, "timedTextUrlsParams");
                this.mTimedTextUrlsParams = timedTextUrlsParams;
                return this;
            }

            private Builder transitionTimecodesParams(
                    @Nonnull final TransitionTimecodesParams transitionTimecodesParams) {
                Preconditions.checkNotNull(transitionTimecodesParams, "transitionTimecodesParams");
                mTransitionTimecodesParams = transitionTimecodesParams;
                return this;
            }

            private Builder trickplayUrlsParams(@Nonnull final TrickplayUrlsParams trickplayUrlsParams) {
                Preconditions.checkNotNull(trickplayUrlsParams, "trickplayUrlsParams");
                mTrickplayUrlsParams = trickplayUrlsParams;
                return this;
            }

            private Builder vodPlaybackUrlsParams(@Nonnull final VodPlaybackUrlsParams vodPlaybackUrlsParams) {
                Preconditions.checkNotNull(vodPlaybackUrlsParams, "vodPlaybackUrlsParams");
                this.mVodPlaybackUrlsParams = vodPlaybackUrlsParams;
                return this;
            }

        }
    }

    /**
     * Collects creators for a PlaybackResourceV2VodParamsCreator. Every setter rejects null, so an
     * optional section is left out by not calling its setter, which leaves the field null. The
     * builder's fields are passed on as they stand when build() is called.
     */
    public static class Builder {
        private GlobalParamsCreator mGlobalParamsCreator;
        private PlaybackDataParamsCreator mPlaybackDataParamsCreator;
        private VodPlaybackUrlsParamsCreator mVodPlaybackUrlsParamsCreator;
        private AuditPingsParamsCreator mAuditPingsParamsCreator;
        private TrickplayUrlsParamsCreator mTrickplayUrlsParamsCreator;
        private TransitionTimecodesParamsCreator mTransitionTimecodesParamsCreator;
        private TimedTextUrlsParamsCreator mTimedTextUrlsParamsCreator;
        /**
         * Held under a different name from the creator's field mVodXrayMetadataParamsCreator;
         * build() passes it as the last constructor argument.
         */
        private XRayMetadataParamsCreator mXRayMetadataParamsCreator;

        /**
         * Set the X-Ray MetadataParamsCreator
         */
        public Builder VodXayMetadataParamsCreator(@Nonnull final XRayMetadataParamsCreator xRayMetadataParamsCreator) {
            // A null argument throws at once rather than silently leaving the X-Ray section out.
            Preconditions.checkNotNull(xRayMetadataParamsCreator, "xRayMetadataParamsCreator");
            this.mXRayMetadataParamsCreator = xRayMetadataParamsCreator;
            return this;
        }

        public Builder auditPingsParamsCreator(@Nonnull final AuditPingsParamsCreator auditPingsParamsCreator) {
            Preconditions.checkNotNull(auditPingsParamsCreator, "auditPingsParamsCreator");
            this.mAuditPingsParamsCreator = auditPingsParamsCreator;
            return this;
        }

        /**
         * Builds a {@link PlaybackResourceV2VodParamsCreator}.
         * @return Configured PlaybackResourceV2VodParamsCreator.
         */
        public PlaybackResourceV2VodParamsCreator build() {
            // Argument order must match the private constructor's parameter order. Only the global
            // creator is checked at this point; a missing VOD playback URLs creator is not
            // detected until create() is called.
            return new PlaybackResourceV2VodParamsCreator(
                    this.mGlobalParamsCreator,
                    this.mPlaybackDataParamsCreator,
                    this.mVodPlaybackUrlsParamsCreator,
                    this.mAuditPingsParamsCreator,
                    this.mTrickplayUrlsParamsCreator,
                    this.mTransitionTimecodesParamsCreator,
                    this.mTimedTextUrlsParamsCreator,
                    this.mXRayMetadataParamsCreator);
        }

        /**
         * Set the GlobalParamsCreator
         */
        public Builder globalParamsCreator(@Nonnull final GlobalParamsCreator globalParamsCreator) {
            // Must be called before build(), since the constructor rejects a null global creator.
            Preconditions.checkNotNull(globalParamsCreator, "globalParamsCreator");
            this.mGlobalParamsCreator = globalParamsCreator;
            return this;
        }

        /**
         * Set the PlaybackDataParamsCreator
         */
        public Builder playbackDataParamsCreator(@Nonnull final PlaybackDataParamsCreator playbackDataParamsCreator) {
            Preconditions.checkNotNull(playbackDataParamsCreator, "playbackDataParamsCreator");
            this.mPlaybackDataParamsCreator = playbackDataParamsCreator;
            return this;
        }

        /**
         * Set the TimedTextUrlsParamsCreator
         */
        public Builder timedTextUrlsParamsCreator(@Nonnull final TimedTextUrlsParamsCreator timedTextUrlsParamsCreator) {
            Preconditions.checkNotNull(timedTextUrlsParamsCreator, "timedTextUrlsParamsCreator");
            this.mTimedTextUrlsParamsCreator = timedTextUrlsParamsCreator;
            return this;
        }

        /**
         * Set the TransitionTimecodesParamsCreator
         */
        public Builder transitionTimecodesParamsCreator(
                @Nonnull final TransitionTimecodesParamsCreator transitionTimecodesParamsCreator) {
            Preconditions.checkNotNull(transitionTimecodesParamsCreator, "transitionTimecodesParamsCreator");
            this.mTransitionTimecodesParamsCreator = transitionTimecodesParamsCreator;
            return this;
        }

        /**
         * Set the TrickplayUrlsParamsCreator
         */
        public Builder trickplayUrlsParamsCreator(@Nonnull final TrickplayUrlsParamsCreator trickplayUrlsParamsCreator) {
            Preconditions.checkNotNull(trickplayUrlsParamsCreator, "trickplayUrlsParamsCreator");
            this.mTrickplayUrlsParamsCreator = trickplayUrlsParamsCreator;
            return this;
        }

        /**
         * Set the VodPlaybackUrlsParamsCreator
         */
        public Builder vodPlaybackUrlsParamsCreator(
                @Nonnull final VodPlaybackUrlsParamsCreator vodPlaybackUrlsParamsCreator) {
            Preconditions.checkNotNull(vodPlaybackUrlsParamsCreator, "vodPlaybackUrlsParamsCreator");
            this.mVodPlaybackUrlsParamsCreator = vodPlaybackUrlsParamsCreator;
            return this;
        }
    }

    /**
     * Private, reachable only through Builder.build(). It receives null for every creator whose
     * setter was never called, and create() reads those nulls as "omit this section".
     */
    private PlaybackResourceV2VodParamsCreator(
            @Nonnull final GlobalParamsCreator globalParamsCreator,
            final PlaybackDataParamsCreator playbackDataParamsCreator,
            final VodPlaybackUrlsParamsCreator vodPlaybackUrlsParamsCreator,
            final AuditPingsParamsCreator auditPingsParamsCreator,
            final TrickplayUrlsParamsCreator trickplayUrlsParamsCreator,
            final TransitionTimecodesParamsCreator transitionTimecodesParamsCreator,
            final TimedTextUrlsParamsCreator timedTextUrlsParamsCreator,
            final XRayMetadataParamsCreator xRayMetadataParamsCreator) {
        // The only creator required at construction: build() throws NullPointerException with the
        // message "globalParamsCreator" when globalParamsCreator(...) was never called.
        Preconditions.checkNotNull(globalParamsCreator, "globalParamsCreator");
        mGlobalParamsCreator = globalParamsCreator;
        mPlaybackDataParamsCreator = playbackDataParamsCreator;
        mVodPlaybackUrlsParamsCreator = vodPlaybackUrlsParamsCreator;
        mAuditPingsParamsCreator = auditPingsParamsCreator;
        mTrickplayUrlsParamsCreator = trickplayUrlsParamsCreator;
        mTransitionTimecodesParamsCreator = transitionTimecodesParamsCreator;
        mTimedTextUrlsParamsCreator = timedTextUrlsParamsCreator;
        mVodXrayMetadataParamsCreator = xRayMetadataParamsCreator;
    }
}
