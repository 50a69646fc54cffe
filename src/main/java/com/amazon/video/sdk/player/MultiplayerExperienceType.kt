package com.amazon.video.sdk.player

/**
 * Enum class defining experience types that may exist concurrently with another stream in a multiplayer experience.
 *
 * @property Multiview represents multiview titles that provide multiple camera angles of content.
 *
 * @property WhipAround represents full-screen rapid navigation between game points and highlights.
 *
 * @property PictureInPicture represents PiP mode.
 *
 * @property AutoplayCarousel represents content switching in a carousel mode.
 *
 * @property Glance represents content preview experiences.
 */
enum class MultiplayerExperienceType {
    /**
     * Constants are matched by name, so renaming one changes what callers and string lookups see.
     */
    Multiview,
    WhipAround,
    PictureInPicture,
    AutoplayCarousel,
    Glance
}
