package com.amazon.avod.media.service.cache

import com.amazon.atvplaybackdevice.types.ConsumptionType
import com.amazon.atvplaybackdevice.types.Resource
import com.amazon.atvplaybackdevice.types.ResourceUsage
import com.amazon.atvplaybackdevice.types.VideoMaterialType
import com.amazon.avod.content.ContentException
import com.amazon.avod.content.ContentSessionType
import com.amazon.avod.content.config.PlaybackResourcesV2Config
import com.amazon.avod.media.events.AloysiusReportingExtensions
import com.amazon.avod.media.service.PlaybackResourcesValidator
import com.amazon.avod.media.service.PlayerResourcesAndParams
import com.amazon.avod.media.service.PlayerResourcesExternalParamHolder
import com.amazon.avod.media.service.cache.request.PlaybackResourcesCacheRequestWrapper
import com.amazon.avod.perf.Profiler
import com.amazon.avod.playback.LifecycleProfilerFactory
import com.amazon.avod.playbackclient.utils.VideoMaterialTypeUtils
import com.amazon.avod.playbackresource.PlaybackResourceConfig
import com.amazon.avod.playbackresource.PlaybackResources
import com.amazon.avod.playbackresource.PlaybackResourcesWrapper
import com.amazon.avod.pmet.LifecycleProfilerMetrics
import com.amazon.avod.pmet.PmetLifecycleProfilerReporter
import com.amazon.avod.provider.module.impl.cache.CacheFactory
import com.amazon.avod.prs.ClientResourcesAndParams
import com.amazon.avod.prs.GetPlaybackResources
import com.amazon.avod.prs.GetPlaybackResourcesFromNetwork
import com.amazon.avod.prs.GetPlaybackResourcesPlayerRequest
import com.amazon.avod.util.DLog
import com.amazon.avod.util.SyeConfig
import com.amazon.bolthttp.BoltException
import com.google.common.base.Optional
import com.google.common.cache.CacheLoader
import com.google.common.cache.LoadingCache
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import java.util.concurrent.TimeUnit

class PlaybackResourcesCache private constructor(
    cache: LoadingCache<PlaybackResourcesCacheRequestWrapper, Optional<PlaybackResourcesWrapper>>,
    validator: PlaybackResourcesValidator
) : PlaybackResourcesCacheBase<PlaybackResourcesCacheRequestWrapper, PlaybackResources, PlaybackResourcesWrapper>(
    cache,
    validator
) {

    object SingletonHolder {
        val instance: PlaybackResourcesCache

        init {
            val config = PlaybackResourceConfig.getInstance()
            instance = PlaybackResourcesCache(
                CacheFactory.generateMemoryCache(
                    PlaybackResourcesCacheConfig(
                        config.playerResourcesCacheSize,
                        TimeUnit.MINUTES.toMillis(config.mPlayerResourcesCacheToLiveTimeMinutes.value.toLong())
                    ),
                    PlaybackResourcesCacheLoader(itemLoaderMap)
                ),
                PlaybackResourcesValidator.getInstance()
            )
        }
    }

    @Throws(ContentException::class)
    fun getValidatedResources(request: PlaybackResourcesCacheRequestWrapper): PlaybackResources {

        // Drop the cached entry when validation fails so that the next call loads it again
        try {

            return validator.validatePlayerResources(cache.getUnchecked(request), request.request.titleId)
        } catch (e: ContentException) {
            cache.invalidate(request)
            throw e
        }
    }

    private class LoadPlaybackResources : PlaybackResourcesLoader<PlaybackResourcesCacheRequestWrapper, PlaybackResourcesWrapper> {
        private val getPlaybackResources: GetPlaybackResources
        private val syeConfig: SyeConfig
        private val playbackResourcesV2Config: PlaybackResourcesV2Config

        // Preset parameters; when null, fresh ones are built for each request
        private val playerResourcesAndParams: PlayerResourcesAndParams? = null
        private val clientResourcesAndParams: ClientResourcesAndParams? = null
        private val aloysiusReportingExtensions: AloysiusReportingExtensions

        constructor(
            getPlaybackResources: GetPlaybackResourcesFromNetwork,
            aloysiusReportingExtensions: AloysiusReportingExtensions
        ) {
            syeConfig = SyeConfig.getInstance()
            playbackResourcesV2Config = PlaybackResourcesV2Config.getInstance()
            this.getPlaybackResources = getPlaybackResources
            this.aloysiusReportingExtensions = aloysiusReportingExtensions
        }

        override fun apply(request: PlaybackResourcesCacheRequestWrapper?): Optional<PlaybackResourcesWrapper> {
            request?:run {
                DLog.warnf(LoadPlaybackResources::class.java.simpleName + ": Got no playback resource with null cache request")
                return Optional.absent()
            }
            val cacheRequest = request.request
            val isSDKRequest = cacheRequest.isSDKRequest
            val cacheResources = ResourceUsage.CacheResources
            val transientResources = ResourceUsage.ImmediateConsumption
            val asin = cacheRequest.titleId
            val consumptionType = cacheRequest.consumptionType
            val videoMaterialType = cacheRequest.videoMaterialType
            var toResponse: PlaybackResourcesWrapper?
            if (isSDKRequest) {
                val contentSessionType = cacheRequest.contentSessionType
                if (!(isSDKRequest
                            && contentSessionType != null
                            && cacheRequest.ePrivacyConsent != null
                            && cacheRequest.clientPlaybackParameters != null)
                ) {

                    DLog.errorf(LoadPlaybackResources::class.java.simpleName + ": The cache request " + request + " is invalid")
                    toResponse = null
                } else {
                    val scope = Profiler.beginTrace(
                        2,
                        LoadPlaybackResources::class.java.simpleName + ": getPlaybackResourcesFromNetwork"
                    )
                    val profiler = LifecycleProfilerFactory.createLifecycleProfiler()
                    profiler.start(LifecycleProfilerMetrics.FETCH_PLAYBACK_RESOURCES)
                    val playersContentType = VideoMaterialTypeUtils.toPlayersContentType(videoMaterialType)
                    val cacheUsage =
                        if (consumptionType === ConsumptionType.Download
                            || (if (contentSessionType === ContentSessionType.STREAMING && videoMaterialType !== VideoMaterialType.Trailer)
                                cacheRequest.hasPlaybackBeenInvoked
                            else
                                contentSessionType !== ContentSessionType.CONTENT_CACHE && contentSessionType !== ContentSessionType.LIVE_CACHE)
                        )
                            transientResources
                        else
                            cacheResources
                    val optResourcesAndParams = getAdditionalResourcesAndParamsForSDK(request)
                    optResourcesAndParams?:run {
                        DLog.errorf("The cache request and resourcesAndAdditionalParams are invalid. Cancel call failed")
                        return Optional.absent()
                    }
                    val resourcesAndParams = optResourcesAndParams
                    try {
                        toResponse = getPlaybackResources.get(
                            cacheRequest.titleId,
                            cacheRequest.videoMaterialType,
                            cacheRequest.consumptionType,
                            cacheUsage,
                            resourcesAndParams.mDesiredResources,
                            resourcesAndParams,
                            cacheRequest.sessionContext,
                            request.prsV1Parser,
                            null
                        )
                    } catch (e: BoltException) {
                        DLog.exceptionf(e, "Exception making cache request from player SDK for %s", asin)
                        toResponse = null
                    }
                    if (toResponse != null
                        && playbackResourcesV2Config.shouldReportPrsRequestType(playersContentType)
                    ) {
                        reportPrsRequestType(PRSV2ResourceRequestKey.RequestType.PLAYER)
                    }
                    Profiler.endTrace(scope)
                    profiler.end(LifecycleProfilerMetrics.FETCH_PLAYBACK_RESOURCES)
                    profiler.reportMetric(listOf(PmetLifecycleProfilerReporter()))
                }
            } else if (!isSDKRequest && cacheRequest.xRayPlaybackMode != null) {
                val playersContentType = VideoMaterialTypeUtils.toPlayersContentType(videoMaterialType)
                val cacheUsage = if (consumptionType === ConsumptionType.Streaming) cacheResources else transientResources
                val optResourcesAndParams = getAdditionalResourcesAndParamsForClient(request)
                if (optResourcesAndParams != null) {
                    val resourcesAndParams = optResourcesAndParams
                    try {
                        toResponse = getPlaybackResources.get(
                            cacheRequest.titleId,
                            cacheRequest.videoMaterialType,
                            cacheRequest.consumptionType,
                            cacheUsage,
                            resourcesAndParams.mResourceSet,
                            resourcesAndParams,
                            cacheRequest.sessionContext,
                            request.prsV1Parser,
                            null
                        )
                    } catch (e: BoltException) {
                        DLog.exceptionf(e, "Exception making cache request from client to cache for %s", asin)
                        toResponse = null
                    }
                    if ((toResponse != null
                                        && playbackResourcesV2Config.shouldReportPrsRequestType(playersContentType))
                    ) {
                        reportPrsRequestType(PRSV2ResourceRequestKey.RequestType.CLIENT)
                    }
                } else {
                    DLog.errorf("The cache request and resourcesAndAdditionalParams are invalid. Cancel Call failed")
                    toResponse = null
                }
            } else {
                DLog.errorf(LoadPlaybackResources::class.java.simpleName + ": The cache request " + cacheRequest + " is invalid")
                toResponse = null
            }

            return if (toResponse != null && toResponse.mPlaybackResources.isPresent
                && toResponse.mPlaybackResources.get().mIsEntitled
            ) {
                Optional.of<PlaybackResourcesWrapper>(toResponse)
            } else {
                Optional.absent<PlaybackResourcesWrapper>()
            }
        }

        private fun getAdditionalResourcesAndParamsForClient(request: PlaybackResourcesCacheRequestWrapper): ClientResourcesAndParams? {
            val cacheRequest = request.request
            if (cacheRequest.isSDKRequest || cacheRequest.xRayPlaybackMode == null) {
                DLog.errorf(LoadPlaybackResources::class.java.simpleName + ": The cache request " + cacheRequest + " is invalid")
                return null
            }
            val xRayPlaybackMode = cacheRequest.xRayPlaybackMode ?: return null
            return clientResourcesAndParams ?: ClientResourcesAndParams.newInstance(
                cacheRequest.videoMaterialType,
                xRayPlaybackMode
            )
        }

        private fun getAdditionalResourcesAndParamsForSDK(request: PlaybackResourcesCacheRequestWrapper): PlayerResourcesAndParams? {
            val cacheRequest = request.request
            if (cacheRequest.ePrivacyConsent == null || cacheRequest.clientPlaybackParameters == null) {
                return null
            }

            val videoMaterialType = cacheRequest.videoMaterialType
            val playersContentType = VideoMaterialTypeUtils.toPlayersContentType(videoMaterialType)
            if (playerResourcesAndParams == null) {
                val mId = cacheRequest.titleId
                val optionalAudioTrackId = Optional.fromNullable(cacheRequest.audioTrackId)
                val consumptionType = com.amazon.avod.media.playback.support.ConsumptionType.Streaming
                val desiredResources: ImmutableSet<Resource> =
                    if (VideoMaterialTypeUtils.isLive(videoMaterialType) && syeConfig.isPlayerEnabled) {
                    ImmutableSet.builder<Resource>()
                        .addAll(BASE_DESIRED_RESOURCES)
                        .add(Resource.SyeUrlsV2)
                        .build()
                } else
                    BASE_DESIRED_RESOURCES
                return PlayerResourcesAndParams(
                            mId,
                            optionalAudioTrackId,
                            consumptionType,
                            playersContentType,
                            Optional.absent(),
                            Optional.absent(),
                            null,
                            PlayerResourcesExternalParamHolder.getPlaybackSupportEvaluator(),
                            cacheRequest.rendererSchemeType,
                            cacheRequest.playbackToken,
                            cacheRequest.ePrivacyConsent,
                            cacheRequest.clientPlaybackParameters,
                            PlayerResourcesExternalParamHolder.getAdvertisingIdCollector(),
                            desiredResources,
                            PlayerResourcesExternalParamHolder.getRendererSchemeController(),
                            cacheRequest.showAds,
                            cacheRequest.disableHDR
                        )

            }
            return playerResourcesAndParams
        }

        private fun reportPrsRequestType(requestType: PRSV2ResourceRequestKey.RequestType) {
            val reportMessage = String.format(
                "%s %s",
                PRSV2ResourceRequestKey.PrsVersion.PRSv1,
                requestType
            )
            aloysiusReportingExtensions.`report$enumunboxing$`(71, reportMessage)
        }

        companion object {
            // All the resources that PRS should enrich in the response
            private val BASE_DESIRED_RESOURCES: ImmutableSet<Resource> =
                ImmutableSet.of(
                    Resource.TrickplayUrls,
                    Resource.SubtitlePresets,
                    Resource.SubtitleUrls,
                    Resource.ForcedNarratives,
                    Resource.CuepointPlaylist,
                    Resource.PlaybackUrls,
                    Resource.PlaybackSettings,
                    Resource.TransitionTimecodes
                )
        }
    }

    private class PlaybackResourcesCacheLoader(private val loadRequestMap: ImmutableMap<VideoMaterialType, PlaybackResourcesLoader<PlaybackResourcesCacheRequestWrapper, PlaybackResourcesWrapper>>) :
        CacheLoader<PlaybackResourcesCacheRequestWrapper, Optional<PlaybackResourcesWrapper>>() {
        override fun load(request: PlaybackResourcesCacheRequestWrapper): Optional<PlaybackResourcesWrapper> {
            val materialType = request.request.videoMaterialType
            var playerResourcesLoader = loadRequestMap[materialType]
            if (playerResourcesLoader == null) {
                playerResourcesLoader = noopLocalPlayerResources
            }

            val loadedPlayerResources = playerResourcesLoader!!.apply(request)
            return loadedPlayerResources ?: Optional.absent<PlaybackResourcesWrapper>()
        }
    }

    companion object {
        private val noopLocalPlayerResources: NoopLocalPlaybackResources<PlaybackResourcesCacheRequestWrapper, PlaybackResourcesWrapper> =
            NoopLocalPlaybackResources()
        private val loadPlaybackResources: LoadPlaybackResources
        private val itemLoaderMap: ImmutableMap<VideoMaterialType, PlaybackResourcesLoader<PlaybackResourcesCacheRequestWrapper, PlaybackResourcesWrapper>>

        init {
            loadPlaybackResources = LoadPlaybackResources(
                GetPlaybackResourcesFromNetwork(GetPlaybackResourcesPlayerRequest()),
                AloysiusReportingExtensions.getInstance()
            )

            val builder = ImmutableMap.builder<VideoMaterialType, PlaybackResourcesLoader<PlaybackResourcesCacheRequestWrapper, PlaybackResourcesWrapper>>()
            builder.put(VideoMaterialType.ValueAdded, noopLocalPlayerResources)
            builder.put(VideoMaterialType.Promo, noopLocalPlayerResources)
            builder.put(VideoMaterialType.External, noopLocalPlayerResources)
            builder.put(VideoMaterialType.VideoRoll, noopLocalPlayerResources)
            builder.put(VideoMaterialType.Feature, loadPlaybackResources)
            builder.put(VideoMaterialType.Trailer, loadPlaybackResources)
            builder.put(VideoMaterialType.LiveStreaming, loadPlaybackResources)
            itemLoaderMap = builder.build()
        }
    }
}
