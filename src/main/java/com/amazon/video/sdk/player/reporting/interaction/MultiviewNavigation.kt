/*
 * Describes a multiview navigation, typed as NavigationType.Multiview, with an optional contentId.
 */
package com.amazon.video.sdk.player.reporting.interaction

import com.amazon.video.sdk.player.reporting.interfacebody.MultiviewInputOption

data class MultiviewNavigation(
    val input: MultiviewInputOption,
    val contentId: String?
) :
    Navigation(Interaction.NavigationType.Multiview)
