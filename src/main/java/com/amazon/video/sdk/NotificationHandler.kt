/*
 * Functional interface that receives each notification as a command type and payload.
 */
package com.amazon.video.sdk

fun interface NotificationHandler {
    fun onNotificationReceived(commandType: String, payload: String)
}
