/*
 * Forwards each platform error code and message unchanged to the player's reportErrorFunction.
 */
package player

import com.amazon.sye.PlatformErrorCode

class ErrorReportRef(
    private val receiver: SyePlayerImpl
) : (PlatformErrorCode, String) -> Unit {
    override fun invoke(errorCode: PlatformErrorCode, message: String) {
        receiver.reportErrorFunction(errorCode, message)
    }
}
