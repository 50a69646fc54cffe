/*
 * Formats a decode event's name and value into a message, then submits a ReportWarningAction to
 * the player instead of reporting inline.
 */
package player

import com.amazon.sye.DecodeEvent

class WarningReportRef(
    private val receiver: SyePlayerImpl
) : (DecodeEvent, Int) -> Unit {
    override fun invoke(p1: DecodeEvent, p2: Int) {
        val message = "Reporting warning '" + p1.name + "' with a value of: '" + p2 + "'"
        receiver.submitTask(ReportWarningAction(receiver, p1, p2, message))
    }
}
