package com.amazon.avod.media.service.cache;

import com.amazon.atvplaybackdevice.types.VideoMaterialType;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.media.service.PlaybackResourcesValidator;
import com.amazon.avod.media.service.prsv2.ResourceParamsCreatorFactory;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.LifecycleProfilerFactory;
import com.amazon.avod.playbackclient.utils.VideoMaterialTypeUtils;
import com.amazon.avod.playbackresource.PlaybackResourceConfig;
import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2;
import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2Wrapper;
import com.amazon.avod.pmet.ContentTypePivot;
import com.amazon.avod.pmet.LifecycleProfilerMetrics;
import com.amazon.avod.pmet.PmetLifecycleProfilerReporter;
import com.amazon.avod.provider.module.impl.cache.CacheFactory;
import com.amazon.avod.prs.GetCombinedPlaybackResources;
import com.amazon.avod.prs.GetPlaybackResourcesFactory;
import com.amazon.avod.prs.GetPlaybackResourcesPlayerRequest;
import com.amazon.avod.prs.GetPlaybackResourcesV2PlayerRequest;
import com.amazon.avod.prs.PRSV2ResourceRequest;
import com.amazon.avod.prs.PlaybackResourceResponseV2Listener;
import com.amazon.avod.prs.ResourceParamsCreator;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.bolthttp.BoltException;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nonnull;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Fetches and caches PlaybackResources.
 *
 * <p>PlaybackResources provide metadata about a piece of content, such as which language/presentation pairs
 * should be shown to a specific user.
 */
public class PlaybackResourcesCacheV2 {

    protected final PlaybackResourcesValidator mValidator;
    protected final LoadingCache<PRSV2ResourceRequestKey, Optional<PlaybackResourcesV2Wrapper>> mCache;
    /**
     * Set only as a side effect of getItemLoaderMap(), which runs when SingletonHolder is first
     * initialized. Instances built through the test constructor leave it untouched. It stays null
     * until the singleton exists, and one loader is then shared by every instance.
     */
    private static PRSv2ResourcesLoaderImpl sMPRSv2ResourcesLoaderImpl;

    @VisibleForTesting
    public PlaybackResourcesCacheV2(@Nonnull final LoadingCache<PRSV2ResourceRequestKey, Optional<PlaybackResourcesV2Wrapper>> cache,
                                    @Nonnull final PlaybackResourcesValidator validator) {
        mCache = checkNotNull(cache, "cache");
        mValidator = checkNotNull(validator, "validator");
    }

    public static class SingletonHolder {
        /**
         * Holder idiom: the cache, its loaders and config reads are created on the first
         * getInstance() call. Class initialization makes this happen once across threads.
         */
        private static final PlaybackResourcesCacheV2 INSTANCE = new PlaybackResourcesCacheV2(
                CacheFactory.generateMemoryCache(
                        new PlaybackResourcesCacheConfig(PlaybackResourceConfig.getInstance().getPlayerResourcesCacheSize(), PlaybackResourceConfig.getInstance().getPlayerResourcesCacheToLiveTimeMillis()),
                        new PlaybackResourcesCacheLoader(PlaybackResourcesCacheV2.getItemLoaderMap())),
                PlaybackResourcesValidator.getInstance());

        private SingletonHolder() {}
    }

    /**
     * @return The {@link PlaybackResourcesCacheV2} singleton instance
     */
    @Nonnull
    public static PlaybackResourcesCacheV2 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Nonnull
    private static ImmutableMap<VideoMaterialType, PRSv2ResourcesLoader> getItemLoaderMap() {
        // This assignment is what makes cancelNetworkCall work. The same loader object is used for
        // loading and for cancelling, so cancellation reaches the client that made the call.
        sMPRSv2ResourcesLoaderImpl = new PRSv2ResourcesLoaderImpl(
                GetPlaybackResourcesFactory.createNonCachingInstance(
                        new GetPlaybackResourcesPlayerRequest(), new GetPlaybackResourcesV2PlayerRequest()));

        // One stateless instance serves both non-network material types.
        final PRSv2ResourcesLoader noopPRSv2ResourcesLoader = new NoopPRSv2ResourcesLoader();
        return ImmutableMap.<VideoMaterialType, PRSv2ResourcesLoader>builder()
                .put(VideoMaterialType.Feature, sMPRSv2ResourcesLoaderImpl)
                .put(VideoMaterialType.Trailer, sMPRSv2ResourcesLoaderImpl)
                .put(VideoMaterialType.LiveStreaming, sMPRSv2ResourcesLoaderImpl)
                .put(VideoMaterialType.External, noopPRSv2ResourcesLoader)
                .put(VideoMaterialType.ValueAdded, noopPRSv2ResourcesLoader)
                .build();
    }

    public void cancelNetworkCall(@Nonnull final PRSV2ResourceRequestKey request) {
        checkNotNull(request, "request");
        // Null until the singleton has been created. In that case no call can be in flight through
        // the shared loader, and cancelling is a no-op.
        if (sMPRSv2ResourcesLoaderImpl != null) {
            sMPRSv2ResourcesLoaderImpl.cancelNetworkCall(request);
        }
    }

    /**
     * Clears the {@link LoadingCache} of all cached entries, forcing a new PRS request for the next
     * request for each title.
     */
    public void clearAll() {
        mCache.invalidateAll();
    }

    /**
     * Returns an Optional containing the PlaybackResources requested
     *
     * @param request  The parameters to be used when requesting PlaybackResources for this title
     * @return         A Guava optional that may contain PlaybackResources for this title.
     *                 The optional may be absent if the request resulted in an invalid response or threw
     *                 an exception. The request is made when the object is first added to the cache
     *                 (at this point the request may be blocked if the content is not already cached).
     */
    public Optional<PlaybackResourcesV2Wrapper> get(@Nonnull final PRSV2ResourceRequestKey request) {
        checkNotNull(request, "request");
        // This blocks the caller while the entry loads. Loader failures come back as an absent
        // Optional rather than an exception. That absent value is cached like any other, so later
        // calls return it without a new network request until it expires or is invalidated.
        return mCache.getUnchecked(request);
    }

    /**
     * Returns an Optional containing the PlaybackResources requested. If the data is not in the
     * cache, an absent Optional is returned, and no request is initiated.
     *
     * @param request  The parameters to be used when requesting PlaybackResources for this title
     * @return         A Guava optional that may contain PlaybackResources for this title.
     */
    public Optional<PlaybackResourcesV2Wrapper> getIfPresent(@Nonnull final PRSV2ResourceRequestKey request) {
        checkNotNull(request, "request");
        // The cache returns null when the key is not held. Mapping that to absent gives callers
        // one "no data" form, whether the key was never loaded or was loaded as absent.
        return MoreObjects.firstNonNull(mCache.getIfPresent(request), Optional.<PlaybackResourcesV2Wrapper>absent());
    }

    /**
     * Convenience method to get PlaybackResourcesV2 from {@link PlaybackResourcesV2Wrapper}
     */
    public Optional<PlaybackResourcesV2> getResources(@Nonnull final PRSV2ResourceRequestKey key) {
        checkNotNull(key, "key");
        Optional<PlaybackResourcesV2Wrapper> wrappedResources = get(key);
        if (wrappedResources.isPresent()) {
            return wrappedResources.get().getPlaybackResources();
        } else {
            return Optional.absent();
        }
    }

    /**
     * Get the {@link PlaybackResourcesV2Wrapper} if cached and valid.
     * <p>
     * Checks whether the resources are valid and throws the appropriate ContentException if they are not.
     *
     * @param playerRequest PlaybackResources request parameters to check validity on.
     * @return The playback resources for the given request.
     * @throws ContentException If the playback resources for the request are missing or invalid.
     */
    @Nonnull
    public PlaybackResourcesV2 getValidatedResources(@Nonnull final PRSV2ResourceRequestKey playerRequest)
            throws ContentException {
        checkNotNull(playerRequest, "key");

        try {
            // A cached entry that fails validation would otherwise be served again on every call.
            // The catch below drops it so the next get triggers a new load.
            return mValidator.validatePlayerResourcesV2(playerRequest.getTitleId(), get(playerRequest));
        } catch (final ContentException contentException) {
            // Invalidate cache on error, in case we're caching bad resources.
            mCache.invalidate(playerRequest);
            throw contentException;
        }
    }

    /**
     * Indicate that it is time to refresh the resources for the specific request
     *
     * @param request PlaybackResources request parameters that need to be fresh
     */
    public void load(@Nonnull final PRSV2ResourceRequestKey request) {
        checkNotNull(request, "key");
        // This reloads through the same loader even if an entry exists. The previous value, if
        // any, stays readable until the reload finishes.
        mCache.refresh(request);
    }

    /**
     * Insert a PlaybackResourcesWrapper into the cache, removing any previous value.
     *
     * @param request         The parameters to be used when requesting PlaybackResources for this title
     * @param resourcesWrapper   Resources to be cached
     */
    public void put(@Nonnull final PRSV2ResourceRequestKey request,
                    @Nonnull final PlaybackResourcesV2Wrapper resourcesWrapper) {
        checkNotNull(request, "key");
        checkNotNull(resourcesWrapper, "resourcesWrapper");
        // Wrapped in Optional.of so this entry is indistinguishable from one produced by a
        // successful load.
        mCache.put(request, Optional.of(resourcesWrapper));
    }

    /**
     * Remove a request's entry from the cache.
     *
     * @param request  The PlaybackResources request parameters for the specific entry to remove
     */
    public void remove(@Nonnull final PRSV2ResourceRequestKey request) {
        checkNotNull(request, "request");
        mCache.invalidate(request);
    }

    /**
     * Functional interface for a request loader
     */
    public interface PRSv2ResourcesLoader extends Function<PRSV2ResourceRequestKey, Optional<PlaybackResourcesV2Wrapper>> {
        @Override
        Optional<PlaybackResourcesV2Wrapper> apply(PRSV2ResourceRequestKey request);
    }

    /**
     * This is a {@link CacheLoader} that will perform network requests in order to load elements from
     * a {@link PlaybackResourcesCacheV2}. However, keys which require no PlaybackResources call (i.e. External
     * stream URLs) will be mapped to a no-op loader.
     */
    public static class PlaybackResourcesCacheLoader extends CacheLoader<PRSV2ResourceRequestKey, Optional<PlaybackResourcesV2Wrapper>> {

        private final ImmutableMap<VideoMaterialType, PRSv2ResourcesLoader> mLoadRequestMap;

        private PlaybackResourcesCacheLoader(@Nonnull ImmutableMap<VideoMaterialType, PRSv2ResourcesLoader> loadRequestMap) {
            mLoadRequestMap = checkNotNull(loadRequestMap, "loadRequestMap");
        }

        @Override
        public Optional<PlaybackResourcesV2Wrapper> load(@Nonnull PRSV2ResourceRequestKey key) {
            checkNotNull(key, "key");
            // Every VideoMaterialType a key can carry must have an entry in the map. The map has
            // no default, so a missing type leaves nothing to call apply on.
            return mLoadRequestMap.get(key.getVideoMaterialType()).apply(key);
        }
    }

    /**
     * Loader that makes PRS requests and reports them to REX.
     */
    public static class PRSv2ResourcesLoaderImpl implements PRSv2ResourcesLoader {
        private final GetCombinedPlaybackResources mGetCombinedPlaybackResources;
        private final AloysiusReportingExtensions mRex;

        public PRSv2ResourcesLoaderImpl(@Nonnull final GetCombinedPlaybackResources getCombinedPlaybackResources) {
            this(getCombinedPlaybackResources, AloysiusReportingExtensions.getInstance());
        }

        public PRSv2ResourcesLoaderImpl(
                @Nonnull final GetCombinedPlaybackResources getCombinedPlaybackResources,
                @Nonnull final AloysiusReportingExtensions rex) {
            this.mGetCombinedPlaybackResources = checkNotNull(getCombinedPlaybackResources, "getCombinedPlaybackResources");
            this.mRex = checkNotNull(rex, "rex");
        }

        @Nonnull
        private PRSV2ResourceRequest generatePRSv2Request(@Nonnull final PRSV2ResourceRequestKey request)
                throws ContentException {
            checkNotNull(request, "key");
            // Only Streaming maps to Streaming. Every other device consumption type, including any
            // added later, is treated as Download.
            final ConsumptionType consumptionType = request.getConsumptionType() == com.amazon.atvplaybackdevice.types.ConsumptionType.Streaming ?
                    ConsumptionType.Streaming : ConsumptionType.Download;

            final ResourceParamsCreator resourceParamsCreator = ResourceParamsCreatorFactory.buildPRSv2ParamsCreator(request);

            PlaybackResourceResponseV2Listener listener = new PlaybackResourceResponseV2Listener(VideoMaterialTypeUtils.toPlayersContentType(request
                    .getVideoMaterialType()));

            return new PRSV2ResourceRequest.Builder()
                    .titleId(request.getTitleId())
                    .videoMaterialType(request.getVideoMaterialType())
                    .consumptionType(consumptionType)
                    .paramsCreator(resourceParamsCreator)
                    .sessionContext(request.getSessionContext())
                    .forValidation(request.isForValidation())
                    .forRapidRecap(request.isRapidRecapRequested())
                    .forAutoPlayRequest(request.isAutoPlayRequested())
                    .shouldDisableHDR(request.shouldDisableHDR())
                    .responseListener(listener)
                    .build();
        }

        @Nonnull
        private ContentTypePivot getContentTypePivot(@Nonnull final PRSV2ResourceRequestKey request) {
            checkNotNull(request, "key");
            // A recap request is pivoted as RECAP even when the material is live. Keep this check
            // before the live/VOD split.
            if (request.isRapidRecapRequested()) {
                return ContentTypePivot.RECAP;
            }
            ContentType contentType = VideoMaterialTypeUtils.toPlayersContentType(request.getVideoMaterialType());
            return ContentType.isLive(contentType) ? ContentTypePivot.LIVE : ContentTypePivot.VOD;
        }

        /**
         * This method reports PRSv2 request type to REX if enabled.
         *
         * @param request requested PlaybackResources parameters
         */
        private void reportPRSV2ResultsToRex(@Nonnull final PRSV2ResourceRequestKey request) {
            checkNotNull(request, "key");
            final ContentType contentType = VideoMaterialTypeUtils.toPlayersContentType(request.getVideoMaterialType());
            // The report is gated per content type by config, so disabling it for one type does
            // not affect others.
            if (PlaybackResourcesV2Config.getInstance().shouldReportPrsRequestType(contentType)) {
                mRex.report(AloysiusReportingExtensions.REXType.PrsRequest,
                        PRSV2ResourceRequestKey.PrsVersion.PRSv2 + " " + request.getRequestType());
            }
        }


        public void cancelNetworkCall(@Nonnull final PRSV2ResourceRequestKey request) {
            checkNotNull(request, "key");
            final PRSV2ResourceRequest prsV2ResourceRequest;
            try {
                // The request is rebuilt from the key rather than looked up. Cancellation
                // therefore depends on generatePRSv2Request producing a request that the client
                // treats as the one already sent for that key.
                prsV2ResourceRequest = generatePRSv2Request(request);
                mGetCombinedPlaybackResources.cancelRequest(prsV2ResourceRequest);
            } catch (ContentException e) {
                // If the request cannot be rebuilt, nothing is cancelled and the call, if running,
                // continues.
                PlayerDLog.warnf("Generating PRSv2 Request failed for %s in PlaybackResourcesCacheV2", request.getTitleId());
            }
        }

        @Override
        public Optional<PlaybackResourcesV2Wrapper> apply(@Nonnull final PRSV2ResourceRequestKey key) {
            checkNotNull(key, "key");
            // The trace and the lifecycle timer are started before any work, so the finally block
            // can always close them.
            final TraceKey playbackResourceToken = Profiler.beginTrace(Profiler.TraceLevel.INFO, "%s:getPlaybackResourcesV2", getClass().getSimpleName());
            final LifecycleProfiler lifecycleProfiler = LifecycleProfilerFactory.createLifecycleProfiler();
            lifecycleProfiler.start(LifecycleProfilerMetrics.FETCH_PLAYBACK_RESOURCES);

            try {
                final PRSV2ResourceRequest playbackResourceRequest = generatePRSv2Request(key);
                final PlaybackResourcesV2Wrapper getCombinedPlaybackResources =
                        mGetCombinedPlaybackResources.get(playbackResourceRequest);
                // Reported only after a response is obtained. Failed fetches send nothing to REX.
                reportPRSV2ResultsToRex(key);
                return Optional.of(getCombinedPlaybackResources);
            } catch (BoltException | InterruptedException | ExecutionException | TimeoutException | ContentException e) {
                 PlayerDLog.exceptionf(e, "PlaybackResourcesCacheV2: exception making call to PRS for %s", key.getTitleId());
            } finally {
                Profiler.endTrace(playbackResourceToken);
                // The timer is ended before the metric is reported and reset afterwards.
                // Reordering would report a running or zeroed duration. This runs on success and
                // failure alike, so the fetch timing covers failed calls too.
                lifecycleProfiler.end(LifecycleProfilerMetrics.FETCH_PLAYBACK_RESOURCES);
                // The pivot is computed from the key, not the response, so it is available even
                // when the fetch failed.
                lifecycleProfiler.reportMetric(Collections.singletonList(new PmetLifecycleProfilerReporter()), getContentTypePivot(key));
                lifecycleProfiler.resetTimer();
            }
            return Optional.absent();
        }
    }

    /**
     * No-op PRSv2ResourcesLoader, will be used for non PlaybackResources requests.
     */
    public static class NoopPRSv2ResourcesLoader implements PRSv2ResourcesLoader {
        @Nonnull
        @Override
        public Optional<PlaybackResourcesV2Wrapper> apply(@Nonnull final PRSV2ResourceRequestKey key) {
            // Used for External and ValueAdded material, which needs no PlaybackResources call.
            // The absent result is cached like any other load result.
            return Optional.absent();
        }
    }
}
