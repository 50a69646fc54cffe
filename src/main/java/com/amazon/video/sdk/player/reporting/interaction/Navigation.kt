package com.amazon.video.sdk.player.reporting.interaction

/**
 * The base navigation class for Player Interaction
 */
open class Navigation(open val type: Interaction.NavigationType)
