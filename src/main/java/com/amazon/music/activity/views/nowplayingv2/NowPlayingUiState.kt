package com.amazon.music.activity.views.nowplayingv2

import CoreInterface.v1_0.Method
import Remote.DetailTemplateInterface.v3_0.OverflowMenuItemElement
import Remote.GalleryTemplateInterface.v3_0.WidgetElement
import Remote.NowPlayingTemplateInterface.v2_0.NowPlayingDiscoverySectionElement
import VelriDor.v1_0.AudioVideoStateElement

/**
 * Immutable UI state for the Compose Now Playing screen.
 */
data class NowPlayingUiState(
    // -- Media --
    val backgroundImageUrl: String? = null,
    val albumArtUrl: String? = null,

    val title: String = "",
    val subtitle: String = "",

    val audioQualityLabel: String? = null,
    val isAudioStatsAvailable: Boolean = false,
    val isAudioStatsVisible: Boolean = false,
    val audioStatsTrackQuality: String? = null,
    val audioStatsCurrentQuality: String? = null,
    val audioStatsDeviceCapability: String? = null,

    // -- Transport --
    val positionMs: Long = 0,
    val durationMs: Long = 0,
    val bufferedMs: Long = 0,
    val isPlaying: Boolean = false,
    val isSeekEnabled: Boolean = true,

    // -- Ad --
    val isAdPlayback: Boolean = false,
    val isVideoAd: Boolean = false,
    val advertisementSequence: Long = -1,

    // -- Video --
    val isVideoPlaying: Boolean = false,
    val isVideoMode: Boolean = false,
    val mediaPresentationMode: MediaPresentationMode = MediaPresentationMode.UNKNOWN,
    val isVideoPodcast: Boolean = false,
    val isVideoBuffering: Boolean = false,

    // -- Audio/Video Toggle --
    val audioVideoState: AudioVideoStateElement.State? = null,
    val audioVideoToggleLabel: String? = null,
    val isAudioVideoToggleVisible: Boolean = false,
    val isAudioVideoToggleEnabled: Boolean = false,
    val isAudioVideoSwitchLoading: Boolean = false,
    val audioVideoSwitchTarget: AudioVideoStateElement.State? = null,

    // -- Closed Captions --
    val isClosedCaptionsVisible: Boolean = false,
    val isClosedCaptionsAvailable: Boolean = false,
    val isClosedCaptionsOn: Boolean = false,
    val closedCaptionsLabel: String? = null,
    val closedCaptionsAltText: String? = null,
    val captionText: String = "",

    // -- Ad Info --
    val isPlayingAd: Boolean = false,
    val adBadgeLabel: String? = null,
    val adPositionLabel: String? = null,
    val adSkipLabel: String? = null,
    val adTimeRemaining: String = "",
    val isAdSkippable: Boolean = false,

    // -- Engagement --
    val isFavorite: Boolean = false,
    val isFavoriteVisible: Boolean = false,

    // -- Lyrics --
    val lyricsLines: List<String> = emptyList(),
    val activeLyricsLine: Int = -1,
    val isLyricsVisible: Boolean = false,
    val isLyricsAvailable: Boolean = false,
    val lyricsButtonLabel: String? = null,

    // -- Transport Controls State --
    val shuffleState: ShuffleState = ShuffleState.OFF,
    val repeatState: RepeatState = RepeatState.OFF,
    val isShuffleEnabled: Boolean = true,
    val isRepeatEnabled: Boolean = true,
    val isPreviousEnabled: Boolean = true,
    val isNextEnabled: Boolean = true,
    val isPlayEnabled: Boolean = true,

    // -- Transport Controls Visibility --
    val isShuffleVisible: Boolean = false,
    val isRepeatVisible: Boolean = false,
    val isPreviousVisible: Boolean = true,
    val isNextVisible: Boolean = true,

    // -- Queue --
    val isQueueVisible: Boolean = false,
    val isQueueSupported: Boolean = false,
    val queueItems: List<QueueItemData> = emptyList(),
    val queueTitle: String = "",

    // -- Discovery Panel --
    val isDiscoveryExpanded: Boolean = false,
    val discoveryWidgets: List<WidgetElement> = emptyList(),
    val discoverySection: NowPlayingDiscoverySectionElement? = null,
    val expansion: DiscoveryExpansion = DiscoveryExpansion.None,
    val playInPlaceFocusSignal: Int = 0,
    val audioVideoToggleFocusSignal: Int = 0,

    // -- Advertisement --
    val remainingSkips: Int? = null,

    // -- Overflow Menu --
    val overflowItems: List<OverflowMenuItemElement> = emptyList(),

    // -- Seek Configuration --
    val seekBackSeconds: Int? = null,
    val seekForwardSeconds: Int? = null,
    val seekBackSelectedMethods: List<Method> = emptyList(),
    val seekForwardSelectedMethods: List<Method> = emptyList(),

    // -- Playback Speed --
    val playbackSpeed: Float = 1.0f,
    val speedOptions: List<SpeedOption> = emptyList(),
    val speedMenuTitle: String = "",
    val speedSelectedMethods: List<Method> = emptyList(),
)
