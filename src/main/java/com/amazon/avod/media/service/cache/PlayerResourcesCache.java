/*
 * Caches PlaybackResources per PlayerResourcesCacheRequest in an in-memory loading cache whose
 * size and time-to-live come from PlaybackResourceConfig. On a miss, PlaybackResourcesCacheLoader
 * picks a loader by the request's video material type. Feature, Trailer and LiveStreaming share
 * LoadPlayerResources, which calls PRS over the network. External and ValueAdded use
 * NoopLocalPlayerResources. A failed or non-entitled fetch is stored as an absent Optional rather
 * than thrown. Callers read through the inherited getResponse or getIfPresent, and
 * getValidatedResources drops an entry that fails validation.
 */
package com.amazon.avod.media.service.cache;

import com.amazon.atvplaybackdevice.types.ConsumptionType;
import com.amazon.atvplaybackdevice.types.Resource;
import com.amazon.atvplaybackdevice.types.ResourceUsage;
import com.amazon.atvplaybackdevice.types.VideoMaterialType;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.urlvending.EPrivacyConsentData;
import com.amazon.avod.media.service.PlaybackResourcesValidator;
import com.amazon.avod.media.service.PlayerResourcesAndParams;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.LifecycleProfilerFactory;
import com.amazon.avod.playbackclient.utils.VideoMaterialTypeUtils;
import com.amazon.avod.playbackresource.PlaybackResourceConfig;
import com.amazon.avod.playbackresource.PlaybackResources;
import com.amazon.avod.playbackresource.PlaybackResourcesWrapper;
import com.amazon.avod.pmet.LifecycleProfilerMetrics;
import com.amazon.avod.pmet.PmetLifecycleProfilerReporter;
import com.amazon.avod.provider.module.impl.cache.CacheFactory;
import com.amazon.avod.prs.GetPlaybackResources;
import com.amazon.avod.prs.GetPlaybackResourcesFactory;
import com.amazon.avod.prs.GetPlaybackResourcesPlayerRequest;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.SyeConfig;
import com.amazon.bolthttp.BoltException;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;

/**
 * Service for fetching and caching {@link PlaybackResources} for player.
 */
public class PlayerResourcesCache extends PlayerResourcesCacheBase<PlayerResourcesCacheRequest, PlaybackResources, PlaybackResourcesWrapper> {

    /**
     * Holder idiom: the cache and its loader map are built on the first access to
     * SingletonHolder.INSTANCE.
     */
    public static PlayerResourcesCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Reference to the singleton instance of this service.
     */
    public static class SingletonHolder {
        /**
         * Cache size and time-to-live are read from PlaybackResourceConfig once, at this point;
         * the loader map and its network client are also built here and shared by every load.
         */
        private static final PlayerResourcesCache INSTANCE =
                new PlayerResourcesCache(CacheFactory.generateMemoryCache(
                        new PlayerResourcesCacheConfig(PlaybackResourceConfig.getInstance().getPlayerResourcesCacheSize(),
                                PlaybackResourceConfig.getInstance().getPlayerResourcesCacheToLiveTimeMillis()),
                        new PlaybackResourcesCacheLoader(getItemLoaderMap())),
                        new PlaybackResourcesValidator());
    }

    /**
     * Package-private, so code in this package can supply a prepared cache and validator.
     */
    PlayerResourcesCache(final LoadingCache<PlayerResourcesCacheRequest, Optional<PlaybackResourcesWrapper>> cache,
                         final PlaybackResourcesValidator playbackResourcesValidator) {
        super(cache, playbackResourcesValidator);
    }

    public Optional<PlaybackResources> getResources(final PlayerResourcesCacheRequest request) {
        Preconditions.checkNotNull(request, "request");

        // Two levels can be absent: the wrapper itself, or the resources inside a present wrapper;
        // either case yields absent.
        final Optional<PlaybackResourcesWrapper> playbackResourcesWrapper = getResponse(request);
        if (!playbackResourcesWrapper.isPresent()) {
            return Optional.absent();
        }
        return playbackResourcesWrapper.get().getPlaybackResources();
    }

    /**
     * Checks to make sure the request is valid and the cache contains the necessary resources
     * for the request to get client ready, bubbles up any exception resulting from the request
     *
     * @param request corresponding to the PlayerResources response
     * @return corresponding PlayerResources response
     * @throws ContentException if validation fails; the cached entry is invalidated first
     */
    public PlaybackResources getValidatedResources(final PlayerResourcesCacheRequest request) throws ContentException {
        Preconditions.checkNotNull(request, "request");
        try {
            // The validator receives the title ID and the Optional response, so an absent entry is
            // also handed over for validation.
            return mValidator.validatePlayerResources(request.getTitleId(), getResponse(request));
        } catch (final ContentException e) {
            // The entry is dropped before the exception is rethrown, so a later request for the
            // same key goes back to the loader instead of reusing the rejected entry.
            mCache.invalidate(request);
            throw e;
        }
    }

    /**
     * Returns resources from cache if available, otherwise returns {@link Optional#absent}
     * @param request for the PlaybackResources wrapper
     * @return optional.
     */
    public Optional<PlaybackResources> getResourcesIfPresent(final PlayerResourcesCacheRequest request) {
        Preconditions.checkNotNull(request, "request");

        // Uses getIfPresent rather than getResponse, so only entries already in the cache are
        // returned here.
        final Optional<PlaybackResourcesWrapper> playbackResourcesWrapper = getIfPresent(request);
        if (playbackResourcesWrapper.isPresent()) {
            return playbackResourcesWrapper.get().getPlaybackResources();
        }
        return Optional.absent();
    }

    /**
     * Get loader map for {@link PlayerResourcesCacheRequest}
     * @return a mapping between video material type and request loader.
     */
    private static ImmutableMap<VideoMaterialType, PlayerResourcesLoader> getItemLoaderMap() {
        // One GetPlaybackResources instance and one LoadPlayerResources are created and shared by
        // all three network-backed material types.
        final GetPlaybackResourcesPlayerRequest playbackRequest = new GetPlaybackResourcesPlayerRequest();

        final GetPlaybackResources getPlaybackResources =
                GetPlaybackResourcesFactory.createNonCachingInstance(playbackRequest);

        final LoadPlayerResources loadPlayerResources = new LoadPlayerResources(getPlaybackResources);
        final NoopLocalPlayerResources noopLocalPlayerResources = new NoopLocalPlayerResources();

        // Only these five types have a loader; load looks up the request's type with no fallback
        // entry.
        return ImmutableMap.<VideoMaterialType, PlayerResourcesLoader>builder()
                .put(VideoMaterialType.Feature, loadPlayerResources)
                .put(VideoMaterialType.Trailer, loadPlayerResources)
                .put(VideoMaterialType.LiveStreaming, loadPlayerResources)
                .put(VideoMaterialType.External, noopLocalPlayerResources)
                .put(VideoMaterialType.ValueAdded, noopLocalPlayerResources)
                .build();
    }

    /**
     * Loader of {@link PlaybackResources} from PRS
     */
    static class LoadPlayerResources implements PlayerResourcesLoader<PlayerResourcesCacheRequest, PlaybackResourcesWrapper> {

        private final GetPlaybackResources mGetPlaybackResources;
        private final SyeConfig mSyeConfig;
        /**
         * The Sye config and the profiler are obtained once per loader, and every call to apply
         * reuses them.
         */
        private final LifecycleProfiler mLifecycleProfiler;

        LoadPlayerResources(final GetPlaybackResources getPlaybackResources) {
            mGetPlaybackResources = getPlaybackResources;
            mSyeConfig = SyeConfig.getInstance();
            mLifecycleProfiler = LifecycleProfilerFactory.createLifecycleProfiler();
        }


        /**
         * Seven resources are requested for every title; getDesiredResources may add one more for
         * live content.
         */
        private static final ImmutableSet<Resource> BASE_DESIRED_RESOURCES = ImmutableSet.of(
                Resource.TrickplayUrls,
                Resource.SubtitlePresets,
                Resource.SubtitleUrls,
                Resource.ForcedNarratives,
                Resource.CuepointPlaylist,
                Resource.PlaybackUrls,
                Resource.PlaybackSettings
        );

        @Override
        public Optional<PlaybackResourcesWrapper> apply(final PlayerResourcesCacheRequest request) {
            Preconditions.checkNotNull(request, "request");
            // Both the trace and the profiler measurement begin before the try block, so the
            // finally block always ends them, whether the call returns normally, catches a
            // BoltException or propagates another exception.
            final TraceKey key = Profiler.beginTrace(Profiler.TraceLevel.INFO, "%s:getPlaybackResourcesFromNetwork",
                    LoadPlayerResources.this.getClass().getSimpleName());
            mLifecycleProfiler.start(LifecycleProfilerMetrics.FETCH_PLAYBACK_RESOURCES);
            try {
                ConsumptionType consumptionType = request.getConsumptionType();
                String titleId = request.getTitleId();
                VideoMaterialType videoMaterialType = request.getVideoMaterialType();
                String playbackToken = request.getPlaybackToken();
                EPrivacyConsentData eprivacyConsent = request.getEPrivacyConsent();

                final PlayerResourcesAndParams prsParams = new PlayerResourcesAndParams(titleId,
                        VideoMaterialTypeUtils.toPlayersContentType(videoMaterialType), request.getAudioTrackId(), playbackToken,
                        getDesiredResources(videoMaterialType), request.shouldShowAds(), eprivacyConsent);

                // Example: a Feature in a STREAMING session gets CacheResources before play() has
                // been invoked and ImmediateConsumption after it. A Trailer in a STREAMING session
                // skips that branch, so it gets CacheResources only if its session counts as a
                // cache session, and ImmediateConsumption otherwise. A download gets
                // ImmediateConsumption whatever its session or material type.
                final ResourceUsage resourceUsage;
                // Downloads always need ImmediateConsumption.
                // Non-trailer streaming requests need ImmediateConsumption once play() has been invoked,
                // otherwise their resources are cached.
                // Other requests are cached only for cache sessions.
                if (consumptionType == ConsumptionType.Download) {
                    resourceUsage = ResourceUsage.ImmediateConsumption;
                } else if (request.getContentSessionType() == ContentSessionType.STREAMING &&
                        !VideoMaterialType.Trailer.equals(videoMaterialType)) {
                    resourceUsage = request.hasPlaybackBeenInvoked()
                            ? ResourceUsage.ImmediateConsumption
                            : ResourceUsage.CacheResources;
                } else if (ContentSessionType.isCacheSession(request.getContentSessionType())) {
                    resourceUsage = ResourceUsage.CacheResources;
                } else {
                    resourceUsage = ResourceUsage.ImmediateConsumption;
                }

                // The desired set is read back from prsParams, so it matches the set built by
                // getDesiredResources; the final argument is passed as null.
                final PlaybackResourcesWrapper playbackResourcesWrapper =
                        mGetPlaybackResources.get(request.getTitleId(),
                                videoMaterialType,
                                consumptionType,
                                resourceUsage,
                                prsParams.getDesiredResourcesSet(),
                                prsParams,
                                request.getSessionContext(),
                                null);

                // only return valid resources if entitled
                return isEntitled(playbackResourcesWrapper) ? Optional.of(playbackResourcesWrapper) : Optional.<PlaybackResourcesWrapper>absent();
            } catch (final BoltException e) {
                // Only BoltException is caught. It is logged, and control falls through to the
                // absent return below, so the cache stores absent for this key; any other
                // exception propagates.
                DLog.exceptionf(e, "Exception making getPlaybackResource call to cache for %s", request.getTitleId());
            } finally {
                Profiler.endTrace(key);
                mLifecycleProfiler.end(LifecycleProfilerMetrics.FETCH_PLAYBACK_RESOURCES);
                // A metric report is sent on every call, successful or not, right after the
                // measurement ends.
                mLifecycleProfiler.reportMetric(Collections.singletonList(new PmetLifecycleProfilerReporter()));
            }
            return Optional.absent();
        }

        /**
         * Generate set of desired {@link Resource} types
         * @return the set of desired {@link Resource} types
         */
        private ImmutableSet<Resource> getDesiredResources(final VideoMaterialType videoMaterialType) {
            // Example: a LiveStreaming request with the Sye player enabled asks for eight
            // resources, the seven base ones plus SyeUrlsV2; a Feature, or live content with Sye
            // disabled, asks for the base seven.
            if (VideoMaterialTypeUtils.isLive(videoMaterialType) && mSyeConfig.isPlayerEnabled()) {
                return ImmutableSet.<Resource>builder()
                                   .addAll(BASE_DESIRED_RESOURCES)
                                   .add(Resource.SyeUrlsV2)
                                   .build();
            } else {
                return BASE_DESIRED_RESOURCES;
            }
        }
    }

    /**
     * Checks if the Resources are entitled or not
     *
     * @param resultWrapper The resource-list response from service
     * @return True when Entitled, False otherwise
     */
    private static boolean isEntitled(final PlaybackResourcesWrapper resultWrapper) {
        // Entitled requires both that the wrapper holds resources and that those resources report
        // themselves entitled; a wrapper with no resources counts as not entitled.
        return resultWrapper.getPlaybackResources().isPresent() &&
                resultWrapper.getPlaybackResources().get().isEntitled();
    }

    /**
     * Cache loader for {@link PlaybackResources}
     */
    private static class PlaybackResourcesCacheLoader extends CacheLoader<PlayerResourcesCacheRequest, Optional<PlaybackResourcesWrapper>> {
        /**
         * Map values are raw PlayerResourcesLoader types, so load has to cast their result.
         */
        private final ImmutableMap<VideoMaterialType, PlayerResourcesLoader> mLoadRequestMap;

        /**
         * @param loadRequestMap loaders to use per video material type
         */
        private PlaybackResourcesCacheLoader(final ImmutableMap<VideoMaterialType, PlayerResourcesLoader> loadRequestMap) {
            mLoadRequestMap = Preconditions.checkNotNull(loadRequestMap, "loadRequestMap");
        }

        /**
         * @param request for {@link PlaybackResources}.
         * @return {@link PlaybackResources} populated in the cache.
         */
        @Override
        public Optional<PlaybackResourcesWrapper> load(final PlayerResourcesCacheRequest request) {
            Preconditions.checkNotNull(request,"request");
            final Optional<PlaybackResourcesWrapper> playbackResources =
                    (Optional) mLoadRequestMap.get(request.getVideoMaterialType()).apply(request);
            return playbackResources;
        }
    }
}
