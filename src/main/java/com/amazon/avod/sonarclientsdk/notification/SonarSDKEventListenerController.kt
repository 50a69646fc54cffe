/*
 * Keeps two registries of client listeners, one for UX notifications and one for mitigations, and
 * passes each notification or mitigation to every listener registered at that moment. Adding and
 * removing listeners are synchronized on the controller, and propagation takes its snapshot under
 * that same lock. As a SonarComponent it ignores session processing and preference updates, and
 * removeInstance empties both registries.
 */
package com.amazon.avod.sonarclientsdk.notification

import com.amazon.avod.sonarclientsdk.SonarMitigation
import com.amazon.avod.sonarclientsdk.SonarNotification
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.internal.SonarComponent
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.video.sdk.sonar.SonarMitigationListener
import com.amazon.video.sdk.sonar.SonarUxEventListener

class SonarSDKEventListenerController : SonarComponent {

    /*
    * Event Listeners
    */
    val notificationListeners = mutableListOf<SonarUxEventListener>()
    val mitigationListeners = mutableListOf<SonarMitigationListener>()
    @Synchronized
    fun addNotificationListener(listener: SonarUxEventListener) {
        // Duplicates are checked with equals, so registering the same listener twice leaves a
        // single entry and it is notified once.
        if (!notificationListeners.contains(listener)) {
            notificationListeners.add(listener)
        }
    }

    @Synchronized
    fun removeNotificationListener(listener: SonarUxEventListener) {
        // Removing a listener that was never added changes nothing; because add rejects
        // duplicates, at most one entry matches.
        notificationListeners.remove(listener)
    }

    @Synchronized
    fun addMitigationListener(listener: SonarMitigationListener) {
        if (!mitigationListeners.contains(listener)) {
            mitigationListeners.add(listener)
        }
    }

    @Synchronized
    fun removeMitigationListener(listener: SonarMitigationListener) {
        mitigationListeners.remove(listener)
    }

    /*
    * Notification Propagation
    */
    fun propagateNotification(notification: SonarNotification<Any>) {
        // Iteration runs over a copy taken under the lock, so a listener added or removed during
        // propagation takes effect from the next notification.
        for (listener: SonarUxEventListener in synchronized(this) { notificationListeners.toList() }) {
            listener.onUxNotification(notification)
        }
    }

    fun propagateMitigation(mitigation: SonarMitigation) {
        // Listeners run in the order they were added, on the caller's thread and outside the lock,
        // so other threads can add or remove listeners meanwhile.
        for (listener: SonarMitigationListener in synchronized(this) { mitigationListeners.toList() }) {
            listener.onMitigation(mitigation)
        }
    }

    override fun process(sonarContext: SonarInternalContext) {
        // no session updates to handle
    }

    override fun updatePreferences(sonarConfig: SonarConfigInterface) {
    }

    override fun removeInstance() {
        // After this, propagation reaches no listener until new ones are registered.
        notificationListeners.clear()
        mitigationListeners.clear()
    }
}
