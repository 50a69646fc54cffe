package com.amazon.sye.player.playerListeners

import com.amazon.sye.NotificationMessage

/**
 * A callback that is invoked with each [NotificationMessage].
 */
interface OnNotificationMessage {
    /**
     * Called once for each notification message the player emits.
     */
    fun onNotificationMessage(notificationMessage: NotificationMessage)
}
