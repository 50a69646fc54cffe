package com.amazon.video.sdk.player

/**
 * What a [Player] loads: the title, where to start, and how the playback session is asked for.
 * [ContentConfigData] is the plain implementation.
 */
interface ContentConfig {
    val playbackToken: String?
    val titleId: String
    /**
     * Given in videoType.timeUnit. For example, 90000 is 90 s into a VOD title, while for Live it
     * is epoch milliseconds.
     */
    val position: Long?
    val videoType: VideoType
    val dataPrivacy: DataPrivacy?
    val clientPlaybackParameters: ClientPlaybackParameters
    val sessionContext: Map<String, String>
    val playbackEnvelope: PlaybackEnvelope?
    val doNotUseStoredAssets: Boolean
    val showAds: Boolean
    val positionConfig: PositionConfig?
    val playbackExperiences: List<PlaybackExperience>
    val heuristicProfile: HeuristicProfile?
    val preserveCdnAffinity: Boolean
    val loadingSlateUrl: String?
}
