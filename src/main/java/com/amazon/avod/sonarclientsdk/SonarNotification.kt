package com.amazon.avod.sonarclientsdk

/**
 * A notification the Sonar SDK hands to its listeners: what kind it is, a short message, and the
 * value it carries (for example the [com.amazon.avod.sonarclientsdk.notification.SessionContext]
 * of a SessionContext notification).
 */
interface SonarNotification<T> {
    val type: SonarNotificationType
    val message: String
    val value: T

    /**
     * name() gives these exact spellings, so renaming a constant changes every string built from
     * its name.
     */
    enum class SonarNotificationType {
        UxNotification,
        UxObservation,
        Mitigation,
        ActiveMonitor,
        PlaybackResumed,
        SessionContext
    }
}
