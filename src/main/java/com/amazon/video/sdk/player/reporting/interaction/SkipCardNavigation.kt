/*
 * Describes a skip card navigation, typed as NavigationType.SkipCard, that reuses
 * ContinuousPlayInputOption for its input.
 */
package com.amazon.video.sdk.player.reporting.interaction

import com.amazon.video.sdk.player.reporting.interfacebody.ContinuousPlayInputOption
import com.amazon.video.sdk.player.reporting.interfacebody.SkipCardType

data class SkipCardNavigation(
    val input: ContinuousPlayInputOption,
    val cardType: SkipCardType
) :
    Navigation(Interaction.NavigationType.SkipCard)
