/*
 * Names the augmented content types. Jackson serializes each constant as its string value, so XRay
 * is written as X-Ray.
 */
package com.amazon.avod.qos.reporter

import com.fasterxml.jackson.annotation.JsonValue

/**
 * The different in playback augmented content types
 */
enum class AugmentedContentType(private val value: String) {
    Betting("Betting"),
    BonusContent("BonusContent"),
    KeyMoments("KeyMoments"),
    Lineups("Lineups"),
    Multiview("Multiview"),
    OnNow("OnNow"),
    Related("Related"),
    Stats("Stats"),
    ScoringPlays("ScoringPlays"),
    Teams("Teams"),
    XRay("X-Ray");

    @JsonValue
    fun toValue(): String = value
}
