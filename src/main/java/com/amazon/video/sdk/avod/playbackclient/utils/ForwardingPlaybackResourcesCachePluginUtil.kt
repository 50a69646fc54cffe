package com.amazon.video.sdk.avod.playbackclient.utils

import com.amazon.atvplaybackdevice.types.ConsumptionType
import com.amazon.avod.content.ContentSessionType
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCacheKey
import com.amazon.avod.media.download.plugin.ContentFetcherPluginContext
import com.amazon.avod.media.playback.VideoSpecification
import com.amazon.avod.media.service.PlayerResourcesExternalParamHolder
import com.amazon.avod.playback.renderer.RendererSchemeType
import com.amazon.avod.playbackclient.utils.VideoMaterialTypeUtils
import com.amazon.avod.xray.XRayPlaybackMode

/**
 * A helper class to perform intermediate operations required for Playback Resources Cache Plugin
 */
object ForwardingPlaybackResourcesCachePluginUtil {
    /**
     * Builds a [ForwardingPlaybackResourcesCacheKey] object only from [VideoSpecification]
     * @param videoSpecification              Video specification
     * @param consumptionType                 Consumption type
     * @param isSdkRequest                    Flag indicating if the request is made by Player SDK
     * @param sessionContext                  Map of session context
     * @param shouldOnlyRequestFeatureResources   If true, will only request feature resources and exclude media resources. Default is false.
     * @param contentSessionType              Content session type. Default is [ContentSessionType.CONTENT_CACHE]
     * @param xRayPlaybackMode                X-Ray playback mode. Default is [XRayPlaybackMode.PLAYBACK]
     * @param hasPlaybackBeenInvoked          Flag indicating if playback has been invoked. Default is false. Should be only set to true in the playback flow and not return this flow.
     * @return Forwarding playback resources cache key
     */
    @JvmOverloads
    fun buildPlaybackResourcesCacheKey(
        videoSpecification: VideoSpecification,
        consumptionType: ConsumptionType,
        isSdkRequest: Boolean,
        sessionContext: Map<String, String>,
        shouldOnlyRequestFeatureResources: Boolean = false,
        contentSessionType: ContentSessionType = ContentSessionType.CONTENT_CACHE,
        xRayPlaybackMode: XRayPlaybackMode = XRayPlaybackMode.PLAYBACK,
        hasPlaybackBeenInvoked: Boolean = false
    ): ForwardingPlaybackResourcesCacheKey {
        // isSdkRequest is passed as the builder's isPlaybackResourcesRequest argument, so SDK
        // requests are always keyed as playback-resources requests.
        return ForwardingPlaybackResourcesCacheKey.Builder(
            /*isPlaybackResourcesRequest=*/isSdkRequest,
            videoSpecification.titleId,
            VideoMaterialTypeUtils.fromPlayersContentType(videoSpecification.contentType),
            consumptionType,
            sessionContext
        ).audioTrackId(videoSpecification.primaryAudioTrackId)
            .playbackEnvelope(videoSpecification.playbackEnvelope)
            .playbackExperiences(videoSpecification.playbackExperiences)
            .playbackSettings(videoSpecification.playbackSettings)
            .contentSessionType(contentSessionType)
            .rendererSchemeType(
                PlayerResourcesExternalParamHolder.getRendererSchemeController().getRendererScheme(
                    RendererSchemeType.fromSchemeString(videoSpecification.rendererSchemeTypeString).orNull(),
                    null
                ).schemeType
            )
            .hasPlaybackBeenInvoked(hasPlaybackBeenInvoked)
            .xRayPlaybackMode(xRayPlaybackMode)
            .ePrivacyConsent(videoSpecification.ePrivacyConsent)
            .clientPlaybackParameters(videoSpecification.clientPlaybackParameters)
            .shouldSupportDai(videoSpecification.shouldSupportDai())
            .showAds(videoSpecification.shouldShowAds())
            .playbackToken(videoSpecification.playbackToken)
            .shouldOnlyRequestFeatureResources(shouldOnlyRequestFeatureResources)
            .forceAVC(videoSpecification.shouldForceAVC())
            .preserveCdnAffinity(videoSpecification.preserveCdnAffinity())
            .build()
    }

    /**
     * Builds a [ForwardingPlaybackResourcesCacheKey] object from [VideoSpecification]
     * and some additional fields provided in [ContentFetcherPluginContext]
     * @param pluginContext   Content fetcher plugin context
     * @param shouldOnlyRequestFeatureResources         If true, will only request feature resources and exclude media resources. Default is false.
     * @param contentSessionType       Content session type. Default is [ContentSessionType.CONTENT_CACHE]
     * @param hasPlaybackBeenInvoked           Flag indicating if playback has been invoked. Default is false. Should be only set to true in the playback flow and not return this flow.
     * @return Forwarding playback resources cache key
     */
    @JvmOverloads
    fun buildPlaybackResourcesCacheKeyFromPluginContext(
        pluginContext: ContentFetcherPluginContext,
        shouldOnlyRequestFeatureResources: Boolean = false,
        contentSessionType: ContentSessionType = ContentSessionType.CONTENT_CACHE,
        hasPlaybackBeenInvoked: Boolean = false
    ): ForwardingPlaybackResourcesCacheKey {
        // Requires pluginContext.videoSpecification to be non-null; a null value throws
        // NullPointerException here.
        return buildPlaybackResourcesCacheKey(
            /*videoSpecification=*/pluginContext.videoSpecification!!,
            pluginContext.consumptionType, /*isSdkRequest=*/
            true,
            pluginContext.sessionContext, shouldOnlyRequestFeatureResources,
            contentSessionType,
            pluginContext.xrayPlaybackMode,
            hasPlaybackBeenInvoked
        )
    }
}
