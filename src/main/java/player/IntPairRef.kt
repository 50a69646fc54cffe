package player

import com.amazon.sye.g_2

class IntPairRef(
    private val receiver: g_2
) : (Int, Int) -> Unit {
    /**
     * Forwards both values unchanged and in the same order.
     */
    override fun invoke(p1: Int, p2: Int) {
        receiver.a(p1, p2)
    }
}
