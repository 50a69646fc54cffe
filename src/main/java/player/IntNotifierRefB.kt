package player

import com.amazon.sye.N

class IntNotifierRefB(
    private val receiver: N
) : (Int) -> Unit {
    /**
     * Forwards the value unchanged.
     */
    override fun invoke(p1: Int) {
        receiver.a(p1)
    }
}
