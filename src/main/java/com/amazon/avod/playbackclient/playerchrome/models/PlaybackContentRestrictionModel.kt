package com.amazon.avod.playbackclient.playerchrome.models

import com.amazon.avod.aavpui.feature.dataprovider.PlaybackResourceDataModel
import com.amazon.avod.aavpui.feature.dataprovider.PlaybackResourceType
import com.amazon.avod.playbackclient.playerchrome.PlayerChromeResourceType
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * DataModel for playback content restrictions
 * 
 * @param failOpen Whether fail-open is enabled
 * @param identifier Restriction identifier
 * @param challengeDetails Optional challenge details
 */
data class PlaybackContentRestrictionModel(
    @JsonProperty("failOpen") val failOpen: Boolean,
    @JsonProperty("identifier") val identifier: String,
    @JsonProperty("PlaybackChallengeDetails") val challengeDetails: ChallengeDetail?
) : PlaybackResourceDataModel, Serializable {
    /**
     * Returning PLAYBACK_RESTRICTIONS is what tags this model as the restrictions resource.
     * Changing it moves the data under another resource type. The JSON key for challengeDetails is
     * "PlaybackChallengeDetails", so renaming the Kotlin property alone keeps parsing intact.
     */
    override val resourceType: PlaybackResourceType
        get() = PlayerChromeResourceType.PLAYBACK_RESTRICTIONS
}
