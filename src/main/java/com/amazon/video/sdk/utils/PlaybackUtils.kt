/*
 * Declares the contract for getting playback resources for content, either freshly or from a
 * cache, for removing a cached entry, and for cancelling a network request for resources. All four
 * methods take the same nine parameters in the same order, covering content, audio track,
 * renderer, experiences, DAI support, invocation state, consumption type, session type and forced
 * AVC. Callers that later remove or cancel should pass the same values they used to fetch.
 */
package com.amazon.video.sdk.utils

import com.amazon.atvplaybackdevice.types.ConsumptionType
import com.amazon.avod.content.ContentSessionType
import com.amazon.avod.playback.renderer.RendererSchemeType
import com.amazon.avod.playbackresource.PlaybackResourcesInterface
import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.player.PlaybackExperience

interface PlaybackUtils {
    /**
     * The result is nullable, so callers must handle the case where no resources are returned.
     */
    fun getPlaybackResources(
        content: ContentConfig,
        initialAudioTrackId: String?,
        rendererSchemeType: RendererSchemeType?,
        playbackExperiences: List<PlaybackExperience>,
        shouldSupportDai: Boolean,
        hasPlaybackBeenInvoked: Boolean,
        consumptionType: ConsumptionType,
        contentSessionType: ContentSessionType,
        forceAVC: Boolean
    ): PlaybackResourcesInterface?

    fun getPlaybackResourcesFromCache(
        content: ContentConfig,
        initialAudioTrackId: String?,
        rendererSchemeType: RendererSchemeType?,
        playbackExperiences: List<PlaybackExperience>,
        shouldSupportDai: Boolean,
        hasPlaybackBeenInvoked: Boolean,
        consumptionType: ConsumptionType,
        contentSessionType: ContentSessionType,
        forceAVC: Boolean
    ): PlaybackResourcesInterface?

    fun removePlaybackResourcesFromCache(
        content: ContentConfig,
        initialAudioTrackId: String?,
        rendererSchemeType: RendererSchemeType?,
        playbackExperiences: List<PlaybackExperience>,
        shouldSupportDai: Boolean,
        hasPlaybackBeenInvoked: Boolean,
        consumptionType: ConsumptionType,
        contentSessionType: ContentSessionType,
        forceAVC: Boolean
    )

    /**
     * Returns nothing, so the caller gets no signal about whether a request was in flight or was
     * cancelled.
     */
    fun cancelNetworkRequestForPlaybackResources(
        content: ContentConfig,
        initialAudioTrackId: String?,
        rendererSchemeType: RendererSchemeType?,
        playbackExperiences: List<PlaybackExperience>,
        shouldSupportDai: Boolean,
        hasPlaybackBeenInvoked: Boolean,
        consumptionType: ConsumptionType,
        contentSessionType: ContentSessionType,
        forceAVC: Boolean
    )
}
