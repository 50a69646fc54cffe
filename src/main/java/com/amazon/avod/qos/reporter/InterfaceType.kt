package com.amazon.avod.qos.reporter

/**
 * The part of the player interface an interface event is about.
 */
enum class InterfaceType {
    /**
     * Jackson writes these by name under "_type", so renaming a constant changes the reported
     * type.
     */
    ShowControls,
    NextUpCard,
    SkipCard,
    Background,
    Spinner,
    TrickPlay,
    Notification,
    MaturityRating,
    InPlaybackCarousel,
    InPlaybackOverlay,
    StaticAsset,
    PlayerSettings,
    LinearEPG,
    AugmentedContent
}
