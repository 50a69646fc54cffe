package com.amazon.avod.sonarclientsdk.notification

import com.amazon.avod.sonarclientsdk.SonarNotification

/**
 * SonarNotification implementation for notifications reported to Sonar.
 *
 * Construct one of these with a message and a payload to pass to the client event listeners.
 * Without an explicit type the notification is a UxNotification.
 */
class SonarNotificationImpl<T> : SonarNotification<T> {
    override val type: SonarNotification.SonarNotificationType
    override val message: String
    override val value: T

    /**
     * Defaults the type to UxNotification, so callers passing only a message and payload produce a
     * UX notification.
     */
    constructor(message: String, value: T) : this(SonarNotification.SonarNotificationType.UxNotification, message, value)

    /**
     * All three properties are fixed here and never reassigned, so a notification is immutable
     * after construction.
     */
    constructor(type: SonarNotification.SonarNotificationType, message: String, value: T) {
        this.type = type
        this.message = message
        this.value = value
    }
}
