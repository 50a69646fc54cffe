package com.amazon.video.sdk.sonar

import com.amazon.avod.sonarclientsdk.SonarMitigation

/**
 * Gets notifications for metric readings that need mitigation once registered with the SDK.
 */
public interface SonarMitigationListener {
    /**
     * On mitigation the library will call into this method
     * the notification contains information about what
     * metrics reported this notification
     */
    public fun onMitigation(notification: SonarMitigation)
}
