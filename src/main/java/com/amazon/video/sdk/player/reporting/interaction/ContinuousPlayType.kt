package com.amazon.video.sdk.player.reporting.interaction

/**
 * Kind of continuous play experience; the per-entry comments give each meaning.
 */
enum class ContinuousPlayType {
    SingleTitleNextUp, // The continuous play experience allows the customer to experience the next playable title.
    MultiTitleNextUp, // The continuous play experience allows the customer to select the title they want to experience.
    InPlaybackDiscovery, // The continuous play experience allows the customer to navigate a discovery modal while in player.
    LinearEPG; // The continuous play experience allows the customer to select a linear channel while streaming a VOD title.
}
