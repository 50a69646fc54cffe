/*
 * Function object that hands a notification message to the listener passed with it, through
 * onNotificationMessage.
 */
package player

import com.amazon.sye.NotificationMessage
import com.amazon.sye.player.playerListeners.OnNotificationMessage

object NotificationMessageDispatcher : (OnNotificationMessage, NotificationMessage) -> Unit {
    override fun invoke(p1: OnNotificationMessage, p2: NotificationMessage) {
        p1.onNotificationMessage(p2)
    }
}
