/*
 * Derives a cache key from a content config plus playback options, then uses it to fetch, peek at,
 * cancel or evict playback resources held in one forwarding cache. Each of the four public methods
 * takes the same nine parameters and passes them unchanged to createCacheRequest, so all four
 * build their key by the same steps. The two fetch methods log a ContentException and return null
 * instead of throwing. The cancel and remove methods return nothing.
 */
package com.amazon.video.sdk.utils

import com.amazon.atvplaybackdevice.types.ConsumptionType
import com.amazon.avod.content.ContentException
import com.amazon.avod.content.ContentSessionType
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCache
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCacheImpl
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCacheKey
import com.amazon.avod.content.urlvending.EPrivacyConsentData
import com.amazon.avod.playback.renderer.RendererSchemeType
import com.amazon.avod.playbackclient.utils.VideoMaterialTypeUtils
import com.amazon.avod.playbackresource.PlaybackResourcesInterface
import com.amazon.avod.util.PlayerDLog
import com.amazon.avod.xray.XRayPlaybackMode
import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.player.PlaybackExperience
import com.amazon.video.sdk.player.toPlayersContentType

/**
 * Implementation of PlaybackUtils.
 */
object PlaybackUtilsImpl : PlaybackUtils {

    /**
     * Fetched once from getInstance when this object is first initialised, and every method below
     * goes through this same reference.
     */
    private val forwardingCache: ForwardingPlaybackResourcesCache =
        ForwardingPlaybackResourcesCacheImpl.getInstance()

    /**
     * Only the nine arguments and the fields of content feed the key, and nothing here reads or
     * changes cache state.
     */
    private fun createCacheRequest(
        content: ContentConfig,
        initialAudioTrackId: String?,
        rendererSchemeType: RendererSchemeType?,
        playbackExperiences: List<PlaybackExperience>,
        shouldSupportDai: Boolean,
        hasPlaybackBeenInvoked: Boolean,
        consumptionType: ConsumptionType,
        contentSessionType: ContentSessionType,
        forceAVC: Boolean,
    ): ForwardingPlaybackResourcesCacheKey {
        // Two-step conversion: the content's video type becomes a players content type, which is
        // then mapped to the video material type the key needs.
        val videoMaterialType = VideoMaterialTypeUtils.fromPlayersContentType(
            toPlayersContentType(content.videoType)
        )
        // The title id, material type, consumption type and session context go to the Builder
        // constructor, and everything else is set through chained setters. When
        // content.dataPrivacy is null the consent falls back to EPrivacyConsentData.EMPTY, and the
        // X-Ray mode is always PLAYBACK whatever the inputs.
        val cacheRequestKey = ForwardingPlaybackResourcesCacheKey
            .Builder(
                true,
                content.titleId,
                videoMaterialType,
                consumptionType,
                content.sessionContext
            )
            .audioTrackId(initialAudioTrackId)
            .playbackEnvelope(content.playbackEnvelope)
            .contentSessionType(contentSessionType)
            .hasPlaybackBeenInvoked(hasPlaybackBeenInvoked)
            .showAds(content.showAds)
            .ePrivacyConsent(content.dataPrivacy?.gdprPrivacyConsent ?: EPrivacyConsentData.EMPTY)
            .clientPlaybackParameters(content.clientPlaybackParameters)
            .rendererSchemeType(rendererSchemeType)
            .xRayPlaybackMode(XRayPlaybackMode.PLAYBACK)
            .playbackExperiences(playbackExperiences)
            .shouldSupportDai(shouldSupportDai)
            .playbackToken(content.playbackToken)
            .forceAVC(forceAVC)
            .preserveCdnAffinity(content.preserveCdnAffinity)
            .build()

        return cacheRequestKey
    }

    /**
     * Builds the key and asks the cache to cancel any network call tied to it, returning nothing.
     */
    override fun cancelNetworkRequestForPlaybackResources(
        content: ContentConfig,
        initialAudioTrackId: String?,
        rendererSchemeType: RendererSchemeType?,
        playbackExperiences: List<PlaybackExperience>,
        shouldSupportDai: Boolean,
        hasPlaybackBeenInvoked: Boolean,
        consumptionType: ConsumptionType,
        contentSessionType: ContentSessionType,
        forceAVC: Boolean
    ) {
        createCacheRequest(
            content,
            initialAudioTrackId,
            rendererSchemeType,
            playbackExperiences,
            shouldSupportDai,
            hasPlaybackBeenInvoked,
            consumptionType,
            contentSessionType,
            forceAVC
        ).let { cacheRequestKey ->
            forwardingCache.cancelNetworkCall(cacheRequestKey)
        }
    }

    /**
     * Builds the key and asks the cache for validated resources matching it.
     */
    override fun getPlaybackResources(
        content: ContentConfig,
        initialAudioTrackId: String?,
        rendererSchemeType: RendererSchemeType?,
        playbackExperiences: List<PlaybackExperience>,
        shouldSupportDai: Boolean,
        hasPlaybackBeenInvoked: Boolean,
        consumptionType: ConsumptionType,
        contentSessionType: ContentSessionType,
        forceAVC: Boolean
    ): PlaybackResourcesInterface? {
        val cacheRequestKey = createCacheRequest(
            content,
            initialAudioTrackId,
            rendererSchemeType,
            playbackExperiences,
            shouldSupportDai,
            hasPlaybackBeenInvoked,
            consumptionType,
            contentSessionType,
            forceAVC
        )

        // Only ContentException is caught and turned into a logged null, so any other exception
        // reaches the caller.
        return try {
            forwardingCache.getValidatedResources(cacheRequestKey)
        } catch (contentException: ContentException) {
            PlayerDLog.logf("ContentException fetching playback resources", contentException)
            null
        }
    }

    /**
     * Looks only at an entry already in the cache. If getIfPresent returns null, or the entry has
     * no playbackResources, the result is null; otherwise get() is called on that value.
     */
    override fun getPlaybackResourcesFromCache(
        content: ContentConfig,
        initialAudioTrackId: String?,
        rendererSchemeType: RendererSchemeType?,
        playbackExperiences: List<PlaybackExperience>,
        shouldSupportDai: Boolean,
        hasPlaybackBeenInvoked: Boolean,
        consumptionType: ConsumptionType,
        contentSessionType: ContentSessionType,
        forceAVC: Boolean
    ): PlaybackResourcesInterface? {
        val cacheRequestKey = createCacheRequest(
            content,
            initialAudioTrackId,
            rendererSchemeType,
            playbackExperiences,
            shouldSupportDai,
            hasPlaybackBeenInvoked,
            consumptionType,
            contentSessionType,
            forceAVC
        )
        // As in getPlaybackResources, a ContentException from the lookup is logged and mapped to
        // null.
        return try {
            forwardingCache.getIfPresent(cacheRequestKey)?.playbackResources?.get()
        } catch (contentException: ContentException) {
            PlayerDLog.logf("ContentException fetching playback resources", contentException)
            null
        }
    }

    /**
     * Builds the key the same way as the other methods and evicts the matching entry from the
     * cache.
     */
    override fun removePlaybackResourcesFromCache(
        content: ContentConfig,
        initialAudioTrackId: String?,
        rendererSchemeType: RendererSchemeType?,
        playbackExperiences: List<PlaybackExperience>,
        shouldSupportDai: Boolean,
        hasPlaybackBeenInvoked: Boolean,
        consumptionType: ConsumptionType,
        contentSessionType: ContentSessionType,
        forceAVC: Boolean
    ) {
        createCacheRequest(
            content,
            initialAudioTrackId,
            rendererSchemeType,
            playbackExperiences,
            shouldSupportDai,
            hasPlaybackBeenInvoked,
            consumptionType,
            contentSessionType,
            forceAVC
        ).let { cacheRequestKey ->
            forwardingCache.remove(cacheRequestKey)
        }
    }
}
