package com.amazon.avod.playbackclient.playerchrome.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * Details of a PIN challenge, with an optional alternative challenge.
 */
open class ChallengeDetail(
    @JsonProperty("type") val type: String,
    @JsonProperty("localisedMessage") val localisedMessage: String,
    @JsonProperty("pinProfileACI") val pinProfileACI: String,
    @JsonProperty("pinLength") val pinLength: Int,
    @JsonProperty("AlternativeChallenge") val alternativeChallenge: AlternativeChallenge?
) : Serializable
