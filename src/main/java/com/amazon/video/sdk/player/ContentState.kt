package com.amazon.video.sdk.player

/**
 * Load state of a [Player]'s content, sent with [PlayerEvent.ContentStateChange].
 */
enum class ContentState {
    /** Nothing is loaded. */
    Unloaded,
    /** Content is being loaded. */
    Waiting,
    /** Content is loaded and can be played. */
    Ready,
    /** Loading failed; see [Player.getContentError]. */
    Error,
    /** Another player holds what this one needs; see [ContentStateChangeContext.blockingPlayerIds]. */
    Blocked
}
