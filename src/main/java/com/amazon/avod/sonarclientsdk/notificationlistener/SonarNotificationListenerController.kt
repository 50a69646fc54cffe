package com.amazon.avod.sonarclientsdk.notificationlistener

import com.amazon.avod.sonarclientsdk.SonarNotification
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.internal.SonarComponent
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.video.sdk.sonar.SonarUxEventListener

class SonarNotificationListenerController : SonarComponent {

    /*
    * Notification Listeners
     */
    val listeners = mutableListOf<SonarUxEventListener>()
    @Synchronized
    fun addListener(listener: SonarUxEventListener) {
        // Each listener is registered at most once, so it receives each notification exactly once.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    @Synchronized
    fun removeListener(listener: SonarUxEventListener) {
        listeners.remove(listener)
    }

    fun propagateNotification(notification: SonarNotification<Any>) {
        // This loop iterates over a copy taken under the lock held by add and remove, so the list
        // may change during propagation.
        val snapshot = synchronized(this) { listeners.toList() }
        for (listener: SonarUxEventListener in snapshot) {
            listener.onUxNotification(notification)
        }
    }

    override fun process(sonarContext: SonarInternalContext) {
        // no session updates to handle
    }

    override fun updatePreferences(sonarConfig: SonarConfigInterface) {
    }

    /**
     * Drops all listeners when the component is torn down.
     */
    override fun removeInstance() {
        listeners.clear()
    }
}
