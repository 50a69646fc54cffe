/*
 * Stateless function object that calls onTeardown on whichever listener it receives.
 */
package player

import com.amazon.sye.player.playerListeners.OnTeardown

object OnTeardownFunction : (OnTeardown) -> Unit {
    override fun invoke(onTeardown: OnTeardown) = onTeardown.onTeardown()
}
