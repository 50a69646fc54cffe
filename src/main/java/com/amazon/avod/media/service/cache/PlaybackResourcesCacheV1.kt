package com.amazon.avod.media.service.cache

import com.amazon.atvplaybackdevice.types.ConsumptionType
import com.amazon.atvplaybackdevice.types.Resource
import com.amazon.atvplaybackdevice.types.ResourceUsage
import com.amazon.atvplaybackdevice.types.VideoMaterialType
import com.amazon.avod.content.ContentException
import com.amazon.avod.content.ContentSessionType
import com.amazon.avod.content.config.PlaybackResourcesV2Config
import com.amazon.avod.media.events.AloysiusReportingExtensions
import com.amazon.avod.media.playback.ContentType
import com.amazon.avod.media.service.PlaybackResourcesValidator
import com.amazon.avod.media.service.PlayerResourcesAndParams
import com.amazon.avod.perf.Profiler
import com.amazon.avod.perf.TraceKey
import com.amazon.avod.playback.LifecycleProfiler
import com.amazon.avod.playback.LifecycleProfilerFactory
import com.amazon.avod.playbackclient.utils.VideoMaterialTypeUtils
import com.amazon.avod.playbackresource.PlaybackResourceConfig
import com.amazon.avod.playbackresource.PlaybackResources
import com.amazon.avod.playbackresource.PlaybackResourcesWrapper
import com.amazon.avod.pmet.ContentTypePivot
import com.amazon.avod.pmet.LifecycleProfilerMetrics
import com.amazon.avod.pmet.PmetLifecycleProfilerReporter
import com.amazon.avod.provider.module.impl.cache.CacheFactory
import com.amazon.avod.prs.ClientResourcesAndParams
import com.amazon.avod.prs.GetPlaybackResources
import com.amazon.avod.prs.GetPlaybackResourcesFactory
import com.amazon.avod.prs.GetPlaybackResourcesPlayerRequest
import com.amazon.avod.prs.PlaybackResourceResponseParser
import com.amazon.avod.util.PlayerDLog
import com.amazon.avod.util.SyeConfig
import com.amazon.bolthttp.BoltException
import com.google.common.base.Function
import com.google.common.base.MoreObjects
import com.google.common.base.Optional
import com.google.common.cache.CacheLoader
import com.google.common.cache.LoadingCache
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet

/**
 * Thread-safe cache for storing and retrieving {@link PlaybackResourcesWrapper} values keyed by
 * {@link PRSV1ResourceRequestKey}.
 */
class PlaybackResourcesCacheV1(
    private val cache: LoadingCache<PRSV1ResourceRequestKey, Optional<PlaybackResourcesWrapper>>,
    private val validator: PlaybackResourcesValidator
)
{
    /**
     * Puts the given response in the cache for the given request.
     *
     * @param resourcesWrapper A Wrapper that contains the Response received from the prs
     *     request for the titleId, consumptionType and videoMaterialType
     *     contained in the PRSV1ResourceRequestKey
     */
    fun put(
        request: PRSV1ResourceRequestKey,
        resourcesWrapper: PlaybackResourcesWrapper
    ) {
        // The wrapper is stored as given, whether or not it is entitled. Unlike the loader, this
        // does not filter by entitlement.
        cache.put(request, Optional.of(resourcesWrapper))
    }

    /**
     * Cancel the network call of getPlaybackResources(...).
     *
     * @param request The request of the PRS call to be cancelled.
     */
    fun cancelNetworkCall(request: PRSV1ResourceRequestKey) {
        // Cancellation always goes through the shared PRS-v1 loader, even for material types that
        // the loader map sends to the no-op loader.
        loadPlaybackResources.cancelRequest(request)
    }

    /**
     * Removes the cached value for the given request.
     *
     * @param request The fully-defined request associated with the cached value.
     */
    fun remove(request: PRSV1ResourceRequestKey) {
        cache.invalidate(request);
    }

    /**
     * Clears all cached {@link PlaybackResources}.
     */
    fun clearAll() {
        cache.invalidateAll();
    }

    /**
     * Reloads the value for the given request.
     *
     * @param request The fully-specified request to include the {@link PRSV1ResourceRequestKey} type
     */
    fun load(request: PRSV1ResourceRequestKey) {
        // refresh reloads the value; while it runs, get keeps returning the old value, if one
        // exists.
        cache.refresh(request)
    }

    /**
     * Gets the {@link PlaybackResourcesWrapper} for the given {@link
     * PRSV1ResourceRequestKey}. If there is no value available in the cache, or the current
     * value is expired, it will attempt to fetch it from the server via PRS.
     *
     * @param request The fully-specified request to include the {@link PRSV1ResourceRequestKey} type
     * @return The cached or loaded {@link PlaybackResourcesWrapper}, or absent.
     */
    operator fun get(request: PRSV1ResourceRequestKey): Optional<PlaybackResourcesWrapper> {
        // getUnchecked runs the loader on a miss and wraps checked loader failures in an unchecked
        // exception. A loader that finds nothing stores absent, and that absent stays cached until
        // it expires or is removed.
        return cache.getUnchecked(request)
    }

    /**
     *
     * Returns the {@link PlaybackResourcesWrapper} if a value for the given request is
     * held in the cache. Otherwise, this method returns absent.
     *
     * @param request The fully-specified request to include the {@link PRSV1ResourceRequestKey} type
     * @return The cached {@link PlaybackResourcesWrapper}, or absent.
     */
    fun getIfPresent(request: PRSV1ResourceRequestKey): Optional<PlaybackResourcesWrapper> {
        // Guava's getIfPresent returns null when no entry is held, so absent stands in for null
        // here; unlike get, this never triggers a load.
        return MoreObjects.firstNonNull(cache.getIfPresent(request), Optional.absent())
    }

    /**
     * Returns the RequestKeys currently held in the cache.
     *
     * @return A Set containing all of the available RequestKeys.
     */
    val keys: Set<PRSV1ResourceRequestKey>
        get() = cache.asMap().keys

    /**
     * Returns the {@link PlaybackResources} from the {@link PlaybackResourcesWrapper} object.
     *
     * @param request The fully-specified request to include the {@link PRSV1ResourceRequestKey} type
     * @return An optional {@code PlaybackResources} object that corresponds to the given
     *     {@link PRSV1ResourceRequestKey}.
     */
    fun getResources(request: PRSV1ResourceRequestKey): Optional<PlaybackResources> {
        val PlaybackResourcesWrapper: Optional<PlaybackResourcesWrapper> = get(request)
        if (PlaybackResourcesWrapper.isPresent) {
            return PlaybackResourcesWrapper.get().playbackResources
        }
        return Optional.absent()
    }

    /**
     * Returns the {@link PlaybackResources} from the cached {@link PlaybackResourcesWrapper} object, if any.
     *
     * @param request The fully-specified request to include the {@link PRSV1ResourceRequestKey} type
     * @return An optional {@code PlaybackResources} object that corresponds to the given
     *     {@link PRSV1ResourceRequestKey}.
     */
    fun getResourcesIfPresent(request: PRSV1ResourceRequestKey): Optional<PlaybackResources> {
        val PlaybackResourcesWrapper: Optional<PlaybackResourcesWrapper> = getIfPresent(request)
        if (PlaybackResourcesWrapper.isPresent) {
            return PlaybackResourcesWrapper.get().playbackResources
        }
        return Optional.absent()
    }

    /**
     * Gets the {@link PlaybackResourcesWrapper} for the given request and validates it. If the
     * validation fails, the cached value for the request is invalidated.
     *
     * @param request - The fully-specified request to include the {@link PRSV1ResourceRequestKey} type
     * @return A {@link PlaybackResources} object that corresponds to the given
     *     {@link PRSV1ResourceRequestKey}.
     * @throws ContentException If the media item is not in a playable state.
     */
    @Throws(ContentException::class)
    fun getValidatedResources(request: PRSV1ResourceRequestKey): PlaybackResources {
        try {
            val PlaybackResourcesWrapper: Optional<PlaybackResourcesWrapper> = get(request)
            // A failed validation raises ContentException; the catch below drops the entry before
            // rethrowing, so the next get reloads from the loader instead of returning the same
            // bad value again.
            return validator.validatePlayerResources(request.titleId, PlaybackResourcesWrapper)
        } catch (e: ContentException) {
            //Removes the invalid keys
            cache.invalidate(request)
            throw e
        }
    }

    /**
     * A default implementation of PRSv1ResourcesLoader which does nothing
     */
    class NoopPRSv1ResourcesLoader : PRSv1ResourcesLoader {
        override fun apply(request: PRSV1ResourceRequestKey?): Optional<PlaybackResourcesWrapper> {
            return Optional.absent()
        }
    }

    /**
     * This is injected into a cache to load {@link PlaybackResourcesWrapper} from network with PRS-v1
     * requester. It checks whether the [PRSV1ResourceRequestKey] comes from the Player SDK or a client
     * and configures specific parameters required to make the request.
     */
    class PRSv1PlaybackResourcesLoaderImpl(
        private val getPlaybackResources: GetPlaybackResources,
        private val aloysiusReportingExtensions: AloysiusReportingExtensions,
        private val syeConfig: SyeConfig = SyeConfig.getInstance(),
        private val playbackResourcesV2Config: PlaybackResourcesV2Config = PlaybackResourcesV2Config.getInstance(),
        private val playerResourcesAndParams: PlayerResourcesAndParams? = null,
        private val clientResourcesAndParams: ClientResourcesAndParams? = null
    ) : PRSv1ResourcesLoader {
        private val prsv1ResponseParser = PlaybackResourceResponseParser()

        override fun apply(request: PRSV1ResourceRequestKey?): Optional<PlaybackResourcesWrapper> {
            if (request == null) {
                PlayerDLog.warnf("%s: Got no playback resource with null cache request", this::class.java.simpleName)
                return Optional.absent()
            }
            val PlaybackResourcesWrapper: PlaybackResourcesWrapper? = if (request.isSDKRequest) {
                getPlaybackResourcesForPlayerSDK(request)
            } else {
                getPlaybackResourcesForClient(request)
            }

            // Only an entitled response becomes a present value. A null fetch and a non-entitled
            // response both become absent, and the cache stores that absent like any other value.
            return if (PlaybackResourcesWrapper != null && isEntitled(PlaybackResourcesWrapper)) {
                Optional.of(PlaybackResourcesWrapper)
            } else Optional.absent()
        }

        /**
         * Cancels the network call for getting player resources for the given request.
         *
         * @param request The request of the PRS call to be cancelled.
         */
        fun cancelRequest(request: PRSV1ResourceRequestKey) {
            if (request.isSDKRequest) {
                cancelPlaybackResourcesRequestForPlayerSDK(request)
                return
            }
            cancelPlaybackResourcesRequestForClient(request)
        }

        /**
         * Attempts to fecth [PlaybackResourcesWrapper] from PRS v1 service for SDK requests.
         *
         * @param request information necessary to invoke PRS v1
         */
        private fun getPlaybackResourcesForPlayerSDK(request: PRSV1ResourceRequestKey): PlaybackResourcesWrapper? {
            // Every field used later by the SDK path must be present; a missing one makes this
            // load return null, which apply turns into absent.
            if (!request.isSDKRequest || request.contentSessionType == null ||
                request.ePrivacyConsent == null || request.clientPlaybackParameters == null) {
                PlayerDLog.errorf("%s: The cache request %s is invalid", this::class.java.simpleName, request)
                return null
            }

            // The trace and lifecycle timer are only ended on the success path; an early return or
            // a BoltException leaves them open.
            val traceKey: TraceKey? = Profiler.beginTrace(Profiler.TraceLevel.INFO,
                    this::class.java.simpleName.plus(": getPlaybackResourcesFromNetwork"))
            val lifecycleProfiler: LifecycleProfiler = LifecycleProfilerFactory.createLifecycleProfiler()
            lifecycleProfiler.start(LifecycleProfilerMetrics.FETCH_PLAYBACK_RESOURCES)

            val contentType: ContentType = VideoMaterialTypeUtils.toPlayersContentType(request.videoMaterialType)
            val pivot: ContentTypePivot = if (ContentType.isLive(contentType)) ContentTypePivot.LIVE else ContentTypePivot.VOD

            // This must stay in step with the same derivation in
            // cancelPlaybackResourcesRequestForPlayerSDK. The cancel call passes the same
            // arguments as the get call, and a different resourceUsage would fail to match the
            // request in flight. Examples: Download gives immediate consumption; a streaming
            // Feature session gives cache resources until playback has been invoked; a streaming
            // Trailer goes to the cache-session check.
            val resourceUsage: ResourceUsage = if (request.consumptionType ==
                ConsumptionType.Download) {
                ResourceUsage.ImmediateConsumption
            } else if (request.contentSessionType == ContentSessionType.STREAMING &&
                request.videoMaterialType != VideoMaterialType.Trailer) {
                if (request.hasPlaybackBeenInvoked) ResourceUsage.ImmediateConsumption else ResourceUsage.CacheResources
            } else {
                if (ContentSessionType.isCacheSession(request.contentSessionType)) {
                    ResourceUsage.CacheResources
                } else {
                    ResourceUsage.ImmediateConsumption
                }
            }
            val additionalParams: PlayerResourcesAndParams? = getAdditionalResourcesAndParamsForSDK(request)
            if (additionalParams == null) {
                PlayerDLog.errorf("The cache request and resourcesAndAdditionalParams are invalid. Cancel call failed")
                return null
            }
            val PlaybackResourcesWrapper: PlaybackResourcesWrapper
            try {
                // The result is asserted non-null, so a null from get throws a
                // NullPointerException here. That exception is not caught, because only
                // BoltException is handled.
                PlaybackResourcesWrapper = getPlaybackResources.get(request.titleId, request.videoMaterialType,
                        request.consumptionType, resourceUsage,
                        additionalParams.getDesiredResourcesSet(), additionalParams,
                        request.sessionContext, prsv1ResponseParser, null)!!
            } catch (e: BoltException) {
                PlayerDLog.exceptionf(e, "Exception making cache request from player SDK for %s", request.titleId)
                return null
            }

            if (playbackResourcesV2Config.shouldReportPrsRequestType(contentType)) {
                reportPrsRequestType(PRSV2ResourceRequestKey.RequestType.PLAYER)
            }
            Profiler.endTrace(traceKey)
            lifecycleProfiler.end(LifecycleProfilerMetrics.FETCH_PLAYBACK_RESOURCES)
            lifecycleProfiler.reportMetric(listOf(PmetLifecycleProfilerReporter()), pivot)
            lifecycleProfiler.resetTimer()
            return PlaybackResourcesWrapper
        }

        /**
         * Attempts to fetch [PlaybackResourcesWrapper] from PRS v1 service for clients excluding Player SDK.
         *
         * @param request information necessary to invoke PRS v1
         */
        private fun getPlaybackResourcesForClient(request: PRSV1ResourceRequestKey): PlaybackResourcesWrapper? {
            if (request.isSDKRequest || request.xRayPlaybackMode == null) {
                PlayerDLog.errorf("%s: The cache request %s is invalid", this::class.java.simpleName, request)
                return null
            }
            val contentType: ContentType = VideoMaterialTypeUtils.toPlayersContentType(request.videoMaterialType)
            // The client path derives resource usage from consumptionType alone: Streaming gives
            // cache resources and everything else gives immediate consumption. This must match
            // cancelPlaybackResourcesRequestForClient.
            val resourceUsage = if (request.consumptionType == ConsumptionType.Streaming) {
                ResourceUsage.CacheResources
            } else {
                ResourceUsage.ImmediateConsumption
            }
            val additionalParams: ClientResourcesAndParams = getAdditionalResourcesAndParamsForClient(request)
                    ?: kotlin.run {
                        PlayerDLog.errorf("The cache request and resourcesAndAdditionalParams are invalid. Cancel Call failed")
                        return null
                    }

            var PlaybackResourcesWrapper: PlaybackResourcesWrapper? = null
            // A BoltException is logged and swallowed, leaving the wrapper null, and apply turns
            // that into absent. Unlike the SDK path, a null result here is allowed and does not
            // throw.
            try {
                PlaybackResourcesWrapper = getPlaybackResources.get(request.titleId, request.videoMaterialType,
                    request.consumptionType, resourceUsage,
                    additionalParams.getDesiredResourcesSet(), additionalParams, request.sessionContext,
                    prsv1ResponseParser, null)
            } catch (e: BoltException) {
                PlayerDLog.exceptionf(e, "Exception making cache request from client to cache for %s", request.titleId)
            }

            // The request type is only reported when a response was actually received.
            if (PlaybackResourcesWrapper != null && playbackResourcesV2Config.shouldReportPrsRequestType(contentType)) {
                reportPrsRequestType(PRSV2ResourceRequestKey.RequestType.CLIENT)
            }

            return PlaybackResourcesWrapper
        }

        /**
         * Determines whether the user was allowed to access the given title.
         *
         * @return Whether or not the user is entitled to watch the title.
         */
        private fun isEntitled(PlaybackResourcesWrapper: PlaybackResourcesWrapper): Boolean {
            // A wrapper with no resources counts as not entitled.
            return (PlaybackResourcesWrapper.playbackResources.isPresent
                    && PlaybackResourcesWrapper.playbackResources.get().isEntitled)
        }

        /**
         * Cancels the network call for getting player resources in the requests initiated from PlayerSDK.
         *
         * @param request Information necessary to cancel the PRS call.
         */
        private fun cancelPlaybackResourcesRequestForPlayerSDK(request: PRSV1ResourceRequestKey) {
            val streamingSessionForPlayerSDK = request.contentSessionType
            if (streamingSessionForPlayerSDK == null) {
                PlayerDLog.errorf("%s: The cache request %s is Invalid. Skip request cancellation",
                        this::class.java.simpleName, request)
                return
            }

            // This repeats the resourceUsage derivation in getPlaybackResourcesForPlayerSDK so the
            // cancel arguments match the original request.
            val resourceUsage = if (request.consumptionType == ConsumptionType.Download) {
                ResourceUsage.ImmediateConsumption
            } else if (request.contentSessionType == ContentSessionType.STREAMING &&
                request.videoMaterialType != VideoMaterialType.Trailer) {
                // invoke cache, in case playback was not invoked, else, pass in consumption
                if (request.hasPlaybackBeenInvoked) ResourceUsage.ImmediateConsumption else ResourceUsage.CacheResources
            } else {
                if (ContentSessionType.isCacheSession(request.contentSessionType)) {
                    ResourceUsage.CacheResources
                } else {
                    ResourceUsage.ImmediateConsumption
                }
            }

            val additionalParams: PlayerResourcesAndParams? = getAdditionalResourcesAndParamsForSDK(request)
            if (additionalParams == null) {
                PlayerDLog.errorf("%s: The cache request %s is Invalid. Skip request cancellation",
                        this::class.java.simpleName, request)
                return
            }

            // The arguments mirror the get call in getPlaybackResourcesForPlayerSDK, including the
            // parser instance and the trailing null.
            getPlaybackResources.cancelRequest(request.titleId, request.videoMaterialType, request.consumptionType,
                resourceUsage, additionalParams.getDesiredResourcesSet(), additionalParams,
                request.sessionContext, prsv1ResponseParser,
                null)
        }

        /**
         * Cancels the network call for getting player resources in the requests initiated from clients
         * except PlayerSDK.
         *
         * @param request The request of the PRS call to be cancelled.
         */
        private fun cancelPlaybackResourcesRequestForClient(request: PRSV1ResourceRequestKey) {
            val resourceUsage = if (request.consumptionType == ConsumptionType.Streaming) {
                ResourceUsage.CacheResources
            } else {
                ResourceUsage.ImmediateConsumption
            }

            val additionalParams: ClientResourcesAndParams? = getAdditionalResourcesAndParamsForClient(request)
            if (additionalParams == null) {
                PlayerDLog.errorf("The cache request and resourcesAndAdditionalParams are invalid. Cancel call failed")
                return
            }

            getPlaybackResources.cancelRequest(request.titleId, request.videoMaterialType, request.consumptionType,
                resourceUsage, additionalParams.getDesiredResourcesSet(), additionalParams,
                request.sessionContext, prsv1ResponseParser,
                null)
        }

        /**
         * Returns null when consent or the client playback parameters are missing, which aborts
         * both the fetch and the cancel. A constructor-supplied playerResourcesAndParams takes
         * precedence over one built from the request, but the null checks still apply first.
         */
        private fun getAdditionalResourcesAndParamsForSDK(request: PRSV1ResourceRequestKey): PlayerResourcesAndParams? {
            if (request.ePrivacyConsent == null || request.clientPlaybackParameters == null) {
                return null
            }
            val contentType: ContentType = VideoMaterialTypeUtils.toPlayersContentType(request.videoMaterialType)
            // The PRS consumption type is mapped to the playback-support enum. Anything other than
            // Download is treated as Streaming.
            val consumptionType = when (request.consumptionType) {
                ConsumptionType.Download -> com.amazon.avod.media.playback.support.ConsumptionType.Download
                else -> com.amazon.avod.media.playback.support.ConsumptionType.Streaming
            }
            return playerResourcesAndParams ?: PlayerResourcesAndParams(request.titleId, contentType,
                request.getAudioTrackId(), request.getPlaybackToken(),
                getDesiredResources(request.videoMaterialType,
                    request.shouldOnlyRequestFeatureResources),
                request.showAds, request.disableHDR, request.forceAVC, request.ePrivacyConsent,
                request.clientPlaybackParameters, request.rendererSchemeType, consumptionType)
        }

        private fun getAdditionalResourcesAndParamsForClient(request: PRSV1ResourceRequestKey):
                ClientResourcesAndParams? {
            // This repeats the check from getPlaybackResourcesForClient because the cancel path
            // calls this method directly.
            if (request.isSDKRequest || request.xRayPlaybackMode == null) {
                PlayerDLog.errorf("%s: The cache request %s is invalid", this::class.java.simpleName, request)
                return null
            }

            // An injected clientResourcesAndParams, when given, is used for every request
            // regardless of the request's material type.
            return clientResourcesAndParams ?: ClientResourcesAndParams.newInstance(request.videoMaterialType,
                request.xRayPlaybackMode)
        }

        private fun getDesiredResources(
            videoMaterialType: VideoMaterialType,
            shouldOnlyRequestFeatureResources: Boolean
        ): ImmutableSet<Resource> {
            // If we only need resources for the main feature, we can use only main resources.
            if (shouldOnlyRequestFeatureResources) return FEATURE_DESIRED_RESOURCES

            // The Sye URLs are only requested for live material while the Sye player is enabled.
            // In that case the set is the 8 base resources plus SyeUrlsV2, 9 in total.
            return if (VideoMaterialTypeUtils.isLive(videoMaterialType) && syeConfig.isPlayerEnabled) {
                ImmutableSet.builder<Resource>()
                        .addAll(BASE_DESIRED_RESOURCES)
                        .add(Resource.SyeUrlsV2)
                        .build()
            } else BASE_DESIRED_RESOURCES
        }

        /**
         * Initiates metrics event logging.
         *
         * @param requestType Type of request for PlaybackResourceRequest keys.
         */
        private fun reportPrsRequestType(requestType: PRSV2ResourceRequestKey.RequestType) {
            aloysiusReportingExtensions.report(
                AloysiusReportingExtensions.REXType.PrsRequest,
                String.format("%s %s", PRSV2ResourceRequestKey.PrsVersion.PRSv1, requestType)
            )
        }

        companion object {

            private val BASE_DESIRED_RESOURCES = ImmutableSet.of(
                    Resource.TrickplayUrls,
                    Resource.SubtitlePresets,
                    Resource.SubtitleUrls,
                    Resource.ForcedNarratives,
                    Resource.CuepointPlaylist,
                    Resource.PlaybackUrls,
                    Resource.PlaybackSettings,
                    Resource.TransitionTimecodes)

            /**
             * This holds 5 of the 8 base resources, without the cuepoint playlist, playback URLs
             * and playback settings.
             */
            private val FEATURE_DESIRED_RESOURCES = ImmutableSet.of(
                    Resource.TrickplayUrls,
                    Resource.SubtitlePresets,
                    Resource.SubtitleUrls,
                    Resource.ForcedNarratives,
                    Resource.TransitionTimecodes)
        }
    }

    /**
     * Loads {@link PlaybackResourcesWrapper} for a given [PRSV1ResourceRequestKey].
     */
    interface PRSv1ResourcesLoader : Function<PRSV1ResourceRequestKey?, Optional<PlaybackResourcesWrapper>>

    /**
     * This is injected into a cache to load {@link PlaybackResourcesWrapper}.
     * It checks what [VideoMaterialType] [PRSV1ResourceRequestKey] is related with, and dispatches
     * requests to the loader configured for it.
     */
    class PlaybackResourcesCacheLoader(private val loadRequestMap: ImmutableMap<VideoMaterialType, PRSv1ResourcesLoader>)
        : CacheLoader<PRSV1ResourceRequestKey, Optional<PlaybackResourcesWrapper>>() {

        override fun load(request: PRSV1ResourceRequestKey): Optional<PlaybackResourcesWrapper> {
            // Material types missing from the map fall back to the no-op loader, so they load as
            // absent instead of throwing. The null check on apply's result protects the cache,
            // because a Guava CacheLoader must not return null.
            val loader: PRSv1ResourcesLoader = loadRequestMap[request.videoMaterialType] ?: noopLocalPlayerResources
            return loader.apply(request) ?: Optional.absent()
        }
    }

    /**
     * A singleton class to instantiate [PlaybackResourcesCacheV1].
     */
    object SingletonHolder {
        /**
         * This is built once, when the holder object is first accessed. Cache size and
         * time-to-live come from PlaybackResourceConfig at that moment, so later config changes do
         * not resize the cache.
         */
        val instance: PlaybackResourcesCacheV1 = PlaybackResourcesCacheV1(
            CacheFactory.generateMemoryCache(
                PlaybackResourcesCacheConfig(
                    PlaybackResourceConfig.getInstance().playerResourcesCacheSize,
                    PlaybackResourceConfig.getInstance().playerResourcesCacheToLiveTimeMillis
                ),
                PlaybackResourcesCacheLoader(itemLoaderMap)
            ),
            PlaybackResourcesValidator.getInstance()
        )
    }

    companion object {
        private val noopLocalPlayerResources = NoopPRSv1ResourcesLoader()
        /**
         * A non-caching GetPlaybackResources instance is used, so the only caching layer is this
         * LoadingCache.
         */
        private val loadPlaybackResources = PRSv1PlaybackResourcesLoaderImpl(
            GetPlaybackResourcesFactory.createNonCachingInstance(GetPlaybackResourcesPlayerRequest()),
            AloysiusReportingExtensions.getInstance())
        /**
         * ImmutableMap.builder throws on duplicate keys at build time. Only Feature, Trailer and
         * LiveStreaming trigger network loads.
         */
        private val itemLoaderMap = ImmutableMap.builder<VideoMaterialType, PRSv1ResourcesLoader>()
            .put(VideoMaterialType.ValueAdded, noopLocalPlayerResources)
            .put(VideoMaterialType.Promo, noopLocalPlayerResources)
            .put(VideoMaterialType.External, noopLocalPlayerResources)
            .put(VideoMaterialType.VideoRoll, noopLocalPlayerResources)
            .put(VideoMaterialType.Feature, loadPlaybackResources)
            .put(VideoMaterialType.Trailer, loadPlaybackResources)
            .put(VideoMaterialType.LiveStreaming, loadPlaybackResources)
            .build()

        /**
         *
         * Accesses the singleton instance.
         */
        fun getInstance(): PlaybackResourcesCacheV1 {
            return SingletonHolder.instance
        }
    }
}
