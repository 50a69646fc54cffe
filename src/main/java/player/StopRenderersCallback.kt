/*
 * Takes no arguments, and each invocation makes the player flush its pending state.
 */
package player

class StopRenderersCallback(private val receiver: SyePlayerImpl) : () -> Unit {
    override fun invoke() {
        receiver.flushPendingState()
    }
}
