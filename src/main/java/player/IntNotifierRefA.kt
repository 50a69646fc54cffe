package player

import com.amazon.sye.N

class IntNotifierRefA(
    private val receiver: N
) : (Int) -> Unit {
    /**
     * Forwards the value unchanged.
     */
    override fun invoke(p1: Int) {
        receiver.a(p1)
    }
}
