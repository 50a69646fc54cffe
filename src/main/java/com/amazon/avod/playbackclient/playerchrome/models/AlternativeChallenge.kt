/*
 * Holds a PIN challenge's type, localised message, profile and length; ChallengeDetail optionally
 * embeds one under the JSON key "AlternativeChallenge".
 */
package com.amazon.avod.playbackclient.playerchrome.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class AlternativeChallenge(
    @JsonProperty("type") val type: String,
    @JsonProperty("localisedMessage") val localisedMessage: String,
    @JsonProperty("pinProfileACI") val pinProfileACI: String,
    @JsonProperty("pinLength") val pinLength: Int
) : Serializable
