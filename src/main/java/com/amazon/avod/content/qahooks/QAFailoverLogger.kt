package com.amazon.avod.content.qahooks

import com.amazon.avod.content.urlvending.ContentUrl
import com.amazon.avod.qahooks.PlaybackQAEvent
import com.amazon.avod.qahooks.PlaybackQAMetric
import com.amazon.avod.qahooks.QALog
import com.amazon.avod.util.DLog

/**
 * Handles and logs failover behavior for QAhook
 */
object QAFailoverLogger {

    /**
     * - [mIsContentUrlChanged] is set to true if we switch to a different content url
     */
    var mIsContentUrlChanged = false

    /**
     * Compares two [ContentUrl] urls and changes [mIsContentUrlChanged] to be true if we
     * switch to a different content url
     */
    private fun setFailoverStatus(oldContentUrl: ContentUrl, newContentUrl: ContentUrl) {
        // Compared by string form. A differing pair sets the flag, but an equal pair never clears
        // it, so it stays true until resetFailoverStatus.
        if (oldContentUrl.toString() != newContentUrl.toString()) {
            mIsContentUrlChanged = true
        }
    }

    /**
     * - Sets [mIsContentUrlChanged] to be true if we switch to a different content url
     * - Logs an event whenever a failover event occurs, stating whether the failover
     * switched to a different content url or not. If the content urls are the same, then
     * the failover was not successful
     */
    fun onFailoverEvent(oldContentUrl: ContentUrl, newContentUrl: ContentUrl) {
        // The status must be updated before logging so the metric reflects this failover. Because
        // the flag is sticky, it reports whether any failover since the last reset changed the
        // url.
        setFailoverStatus(oldContentUrl, newContentUrl)

        QALog.newQALog(PlaybackQAEvent.PLAYBACK_FAILOVER)
                .addMetric(PlaybackQAMetric.PLAYBACK_CONTENT_URL_CHANGE, mIsContentUrlChanged).send()

        DLog.logf("Qahook failover oldContentUrl is: %s, newContentUrl is: %s",
                oldContentUrl, newContentUrl)
    }

    /**
     * Resets [mIsContentUrlChanged] so that the next failover session can accurately
     * represent the correct value
     */
    fun resetFailoverStatus() {
        // Call this between failover sessions, or an earlier url change keeps being reported as
        // true.
        mIsContentUrlChanged = false
    }
}
