/*
 * Describes a continuous play navigation, typed as NavigationType.ContinuousPlay through the
 * Navigation base class.
 */
package com.amazon.video.sdk.player.reporting.interaction

import com.amazon.video.sdk.player.reporting.interfacebody.ContinuousPlayInputOption

/**
 * Only input and refMarker are required; the other four fields may be null.
 */
data class ContinuousPlayNavigation(
    val input: ContinuousPlayInputOption,
    val refMarker: String,
    val continuousPlayName: String?,
    val continuousPlayType: ContinuousPlayType?,
    val titleSelection: String?,
    val timeRemainingSec: Int?
) : Navigation(Interaction.NavigationType.ContinuousPlay)
