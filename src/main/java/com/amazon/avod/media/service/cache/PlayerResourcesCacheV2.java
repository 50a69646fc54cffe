/*
 * Serves PRS V2 playback resources through one process-wide, in-memory Guava loading cache keyed
 * by PRSV2ResourceRequest. When the cache must load an entry, PlaybackResourcesCacheLoader chooses
 * a loader by the request's video material type: live streaming calls PRS, and the other listed
 * types use a no-op loader. getValidatedResources runs the validator on the response and drops the
 * entry if fetching or validation throws ContentException, so the next call loads it again.
 */
package com.amazon.avod.media.service.cache;

import com.amazon.atvplaybackdevice.types.VideoMaterialType;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.media.service.PlaybackResourcesValidator;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.LifecycleProfilerFactory;
import com.amazon.avod.playbackresource.PlaybackResourceConfig;
import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2;
import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2Wrapper;
import com.amazon.avod.pmet.LifecycleProfilerMetrics;
import com.amazon.avod.pmet.PmetLifecycleProfilerReporter;
import com.amazon.avod.provider.module.impl.cache.CacheFactory;
import com.amazon.avod.prs.GetCombinedPlaybackResources;
import com.amazon.avod.prs.GetPlaybackResourcesFactory;
import com.amazon.avod.prs.GetPlaybackResourcesPlayerRequest;
import com.amazon.avod.prs.GetPlaybackResourcesV2PlayerRequest;
import com.amazon.avod.prs.PRSV2ResourceRequest;
import com.amazon.avod.util.DLog;
import com.amazon.bolthttp.BoltException;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * A loading cache that stores PRS V2 playback resources responses, here generically referred to
 * as PlayerResources.
 */
public class PlayerResourcesCacheV2 extends
        PlayerResourcesCacheBase<PRSV2ResourceRequest, PlaybackResourcesV2, PlaybackResourcesV2Wrapper> {

    /* default */ PlayerResourcesCacheV2(final LoadingCache<PRSV2ResourceRequest, Optional<PlaybackResourcesV2Wrapper>> cache,
                                         final PlaybackResourcesValidator validator) {
        // Hands the cache and the validator to the base class; getValidatedResources later reaches
        // them as mCache and mValidator.
        super(cache, validator);
    }

    /**
     * Looks up the response for the provided request in the cache, loading it if missing, and
     * validates it. The cache entry is invalidated when validation fails.
     *
     * @param request The request capturing all information required for video playback.
     * @throws ContentException Indicates the response could not be obtained or did not pass validation.
     * @return The validated playback resources.
     */
    public PlaybackResourcesV2 getValidatedResources(final PRSV2ResourceRequest request) throws ContentException {
        Preconditions.checkNotNull(request, "request");

        try {
            final PlaybackResourcesV2Wrapper response = getResponse(request);
            return mValidator.validatePlayerResourcesV2(request.getTitleId(), response);
        } catch (final ContentException e) {
            // Runs for failures from both getResponse and the validator, so a failed or invalid
            // entry is not served again until it is reloaded. The exception is rethrown unchanged.
            mCache.invalidate(request);
            throw e;
        }
    }

    /**
     * Maps each video material type to its loader. Only live streaming loads from PRS; the other
     * types use a no-op loader.
     */
    private static ImmutableMap<VideoMaterialType, PlayerResourcesLoader> getItemLoaderMap() {
        // The only loader that contacts PRS. It is built from the factory's non-caching instance
        // with the V1 and V2 player request objects, and one instance serves every live streaming
        // load.
        final LoadPlayerResources liveStreamingLoader =
                new LoadPlayerResources(GetPlaybackResourcesFactory.createNonCachingInstance(
                new GetPlaybackResourcesPlayerRequest(),
                new GetPlaybackResourcesV2PlayerRequest()));

        // A single no-op instance is shared by the four non-live types.
        final NoopLocalPlayerResources<PRSV2ResourceRequest, PlaybackResourcesV2Wrapper> noopLoader =
                new NoopLocalPlayerResources<>();

        return ImmutableMap.<VideoMaterialType, PlayerResourcesLoader>builder()
                .put(VideoMaterialType.Feature, noopLoader)
                .put(VideoMaterialType.Trailer, noopLoader)
                .put(VideoMaterialType.LiveStreaming, liveStreamingLoader)
                .put(VideoMaterialType.External, noopLoader)
                .put(VideoMaterialType.ValueAdded, noopLoader)
                .build();
    }

    /**
     * Guava CacheLoader that the cache calls when an entry must be loaded. It only dispatches by
     * material type.
     */
    private static class PlaybackResourcesCacheLoader extends CacheLoader<PRSV2ResourceRequest, Optional<PlaybackResourcesV2Wrapper>> {
        private final ImmutableMap<VideoMaterialType, PlayerResourcesLoader> mLoadRequestMap;

        private PlaybackResourcesCacheLoader(
                final ImmutableMap<VideoMaterialType, PlayerResourcesLoader> loadRequestMap) {
            mLoadRequestMap = Preconditions.checkNotNull(loadRequestMap, "loadRequestMap");
        }

        @Override
        public Optional<PlaybackResourcesV2Wrapper> load(final PRSV2ResourceRequest request) {
            Preconditions.checkNotNull(request, "request");
            // ImmutableMap.get returns null for a material type with no entry, so such a request
            // throws NullPointerException here instead of loading. Whatever Optional the chosen
            // loader returns, including absent, is stored by the cache as the entry.
            return mLoadRequestMap.get(request.getVideoMaterialType()).apply(request);
        }
    }

    static class LoadPlayerResources implements PlayerResourcesLoader<PRSV2ResourceRequest, PlaybackResourcesV2Wrapper> {
        private final GetCombinedPlaybackResources mGetCombinedPlaybackResources;
        private final LifecycleProfiler mLifecycleProfiler;

        /* default */ LoadPlayerResources(final GetCombinedPlaybackResources getCombinedPlaybackResources) {
            mGetCombinedPlaybackResources = Preconditions.checkNotNull(getCombinedPlaybackResources, "getCombinedPlaybackResources");
            // One profiler per loader instance, reused by every call to apply.
            mLifecycleProfiler = LifecycleProfilerFactory.createLifecycleProfiler();
        }

        /**
         * Retrieve up-to-date playback resources for a single request from PRS directly.
         *
         * @param request The request capturing all information required for playback.
         * @return The playback resources, or absent if the call to PRS failed.
         */
        @Override
        public Optional<PlaybackResourcesV2Wrapper> apply(final PRSV2ResourceRequest request) {
            Preconditions.checkNotNull(request, "request");
            final TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.INFO, "%s:getPlaybackResourcesV2",
                    getClass().getSimpleName());
            // Started before the try, so the finally block always has a started metric to end and
            // report, whether the call succeeds or fails.
            mLifecycleProfiler.start(LifecycleProfilerMetrics.FETCH_PLAYBACK_RESOURCES);
            try {
                final PlaybackResourcesV2Wrapper playbackResourcesV2 = mGetCombinedPlaybackResources.get(request);
                return Optional.of(playbackResourcesV2);
            } catch (final BoltException | InterruptedException | ExecutionException | TimeoutException e) {
                DLog.exceptionf(e, "PlayerResourcesCacheV2: exception making call to PRS for %s", request.getTitleId());
                return Optional.absent();
            } finally {
                // Runs on both paths: it ends the trace, stops the fetch metric and reports it
                // through a new PMET reporter on each call.
                Profiler.endTrace(trace);
                mLifecycleProfiler.end(LifecycleProfilerMetrics.FETCH_PLAYBACK_RESOURCES);
                mLifecycleProfiler.reportMetric(Collections.singletonList(new PmetLifecycleProfilerReporter()));
            }
        }
    }

    public static PlayerResourcesCacheV2 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is built when this class is first initialized, normally on the first
     * getInstance call. JVM class initialization runs that once, even with concurrent callers.
     * Cache size and entry lifetime are read from PlaybackResourceConfig only at that moment.
     */
    public static class SingletonHolder {
        private static final PlayerResourcesCacheV2 INSTANCE = new PlayerResourcesCacheV2(
                CacheFactory.generateMemoryCache(new PlayerResourcesCacheConfig(
                        PlaybackResourceConfig.getInstance().getPlayerResourcesCacheSize(),
                        PlaybackResourceConfig.getInstance().getPlayerResourcesCacheToLiveTimeMillis()),
                        new PlaybackResourcesCacheLoader(getItemLoaderMap())),
                new PlaybackResourcesValidator());
    }
}
