package com.amazon.video.sdk.player

import com.amazon.avod.playback.renderer.RendererSchemeType
import com.google.common.collect.ImmutableList

/**
 * What a player asks the playback resource service for one piece of content: the content, the
 * audio tracks it prefers (none for live), the initial audio track, the live audio language (live
 * only), the renderer scheme, whether it is limited to AVC, and the playback experiences its
 * constraint allows.
 */
data class PlaybackResourcesData(
    val content: ContentConfig,
    val preferredAudioStreams: ImmutableList<String>,
    val initialAudioTrackId: String?,
    val liveAudioLanguage: String?,
    val rendererSchemeType: RendererSchemeType,
    val forceAVC: Boolean,
    val playbackExperiences: List<PlaybackExperience>
)
