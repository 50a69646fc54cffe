package com.amazon.video.sdk.player.reporting.interaction

import com.amazon.video.sdk.player.reporting.interfacebody.AugmentedContentType

/**
 * The navigation object used by interaction NavigationType.AugmentedContent.
 */
data class AugmentedContentNavigation(val augmentedContentType: AugmentedContentType) :
    Navigation(Interaction.NavigationType.AugmentedContent)
