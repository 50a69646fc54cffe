package player

import app.surface.ViewResolution

/**
 * Answers the native player's view-resolution query with the largest video surface attached to
 * the player (zero by zero when none is attached).
 */
class WindowProvider(private val player: SyePlayerImpl) : ViewResolutionQuery() {
    override fun GetViewResolution(): com.amazon.sye.ViewResolution {
        val renderer = player.videoSurfaceManager
        // The decoder map is read only while decodersLock is held.
        val largest = synchronized(renderer.decodersLock) {
            // The area is computed as Long, because a product such as 70000 × 70000 = 4.9 billion
            // would overflow Int.
            renderer.decoders.keys.map { it.resolution }.maxByOrNull { it.width.toLong() * it.height }
        } ?: ViewResolution.ZERO
        // The native ViewResolution takes the height first.
        return com.amazon.sye.ViewResolution(largest.height, largest.width)
    }
}
