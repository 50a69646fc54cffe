package com.amazon.video.sdk.sonar

import com.amazon.avod.sonarclientsdk.SonarNotification

/**
 * Register through SonarFeature.onUxNotification and remove through offUxNotification.
 */
public interface SonarUxEventListener {
    /**
     * On notification the library will call into this method
     * the notification contains information about what
     * metrics reported this notification
     * For example, use communicator (Customer Facing UI)
     * to use the notification
     */
    public fun onUxNotification(notification: SonarNotification<Any>)
}
