/*
 * Passes a platform error code and its message straight to the player handle's
 * reportErrorFunction.
 */
package player

import com.amazon.sye.PlatformErrorCode

class ReportErrorFunction(
    private val playerHandle: SyePlayerImpl
) : (PlatformErrorCode, String) -> Unit {
    override fun invoke(p1: PlatformErrorCode, p2: String) {
        playerHandle.reportErrorFunction(p1, p2)
    }
}
