/*
 * Routes a platform error code and its details text to the player's reportErrorFunction rather
 * than to a dispatcher.
 */
package player

import com.amazon.sye.PlatformErrorCode

class ErrorReportCallback(private val receiver: SyePlayerImpl) : (PlatformErrorCode, String) -> Unit {
    override fun invoke(error: PlatformErrorCode, details: String) {
        receiver.reportErrorFunction(error, details)
    }
}
