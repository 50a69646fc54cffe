/*
 * Chooses, on each call, between two playback-resource caches and returns the audio/video URLs
 * from the chosen cache's validated resources. The V2 path assembles a PRS V2 resource request
 * from a set of parameter creators. The V1 path wraps the same inputs in a
 * PlayerResourcesCacheRequest. The rapid recap setting is read once, when the instance is built.
 * getInstance hands out one shared instance, and clear empties both caches.
 */
package com.amazon.avod.media.service.cache;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.media.service.prsv2.GlobalParamsCreator;
import com.amazon.avod.media.service.prsv2.LivePlaybackUrlsParamsCreator;
import com.amazon.avod.media.service.prsv2.PlaybackDataParamsCreator;
import com.amazon.avod.media.service.prsv2.PlaybackResourceV2ParamsCreator;
import com.amazon.avod.media.service.prsv2.RapidRecapPlaybackUrlsParamsCreator;
import com.amazon.avod.playbackclient.utils.VideoMaterialTypeUtils;
import com.amazon.avod.playbackresource.PlaybackResources;
import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2;
import com.amazon.avod.prs.PRSV2ResourceRequest;
import com.amazon.avod.prs.ResourceParams;
import com.amazon.avod.util.DLog;
import com.amazon.video.sdk.player.PlaybackEnvelope;
import com.google.common.base.Preconditions;

import java.util.Map;

/**
 * Forwarding Cache used to access either V1 or V2 Cache
 * depending on the {@link PlaybackResourcesV2Config}
 */
public class ForwardingPlayerResourcesCache {

    private final PlayerResourcesCache mCacheV1;
    private final PlayerResourcesCacheV2 mCacheV2;
    private final PlaybackResourcesV2Config mPlaybackResourcesV2Config;

    /**
     * Copied from the config in the constructor, so a later change to that config does not affect
     * an instance that already exists.
     */
    private final boolean mShouldRequestRapidRecapResourcesFromPRS;

    /**
     * The instance is created when SingletonHolder is first initialized, which Java does on the
     * first access to INSTANCE.
     */
    public static ForwardingPlayerResourcesCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Package-private, so code in this package can supply its own caches and config; each argument
     * must be non-null or a NullPointerException is thrown.
     */
    ForwardingPlayerResourcesCache(final PlayerResourcesCache cacheV1,
                                   final PlayerResourcesCacheV2 cacheV2,
                                   final PlaybackResourcesV2Config config) {
        mCacheV1 = Preconditions.checkNotNull(cacheV1, "cacheV1");
        mCacheV2 = Preconditions.checkNotNull(cacheV2, "cacheV2");
        mPlaybackResourcesV2Config = Preconditions.checkNotNull(config, "playbackResourcesV2Config");

        mShouldRequestRapidRecapResourcesFromPRS = mPlaybackResourcesV2Config.shouldRequestRapidRecapResourcesFromPRS();
    }

    /**
     * Reference to the singleton instance of the forwarding playback resources cache.
     */
    public static class SingletonHolder {

        /**
         * Wires the other singletons together, so the V1 cache, the V2 cache and the config are
         * all built or fetched the first time getInstance runs.
         */
        private static final ForwardingPlayerResourcesCache INSTANCE =
                new ForwardingPlayerResourcesCache(PlayerResourcesCache.getInstance(),
                                                   PlayerResourcesCacheV2.getInstance(),
                                                   PlaybackResourcesV2Config.getInstance());
    }

    /**
     * Provide the V1 or V2 cache AudioVideoUrls value
     * @param videoSpec for PlaybackResources request
     * @param playbackEnvelope for the corresponding PlaybackResources request
     * @param sessionContext for the corresponding PlaybackResources request
     * @param contentSessionType for the corresponding PlaybackResources request
     * @param forceRefresh passed on to the V1 cache request
     * @return the response if it is available in the cache, otherwise the response is retrieved from prs
     * @throws ContentException if fail to retrieve playback resources
     */
    public AudioVideoUrls getAudioVideoUrls(final VideoSpecification videoSpec,
                                           final PlaybackEnvelope playbackEnvelope,
                                           final Map<String, String> sessionContext,
                                           final ContentSessionType contentSessionType,
                                           final boolean forceRefresh) throws ContentException {
        // playbackEnvelope is not checked here; it is handed as is to the config decision and, on
        // the V2 path, to GlobalParamsCreator.
        Preconditions.checkNotNull(videoSpec, "videoSpec");
        Preconditions.checkNotNull(sessionContext, "sessionContext");
        Preconditions.checkNotNull(contentSessionType, "contentSessionType");

        final ContentType contentType = videoSpec.getContentType();

        // Decided per call from the envelope and the content type, so two calls for the same title
        // can use different caches if their envelopes differ.
        if (mPlaybackResourcesV2Config.shouldCallPrsV2Service(playbackEnvelope, contentType)) {
            final PlaybackResourceV2ParamsCreator.Builder paramsCreatorBuilder = new PlaybackResourceV2ParamsCreator.Builder()
                    .globalParamsCreator(new GlobalParamsCreator(playbackEnvelope))
                    .livePlaybackUrlsParamsCreator(new LivePlaybackUrlsParamsCreator(videoSpec))
                    .playbackDataParamsCreator(new PlaybackDataParamsCreator());

            // The rapid recap creator is added only when the snapshot flag is set; otherwise the
            // builder never receives that creator.
            if (mShouldRequestRapidRecapResourcesFromPRS) {
                paramsCreatorBuilder.rapidReplayPlaybackUrlsParamsCreator(new RapidRecapPlaybackUrlsParamsCreator(videoSpec));
            }

            final PlaybackResourceV2ParamsCreator paramsCreator = paramsCreatorBuilder.build();
            final ResourceParams prsParams = paramsCreator.create();

            // Consumption type is fixed to Streaming and forValidation to false.
            // contentSessionType and forceRefresh are not used on this path.
            final PRSV2ResourceRequest resourcesRequest = new PRSV2ResourceRequest.Builder()
                    .titleId(videoSpec.getTitleId())
                    .videoMaterialType(VideoMaterialTypeUtils.fromPlayersContentType(contentType))
                    .consumptionType(ConsumptionType.Streaming)
                    .params(prsParams)
                    .sessionContext(sessionContext)
                    .forValidation(false)
                    .build();

            // Failures surface as ContentException from the V2 cache and propagate to the caller.
            final PlaybackResourcesV2 resources = mCacheV2.getValidatedResources(resourcesRequest);
            DLog.logf("PlayerLifecycleWorkflow - getting playback resources from PlayerResourcesCacheV2");
            return resources.getAudioVideoUrls().get();
        } else {
            // Uses the fully qualified atvplaybackdevice ConsumptionType because the imported
            // ConsumptionType is the player-support one used on the V2 path; the V1 request keeps
            // the session type and forceRefresh.
            final PlaybackResources resources = mCacheV1.getValidatedResources(new PlayerResourcesCacheRequest(
                    videoSpec,
                    com.amazon.atvplaybackdevice.types.ConsumptionType.Streaming,
                    sessionContext,
                    contentSessionType,
                    forceRefresh));
            DLog.logf("PlayerLifecycleWorkflow - getting playback resources from PlayerResourcesCache");
            return resources.getAudioVideoUrls().get();
        }
    }

    /**
     * Empties both caches whichever one the config currently selects, so a later switch between V1
     * and V2 does not reach entries cached earlier.
     */
    public void clear() {
        mCacheV1.clear();
        mCacheV2.clear();
    }

}
