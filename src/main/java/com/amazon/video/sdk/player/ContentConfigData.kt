package com.amazon.video.sdk.player

/**
 * JvmOverloads creates Java constructors that leave out trailing defaulted parameters; the
 * shortest takes (titleId, position). Kotlin callers name the arguments.
 */
data class ContentConfigData @JvmOverloads constructor(
    override val playbackToken: String? = null,
    override val titleId: String,
    override val position: Long?,
    override val videoType: VideoType = VideoType.VOD,
    override val dataPrivacy: DataPrivacy? = null,
    override val clientPlaybackParameters: ClientPlaybackParameters = ClientPlaybackParametersData.EMPTY,
    override val sessionContext: Map<String, String> = emptyMap(),
    override val playbackEnvelope: PlaybackEnvelope? = null,
    override val doNotUseStoredAssets: Boolean = false,
    override val showAds: Boolean = true,
    val forceDash: Boolean = false,
    override val positionConfig: PositionConfig? = null,
    override val playbackExperiences: List<PlaybackExperience> = emptyList(),
    override val heuristicProfile: HeuristicProfile? = HeuristicProfileData.DEFAULT,
    override val preserveCdnAffinity: Boolean = false,
    override val loadingSlateUrl: String? = null
) : ContentConfig {

    // A caller passing only a title and start position uses the (titleId, position) overload
    // that @JvmOverloads makes (every other field at its default); a separate constructor of that
    // shape would clash with it.

    // Envelopes are compared by correlation id only, Autoplay experiences are ignored,
    // and loadingSlateUrl does not take part in equality.
    override fun equals(other: Any?): Boolean {
        // The null check is redundant because a null other already fails the is test.
        if (other == null || other !is ContentConfigData) {
            return false
        }
        return playbackToken == other.playbackToken &&
            position == other.position &&
            titleId == other.titleId &&
            forceDash == other.forceDash &&
            showAds == other.showAds &&
            videoType == other.videoType &&
            dataPrivacy == other.dataPrivacy &&
            sessionContext == other.sessionContext &&
            playbackEnvelope?.correlationId == other.playbackEnvelope?.correlationId &&
            clientPlaybackParameters == other.clientPlaybackParameters &&
            doNotUseStoredAssets == other.doNotUseStoredAssets &&
            positionConfig == other.positionConfig &&
            playbackExperiences.filter { it != PlaybackExperience.Autoplay } ==
            other.playbackExperiences.filter { it != PlaybackExperience.Autoplay } &&
            heuristicProfile == other.heuristicProfile &&
            preserveCdnAffinity == other.preserveCdnAffinity
    }

    /**
     * The fields and filters match equals: only the envelope's correlation id is hashed and
     * Autoplay entries are dropped, so equal configs always hash alike.
     */
    override fun hashCode(): Int {
        var result = playbackToken?.hashCode() ?: 0
        result += position?.hashCode() ?: 0
        result = titleId.hashCode() + result
        result = forceDash.hashCode() + result
        result = showAds.hashCode() + result
        result = videoType.hashCode() + result
        result += dataPrivacy?.hashCode() ?: 0
        result = sessionContext.hashCode() + result
        result += playbackEnvelope?.correlationId?.hashCode() ?: 0
        result = clientPlaybackParameters.hashCode() + result
        result = doNotUseStoredAssets.hashCode() + result
        result += positionConfig?.hashCode() ?: 0
        // With Autoplay filtered out, [Autoplay, X] and [X] give the same list hash, as equals
        // requires.
        result = playbackExperiences.filter { it != PlaybackExperience.Autoplay }.hashCode() + result
        // The running sum is multiplied by 31 once, just before preserveCdnAffinity is added, so
        // that flag shifts the hash differently from the other fields.
        result = (result + (heuristicProfile?.hashCode() ?: 0)) * 31
        return preserveCdnAffinity.hashCode() + result
    }
}
