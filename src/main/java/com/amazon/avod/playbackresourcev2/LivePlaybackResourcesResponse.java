package com.amazon.avod.playbackresourcev2;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects.ToStringHelper;
import com.google.common.base.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A service response for playback resources V2 request. This response contains URLs
 * and session data for playback resources (main and rapid recap content).
 */
public class LivePlaybackResourcesResponse {

    private final Optional<LivePlaybackUrls> mLivePlaybackUrls;
    private final Optional<RapidRecapResources> mRapidRecapResources;
    private final Optional<LivePlaybackResourcesSessionResponse> mSession;
    private final Optional<SyeUrlResponseV2> mSyeUrlResponseV2;
    private final Optional<Prsv2Error> mError;
    private final Optional<XRayFragmentBaseV2> mXrayMetadata;
    private final Optional<PlaybackData> mPlaybackData;
    private final Optional<AuditPingsResponseV2> mAuditPings;
    private final Optional<Sessionization> mSessionization;

    @JsonCreator
    public LivePlaybackResourcesResponse(@JsonProperty("livePlaybackUrls") @Nullable final LivePlaybackUrls livePlaybackUrls,
                                         @JsonProperty("rapidRecap") @Nullable final RapidRecapResources rapidRecapResources,
                                         @JsonProperty("session") @Nullable final LivePlaybackResourcesSessionResponse session,
                                         @JsonProperty("syeUrls") @Nullable final SyeUrlResponseV2 syeUrlResponseV2,
                                         @JsonProperty("xrayMetadata") @Nullable final XRayFragmentBaseV2 xrayMetadata,
                                         @JsonProperty("auditPings") @Nullable final AuditPingsResponseV2 auditPingsResponseV2,
                                         @JsonProperty("playbackData") @Nullable final PlaybackData playbackData,
                                         @JsonProperty("sessionization") @Nullable final Sessionization sessionization,
                                         @JsonProperty("globalError") @Nullable final Prsv2Error error) {

        mLivePlaybackUrls = Optional.fromNullable(livePlaybackUrls);
        mRapidRecapResources = Optional.fromNullable(rapidRecapResources);
        mSyeUrlResponseV2 = Optional.fromNullable(syeUrlResponseV2);
        mSession = Optional.fromNullable(session);
        mXrayMetadata = Optional.fromNullable(xrayMetadata);
        mAuditPings = Optional.fromNullable(auditPingsResponseV2);
        mPlaybackData = Optional.fromNullable(playbackData);
        mError = Optional.fromNullable(error);
        mSessionization = Optional.fromNullable(sessionization);
    }

    /**
     * @return Audit pings response which holds pings and beacons for advert tracking/reporting.
     */
    public Optional<AuditPingsResponseV2> getAuditPings() {
        return mAuditPings;
    }

    /**
     * A response-wide error, as opposed to the per-resource errors carried inside each resource
     * object.
     */
    public Optional<Prsv2Error> getError() {
        return mError;
    }

    /**
     * @return URL response object containing playback URLs and URL set
     *         metadata for the requested video.
     */
    public Optional<LivePlaybackUrls> getLivePlaybackUrls() {
        return mLivePlaybackUrls;
    }

    public Optional<PlaybackData> getPlaybackData() {
        return mPlaybackData;
    }

    /**
     * @return Rapid Recap resources response which contains rapid recap's playback
     * urls and slates.
     */
    public Optional<RapidRecapResources> getRapidRecapResources() {
        return mRapidRecapResources;
    }

    /**
     * @return Single session token service request, as a convenience to indicate
     *         the session used for all resources in the response.
     */
    public Optional<LivePlaybackResourcesSessionResponse> getSession() {
        return mSession;
    }

    /**
     * Sessionization as sent by the service; the parser derives its own copy with a default DRM
     * caching value.
     */
    public Optional<Sessionization> getSessionization() {
        return mSessionization;
    }

    /**
     * @return SyeUrl response.
     */
    public Optional<SyeUrlResponseV2> getSyeUrls() {
        return mSyeUrlResponseV2;
    }

    /**
     * @return XRay Metadata response v2
     */
    public Optional<XRayFragmentBaseV2> getXrayMetadata() {
        return mXrayMetadata;
    }

    @Override
    @Nonnull
    public String toString() {
        final ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        // ToStringHelper.add takes the name first, so these calls pass the value as the name and
        // the label as the value.
        toStringHelper.add("livePlaybackUrls", mLivePlaybackUrls);
        toStringHelper.add("rapidRecapResources", mRapidRecapResources);
        toStringHelper.add("session", mSession);
        toStringHelper.add("playbackData", mPlaybackData);
        toStringHelper.add("syeUrls", mSyeUrlResponseV2);
        toStringHelper.add("globalError", mError);
        toStringHelper.add("xRayMetaData", mXrayMetadata);
        toStringHelper.add("auditPings", mAuditPings);
        toStringHelper.add("sessionization", mSessionization);
        return toStringHelper.toString();
    }
}
