/*
 * Holds the immutable inputs for one PRSv2 playback resources request: title id, material type,
 * consumption type, session context, an optional heuristic profile and listener, and flags for
 * validation, rapid recap, autoplay, HDR and AVC. Instances come only from the nested Builder. Its
 * build passes every field to the private constructor, which rejects null for the five required
 * values. The resource params are not stored up front; the supplied creator makes them on first
 * demand and they are then cached. Equality and hashing cover the identifying fields and flags but
 * leave out the creator, the listener and the cached params.
 */
package com.amazon.avod.prs;

import com.amazon.atvplaybackdevice.types.VideoMaterialType;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Map;

import javax.annotation.Nullable;

public class PRSV2ResourceRequest {
    private final String mTitleId;
    private final VideoMaterialType mVideoMaterialType;
    private final ConsumptionType mConsumptionType;
    /**
     * Invoked from getResourceParams until it succeeds once, so the params are only made when
     * something asks for them.
     */
    private final ResourceParamsCreator mResourceParamsCreator;
    private final Map<String, String> mSessionContext;
    private final String mHeuristicProfile;
    private final PlaybackResourcesResponseListener mResponseListener;
    private final boolean mForValidation;
    private final boolean mForRapidRecap;
    private final boolean mIsAutoPlayRequest;
    private final boolean mDisableHDR;
    private final boolean mForceAVC;

    /**
     * Null until getResourceParams first succeeds; after that the cached value is returned on
     * every call.
     */
    @Nullable
    private ResourceParams mResourceParams;

    /**
     * Guava's checkNotNull throws NullPointerException for a missing title id, material type,
     * consumption type, params creator or session context, so a Builder lacking any of these fails
     * at build(). Heuristic profile and listener may be null, and flags never set on the Builder
     * arrive as false.
     */
    private PRSV2ResourceRequest(final String titleId, final VideoMaterialType videoMaterialType,
                            final ConsumptionType consumptionType,
                            final ResourceParamsCreator resourceParamsCreator,
                            final Map<String, String> sessionContext,
                            @Nullable final PlaybackResourcesResponseListener responseListener,
                            @Nullable final String heuristicProfile,
                            final boolean forValidation,
                            final boolean forRapidRecap,
                            final boolean isAutoPlayRequest,
                            final boolean disableHDR,
                            final boolean forceAVC) {
        this.mTitleId = Preconditions.checkNotNull(titleId, "titleId");
        this.mVideoMaterialType = Preconditions.checkNotNull(videoMaterialType, "videoMaterialType");
        this.mConsumptionType = Preconditions.checkNotNull(consumptionType, "consumptionType");
        this.mResourceParamsCreator = Preconditions.checkNotNull(resourceParamsCreator, "resourceParamsCreator");
        this.mSessionContext = Preconditions.checkNotNull(sessionContext, "sessionContext");
        this.mHeuristicProfile = heuristicProfile;
        this.mResponseListener = responseListener;
        this.mForValidation = forValidation;
        this.mForRapidRecap = forRapidRecap;
        this.mIsAutoPlayRequest = isAutoPlayRequest;
        this.mDisableHDR = disableHDR;
        this.mForceAVC = forceAVC;
    }

    public ConsumptionType getConsumptionType() {
        return mConsumptionType;
    }

    @Nullable
    public String getHeuristicProfile() {
        return mHeuristicProfile;
    }

    /**
     * If create() throws ContentException the field stays null, so the next call tries the creator
     * again. Once created, the same params object is returned every time, including for the JSON
     * body in GetPlaybackResourcesV2PlayerRequest.
     */
    public ResourceParams getResourceParams() throws ContentException {
        if (mResourceParams == null) {
            mResourceParams = mResourceParamsCreator.create();
        }

        return mResourceParams;
    }

    @Nullable
    public PlaybackResourcesResponseListener getResponseListener() {
        return mResponseListener;
    }

    public Map<String, String> getSessionContext() {
        return mSessionContext;
    }

    public String getTitleId() {
        return mTitleId;
    }

    public VideoMaterialType getVideoMaterialType() {
        return mVideoMaterialType;
    }

    public boolean isForValidation() { return mForValidation; }

    public boolean isForRapidRecap() { return mForRapidRecap; }

    public boolean isAutoPlayRequest() {
        return mIsAutoPlayRequest;
    }

    public boolean shouldDisableHDR() { return mDisableHDR; }

    public boolean shouldForceAVC() { return mForceAVC; }

    /**
     * Compares title id, material type, consumption type, the five flags, heuristic profile and
     * session context. The params creator, listener and cached params are ignored, so two requests
     * with different listeners can be equal.
     */
    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof PRSV2ResourceRequest)) {
            return false;
        }
        final PRSV2ResourceRequest that = (PRSV2ResourceRequest)object;

        if (!this.mTitleId.equals(that.mTitleId)) {
            return false;
        } else if (!this.mVideoMaterialType.equals(that.mVideoMaterialType)) {
            return false;
        } else if (!this.mConsumptionType.equals(that.mConsumptionType)) {
            return false;
        } else if (this.mForValidation != that.mForValidation) {
            return false;
        } else if (this.mForRapidRecap != that.mForRapidRecap) {
            return false;
        } else if (this.mIsAutoPlayRequest != that.mIsAutoPlayRequest) {
            return false;
        } else if (this.mDisableHDR != that.mDisableHDR) {
            return false;
        } else if ((this.mForceAVC != that.mForceAVC)) {
            return false;
        } else if ((this.mHeuristicProfile == null && that.mHeuristicProfile != null)
                || (this.mHeuristicProfile != null && that.mHeuristicProfile == null)
                || (this.mHeuristicProfile != null && !this.mHeuristicProfile.equals(that.mHeuristicProfile))) {
            return false;
        } else if (!this.mSessionContext.equals(that.mSessionContext)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes exactly the fields equals compares, so equal requests get equal hashes. The booleans
     * are boxed, and Arrays.hashCode accepts a null heuristic profile.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{
                mTitleId,
                mVideoMaterialType,
                mConsumptionType,
                mSessionContext,
                mForValidation,
                mForRapidRecap,
                mIsAutoPlayRequest,
                mDisableHDR,
                mForceAVC,
                mHeuristicProfile
        });
    }

    /**
     * Prints the identifying fields, including the whole session context map, but not the params,
     * creator or listener.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("titleId", mTitleId)
            .add("videoMaterialType", mVideoMaterialType)
            .add("consumptionType", mConsumptionType)
            .add("sessionContext", mSessionContext)
            .add("isForValidation", mForValidation)
            .add("isForRapidRecap", mForRapidRecap)
            .add("isAutoPlayRequest", mIsAutoPlayRequest)
                .add("disableHDR", mDisableHDR)
                .add("forceAVC", mForceAVC)
            .add("heuristicProfile", mHeuristicProfile)
            .toString();
    }
    
    /**
     * Builder for {@link PRSV2ResourceRequest}.
     */
    public static class Builder {
        /**
         * Builder fields start as null or false, and nothing is checked until build(), where the
         * constructor applies its null checks.
         */
        private String mTitleId;
        private VideoMaterialType mVideoMaterialType;
        private ConsumptionType mConsumptionType;
        private ResourceParamsCreator mResourceParamsCreator;
        private Map<String, String> mSessionContext;
        private PlaybackResourcesResponseListener mResponseListener;
        private String mHeuristicProfile;
        /**
         * Defaults to false. The value chosen here picks path and priority in
         * GetPlaybackResourcesV2PlayerRequest, and is passed to the live parser.
         */
        @Deprecated
        private boolean mForValidation;
        private boolean mForRapidRecap;
        private boolean mIsAutoPlayRequest;
        private boolean mDisableHDR;
        private boolean mForceAVC;

        /**
         * Each call makes a new request from the Builder's current values; the session context map
         * and creator are stored by reference, not copied.
         */
        public PRSV2ResourceRequest build() {
            return new PRSV2ResourceRequest(
                    mTitleId,
                    mVideoMaterialType,
                    mConsumptionType,
                    mResourceParamsCreator,
                    mSessionContext,
                    mResponseListener,
                    mHeuristicProfile,
                    mForValidation,
                    mForRapidRecap,
                    mIsAutoPlayRequest,
                    mDisableHDR,
                    mForceAVC);
        }

        public Builder titleId(final String titleId) {
            this.mTitleId = titleId;
            return this;
        }

        public Builder videoMaterialType(final VideoMaterialType videoMaterialType) {
            this.mVideoMaterialType = videoMaterialType;
            return this;
        }

        public Builder consumptionType(final ConsumptionType consumptionType) {
            this.mConsumptionType = consumptionType;
            return this;
        }

        /**
         * Required; an empty map is accepted, and only null is rejected at build().
         */
        public Builder sessionContext(final Map<String, String> sessionContext) {
            this.mSessionContext = sessionContext;
            return this;
        }

        /**
         * Required; the creator is not invoked here but on the first getResourceParams call.
         */
        public Builder paramsCreator(final ResourceParamsCreator resourceParamsCreator) {
            this.mResourceParamsCreator = resourceParamsCreator;
            return this;
        }

        public Builder responseListener(@Nullable final PlaybackResourcesResponseListener responseListener) {
            this.mResponseListener = responseListener;
            return this;
        }

        public Builder heuristicProfile(@Nullable final String heuristicProfile) {
            this.mHeuristicProfile = heuristicProfile;
            return this;
        }

        @Deprecated
        public Builder forValidation(final boolean isForValidation) {
            this.mForValidation = isForValidation;
            return this;
        }

        /**
         * When true, a Feature request goes to a live endpoint and is parsed as live in
         * GetPlaybackResourcesV2PlayerRequest. It does not change routing for live streaming or
         * trailer requests.
         */
        public Builder forRapidRecap(final boolean isForRapidRecap) {
            this.mForRapidRecap = isForRapidRecap;
            return this;
        }

        public Builder forAutoPlayRequest(final boolean isAutoPlayRequest) {
            this.mIsAutoPlayRequest = isAutoPlayRequest;
            return this;
        }

        public Builder shouldDisableHDR(final boolean disableHDR) {
            this.mDisableHDR = disableHDR;
            return this;
        }

        public Builder shouldForceAVC(final boolean forceAVC) {
            this.mForceAVC = forceAVC;
            return this;
        }
    }
}
