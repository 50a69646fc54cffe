/*
 * Builds the top-level request parameters by asking each configured sub-creator for its section
 * and packing the results into one immutable object, whose getters Jackson serializes under fixed
 * JSON keys. The outer Builder collects the creators, and only the global creator is required; the
 * private constructor enforces that. Each create() call first runs the global creator, then each
 * optional creator that was set, in a fixed order. The Sye section is also gated on a SyeConfig
 * flag read at call time. A ContentException from any sub-creator propagates, and no params object
 * is returned.
 */
package com.amazon.avod.media.service.prsv2;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.prs.ResourceParams;
import com.amazon.avod.prs.ResourceParamsCreator;
import com.amazon.avod.util.SyeConfig;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

/**
 * This class creates and serializes the PrsV2 request object.
 */

public class PlaybackResourceV2ParamsCreator implements ResourceParamsCreator {
    /**
     * Optional section creators; a null field means create() never calls it and leaves that
     * section unset in the built params.
     */
    private final LivePlaybackUrlsParamsCreator mLivePlaybackUrlsParamsCreator;
    private final PlaybackDataParamsCreator mPlaybackDataParamsCreator;
    private final RapidRecapPlaybackUrlsParamsCreator mRapidRecapPlaybackUrlsParamsCreator;
    private final SyeUrlsParamsCreator mSyeUrlsParamsCreator;
    private final XRayMetadataParamsCreator mXRayMetadataParamsCreator;
    private final AuditPingsParamsCreator mAuditPingsParamsCreator;

    /**
     * Required creator, guaranteed non-null by the constructor check, so create() calls it
     * unconditionally.
     */
    private final GlobalParamsCreator mGlobalParamsCreator;

    /**
     * Runs the global creator first, so if it throws, none of the optional creators run. The
     * optional creators then run in order: live, rapid recap, X-Ray, playback data, Sye, audit
     * pings. Each call produces freshly created sections rather than reusing earlier results.
     */
    @Override
    public ResourceParams create() throws ContentException {
        final PlaybackResourceV2Params.Builder paramsBuilder = new PlaybackResourceV2Params.Builder()
                .globalParams(mGlobalParamsCreator.create());
        if (mLivePlaybackUrlsParamsCreator != null) {
            paramsBuilder.livePlaybackUrlsParams(mLivePlaybackUrlsParamsCreator.create());
        }
        if (mRapidRecapPlaybackUrlsParamsCreator != null) {
            paramsBuilder.rapidRecapPlaybackUrlsParams(mRapidRecapPlaybackUrlsParamsCreator.create());
        }
        if (mXRayMetadataParamsCreator != null) {
            paramsBuilder.xRayMetadataParams(mXRayMetadataParamsCreator.create());
        }
        if (mPlaybackDataParamsCreator != null) {
            paramsBuilder.playbackDataParams(mPlaybackDataParamsCreator.create());
        }
        // The Sye section needs both a configured creator and the SyeConfig player flag, re-read
        // on every call. Toggling that flag changes later requests without rebuilding this
        // creator.
        if (mSyeUrlsParamsCreator != null && SyeConfig.getInstance().isPlayerEnabled()) {
            paramsBuilder.syeUrlsParams(mSyeUrlsParamsCreator.create());
        }
        if (mAuditPingsParamsCreator != null) {
            paramsBuilder.auditPingsParams(mAuditPingsParamsCreator.create());
        }
        // Global params were always set above, so the null check in the params constructor passes
        // here.
        return paramsBuilder.build();
    }

    /**
     * Reachable only through Builder.build(). Only the global creator is null-checked, throwing
     * NullPointerException if globalParamsCreator() was never called. The optional creators are
     * stored as given, and null means skipped.
     */
    private PlaybackResourceV2ParamsCreator(final GlobalParamsCreator globalParamsCreator,
                                            final LivePlaybackUrlsParamsCreator livePlaybackUrlsParamsCreator,
                                            final RapidRecapPlaybackUrlsParamsCreator rapidRecapPlaybackUrlsParamsCreator,
                                            final PlaybackDataParamsCreator playbackDataParamsCreator,
                                            final SyeUrlsParamsCreator syeUrlsParamsCreator,
                                            final XRayMetadataParamsCreator xRayMetadataParams,
                                            final AuditPingsParamsCreator auditPingsParamsCreator) {
        mGlobalParamsCreator = Preconditions.checkNotNull(globalParamsCreator, "globalParamsCreator");
        mLivePlaybackUrlsParamsCreator = livePlaybackUrlsParamsCreator;
        mRapidRecapPlaybackUrlsParamsCreator = rapidRecapPlaybackUrlsParamsCreator;
        mPlaybackDataParamsCreator = playbackDataParamsCreator;
        mSyeUrlsParamsCreator = syeUrlsParamsCreator;
        mXRayMetadataParamsCreator = xRayMetadataParams;
        mAuditPingsParamsCreator = auditPingsParamsCreator;
    }

    /**
     * Contains all the information that will go into the PrsV2 request JSON object.
     */
    public static class PlaybackResourceV2Params implements ResourceParams {
        /**
         * Each field holds an already-created section. The JsonProperty on the matching getter
         * gives its request key, e.g. getGlobalParams is written as "globalParameters" and
         * getSyeUrlsParams as "syeUrlsRequest".
         */
        private final ResourceParams mGlobalParams; //mandatory
        private final ResourceParams mLivePlaybackUrlsParams; //optional
        private final ResourceParams mRapidRecapPlaybackUrlsParams; //optional
        private final ResourceParams mPlaybackDataParams; //optional
        private final ResourceParams mSyeUrlsParams; //optional
        private final ResourceParams mXRayMetadataParams; //optional
        private final ResourceParams mAuditPingsParams; //optional

        /**
         * Key "auditPingsRequest"; returns null when no audit pings creator was configured.
         */
        @JsonProperty("auditPingsRequest")
        public ResourceParams getAuditPingsParams() { return mAuditPingsParams; }

        @JsonProperty("globalParameters")
        public ResourceParams getGlobalParams() {
            return mGlobalParams;
        }

        @JsonProperty("livePlaybackUrlsRequest")
        public ResourceParams getLivePlaybackUrlsParams() {
            return mLivePlaybackUrlsParams;
        }

        @JsonProperty("playbackDataRequest")
        public ResourceParams getPlaybackDataParams() { return  mPlaybackDataParams; }

        @JsonProperty("rapidRecapRequest")
        public ResourceParams getRapidRecapPlaybackUrlsParams() {
            return mRapidRecapPlaybackUrlsParams;
        }

        @JsonProperty("syeUrlsRequest")
        public ResourceParams getSyeUrlsParams() { return mSyeUrlsParams; }

        @JsonProperty("xrayMetadataRequest")
        public ResourceParams getXRayMetadataParams() { return mXRayMetadataParams; }

        /**
         * Private, so instances come only from the nested Builder. Global params must be non-null;
         * the other sections stay null when their setter was never called.
         */
        private PlaybackResourceV2Params(final ResourceParams globalParams,
                                         final ResourceParams livePlaybackUrlsParams,
                                         final ResourceParams rapidRecapPlaybackUrlsParams,
                                         final ResourceParams playbackDataParams,
                                         final ResourceParams syeUrlsParams,
                                         final ResourceParams xRayMetadataParams,
                                         final ResourceParams auditPingsParams) {
            mGlobalParams = Preconditions.checkNotNull(globalParams, "globalParams");
            mLivePlaybackUrlsParams = livePlaybackUrlsParams;
            mRapidRecapPlaybackUrlsParams = rapidRecapPlaybackUrlsParams;
            mPlaybackDataParams = playbackDataParams;
            mSyeUrlsParams = syeUrlsParams;
            mXRayMetadataParams = xRayMetadataParams;
            mAuditPingsParams = auditPingsParams;
        }

        /**
         * The private constructor and setters limit use to the enclosing class, i.e. create().
         * Every setter rejects null, so an absent section is expressed by not calling its setter
         * at all.
         */
        public static class Builder {
            private ResourceParams mGlobalParams; //mandatory
            private ResourceParams mLivePlaybackUrlsParams; //optional
            private ResourceParams mRapidRecapPlaybackUrlsParams; //optional
            private ResourceParams mPlaybackDataParams; //optional
            private ResourceParams mSyeUrlsParams; //optional
            private ResourceParams mXRayMetadataParams; //optional
            private ResourceParams mAuditPingsParams; //optional

            private Builder() {
            }

            /**
             * Throws NullPointerException on null; a later call replaces the earlier value.
             */
            private Builder auditPingsParams(final ResourceParams auditPingsParams) {
                mAuditPingsParams = Preconditions.checkNotNull(auditPingsParams, "auditPingsParams");
                return this;
            }

            /**
             * Passes the sections in the constructor's parameter order, which differs from the
             * setter order. Reordering either side must keep the two aligned.
             */
            private PlaybackResourceV2Params build() {
                return new PlaybackResourceV2Params(mGlobalParams,
                        mLivePlaybackUrlsParams,
                        mRapidRecapPlaybackUrlsParams,
                        mPlaybackDataParams,
                        mSyeUrlsParams,
                        mXRayMetadataParams,
                        mAuditPingsParams);
            }

            /**
             * Must be called before build(), or the params constructor throws
             * NullPointerException.
             */
            private Builder globalParams(final ResourceParams globalParams) {
                this.mGlobalParams = Preconditions.checkNotNull(globalParams, "globalParams");
                return this;
            }

            private Builder livePlaybackUrlsParams(final ResourceParams livePlaybackUrlsParams) {
                mLivePlaybackUrlsParams = Preconditions.checkNotNull(livePlaybackUrlsParams, "livePlaybackUrlsParams");
                return this;
            }

            private Builder playbackDataParams(final ResourceParams playbackDataParams) {
                mPlaybackDataParams = Preconditions.checkNotNull(playbackDataParams, "playbackDataParams");
                return this;
            }

            /**
             * Stores the rapid recap section that getRapidRecapPlaybackUrlsParams serializes under
             * "rapidRecapRequest".
             */
            private Builder rapidRecapPlaybackUrlsParams(final ResourceParams rapidRecapPlaybackUrlsParams) {
                mRapidRecapPlaybackUrlsParams = Preconditions.checkNotNull(rapidRecapPlaybackUrlsParams, "livePlaybackUrlsParams");
                return this;
            }

            private Builder syeUrlsParams(final ResourceParams syeUrlsParams) {
                mSyeUrlsParams = Preconditions.checkNotNull(syeUrlsParams, "syeUrlsParams");
                return this;
            }

            private Builder xRayMetadataParams(final ResourceParams xRayMetadataParams) {
                mXRayMetadataParams = Preconditions.checkNotNull(xRayMetadataParams, "xRayMetadataParams");
                return this;
            }
        }
    }

    /**
     * Builder class for PlaybackResourceV2ParamsCreator.
     */
    public static class Builder {
        /**
         * All start null; only the global creator must be set before build().
         */
        private LivePlaybackUrlsParamsCreator mLivePlaybackUrlsParamsCreator;
        private PlaybackDataParamsCreator mPlaybackDataParamsCreator;
        /**
         * Holds the rapid recap creator passed to rapidReplayPlaybackUrlsParamsCreator().
         */
        private RapidRecapPlaybackUrlsParamsCreator mRapidReplayPlaybackUrlsParamsCreator;
        private GlobalParamsCreator mGlobalParamsCreator;
        private SyeUrlsParamsCreator mSyeUrlsParamsCreator;
        private XRayMetadataParamsCreator mXRayMetadataParams;
        private AuditPingsParamsCreator mAuditPingsParamsCreator;

        /**
         * Rejects null, so leaving a section out means skipping the call. Calling a setter twice
         * keeps the last value.
         */
        public Builder auditPingsParams(final AuditPingsParamsCreator auditPingsParamsCreator) {
            mAuditPingsParamsCreator = Preconditions.checkNotNull(auditPingsParamsCreator, "auditPingsParams");
            return this;
        }

        /**
         * Does no validation itself. A missing global creator surfaces as a NullPointerException
         * from the constructor, and unset optional creators are passed as null.
         */
        public PlaybackResourceV2ParamsCreator build() {
            return new PlaybackResourceV2ParamsCreator(mGlobalParamsCreator,
                    mLivePlaybackUrlsParamsCreator,
                    mRapidReplayPlaybackUrlsParamsCreator,
                    mPlaybackDataParamsCreator,
                    mSyeUrlsParamsCreator,
                    mXRayMetadataParams,
                    mAuditPingsParamsCreator);
        }

        /**
         * Required; the only creator build() cannot do without.
         */
        public Builder globalParamsCreator(final GlobalParamsCreator globalParamsCreator) {
            mGlobalParamsCreator = Preconditions.checkNotNull(globalParamsCreator, "globalParamsCreator");
            return this;
        }

        public Builder livePlaybackUrlsParamsCreator(final LivePlaybackUrlsParamsCreator livePlaybackUrlsParamsCreator) {
            mLivePlaybackUrlsParamsCreator = Preconditions.checkNotNull(livePlaybackUrlsParamsCreator, "livePlaybackUrlsParamsCreator");
            return this;
        }

        public Builder playbackDataParamsCreator(final PlaybackDataParamsCreator playbackDataParamsCreator) {
            mPlaybackDataParamsCreator = Preconditions.checkNotNull(playbackDataParamsCreator, "playbackDataParamsCreator");
            return this;
        }

        /**
         * Feeds the constructor's rapid recap parameter, which is third in its argument list.
         */
        public Builder rapidReplayPlaybackUrlsParamsCreator(final RapidRecapPlaybackUrlsParamsCreator rapidReplayPlaybackUrlsParamsCreator) {
            mRapidReplayPlaybackUrlsParamsCreator = Preconditions.checkNotNull(rapidReplayPlaybackUrlsParamsCreator, "rapidReplayPlaybackUrlsParamsCreator");
            return this;
        }

        public Builder syeUrlsParamsCreator(final SyeUrlsParamsCreator syeUrlsParamsCreator) {
            mSyeUrlsParamsCreator = Preconditions.checkNotNull(syeUrlsParamsCreator, "syeUrlsParamsCreator");
            return this;
        }

        public Builder xRayMetadataParamsCreator(final XRayMetadataParamsCreator xRayMetadataParams) {
            mXRayMetadataParams = Preconditions.checkNotNull(xRayMetadataParams, "xRayMetadataParams");
            return this;
        }
    }
}
