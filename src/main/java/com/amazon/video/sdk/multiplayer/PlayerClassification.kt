package com.amazon.video.sdk.multiplayer

/**
 * Enum class defining the classification of players in MultiPlayer.
 */
internal enum class PlayerClassification {
    /**
     * Marks a player whose content needs DRM.
     */
    REQUIRES_DRM,
    /**
     * Marks a player whose content plays without DRM.
     */
    CLEAR_CONTENT
}
