package com.amazon.video.sdk.player

/**
 * Enum class defining viewport positions for Multiview experiences.
 *
 * Specifies whether a player occupies the primary or secondary viewport position.
 *
 * @property Primary indicates the player is in the primary viewport position.
 * @property Secondary indicates the player is in the secondary viewport position.
 */
enum class MultiplayerViewportPosition {
    /**
     * Matched by name wherever positions are mapped from text, so renaming a constant is a
     * breaking change.
     */
    Primary,
    Secondary
}
