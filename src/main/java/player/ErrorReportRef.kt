package player

import com.amazon.sye.x

class ErrorReportRef(
    private val receiver: PlayerCore
) : (x, String) -> Unit {
    /**
     * Forwards code and message unchanged.
     */
    override fun invoke(errorCode: x, message: String) {
        receiver.reportError(errorCode, message)
    }
}
