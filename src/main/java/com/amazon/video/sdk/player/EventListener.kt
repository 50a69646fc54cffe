package com.amazon.video.sdk.player

/**
 * Receives the [PlayerEvent]s of the type it was registered for with [Player.on] or [Player.once].
 */
fun interface EventListener<in E : PlayerEvent?> {
    /**
     * The bound allows nullable event types, so such a listener may be handed null.
     */
    fun on(event: E)
}
