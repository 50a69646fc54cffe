package com.amazon.avod.playback.sye

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Holds a playback quality score: the scoring model, its version and the score value.
 */
data class Avqm
/**
 * Short JSON keys "m", "v" and "s" are used for both reading and writing; all three fields may be
 * null when a key is absent.
 */
@JsonCreator
constructor(
    @param:JsonProperty("m") @get:JsonProperty("m") val scoreModel: String?,
    @param:JsonProperty("v") @get:JsonProperty("v") val scoreVersion: Int?,
    @param:JsonProperty("s") @get:JsonProperty("s") val qualityScore: Double?
) {
    override fun toString(): String {
        return "Avqm(scoreModel=$scoreModel, scoreVersion=$scoreVersion, qualityScore=$qualityScore)"
    }
}
