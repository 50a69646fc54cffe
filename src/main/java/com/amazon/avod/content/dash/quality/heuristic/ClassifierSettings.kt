package com.amazon.avod.content.dash.quality.heuristic

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * Configuration object for classifier
 */
data class ClassifierSettings(
    @param:JsonProperty("type")
    val type: ClassifierType,
    @param:JsonProperty("distanceMeasureType")
    val distanceMeasureType: DistanceMeasureType,
) : Serializable
