package com.amazon.video.sdk.player

/**
 * Data class representing the state of a multiplayer experience.
 *
 * @property titleId Unique identifier for the content title.
 *
 * @property experienceType The type of multiplayer experience currently active.
 *   See [MultiplayerExperienceType].
 *
 * @property viewportPosition Position information specifying whether the player occupies the
 *   primary or secondary viewport position. See [MultiplayerViewportPosition].
 *
 * @property audioFocus Indicates whether this player currently has audio focus in a multiplayer
 *   scenario.
 *
 * @property activeStreamCount Current count of active streams across all multiplayer experiences.
 *
 * @property shouldReuseWatchSessionId Indicates whether the newly initialized player should reuse
 *   the watch session ID from the previous active player.
 */
data class MultiplayerState(
    val titleId: String,
    val experienceType: MultiplayerExperienceType,
    val viewportPosition: MultiplayerViewportPosition? = null,
    val audioFocus: Boolean,
    val activeStreamCount: Int,
    val shouldReuseWatchSessionId: Boolean = false
)
