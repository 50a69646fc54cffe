/*
 * Function object that hands each received NotificationMessage unchanged to the dispatcher it was
 * built with.
 */
package player

import com.amazon.sye.Dispatcher2
import com.amazon.sye.NotificationMessage

class NotificationCallback(private val receiver: Dispatcher2) : (NotificationMessage) -> Unit {
    override fun invoke(notification: NotificationMessage) {
        receiver.dispatch(notification)
    }
}
