/*
 * Counts PES session start, update and stop events for QA reporting, and keeps the progress time
 * of the latest event of each kind. onPESCall sends each event type to a private setter.
 * generateQALogs sends the three counts, and clear resets counts and times between runs.
 */
package com.amazon.avod.qahooks

import com.amazon.avod.pesv2.service.SessionEventType

object PESLogger {
    var numberOfStartSession = 0
        private set
    var numberOfStopSession = 0
        private set
    var numberOfUpdateSession = 0
        private set
    /**
     * clear leaves this value alone, so it keeps the last interval until
     * setCallbackIntervalInSeconds is called again.
     */
    private var callbackIntervalInMillis = 0
    var startProgressTime: Long = 0
        private set
    var stopProgressTime: Long = 0
        private set
    var updateProgressTime: Long = 0
        private set
    
    private fun setStartSession(progressTime: Long) {
        numberOfStartSession++
        startProgressTime = progressTime
    }
    
    private fun setUpdateSession(progressTime: Long) {
        numberOfUpdateSession++
        updateProgressTime = progressTime
    }
    
    private fun setStopSession(progressTime: Long) {
        numberOfStopSession++
        stopProgressTime = progressTime
    }
    
    fun clear() {
        numberOfStartSession = 0
        numberOfUpdateSession = 0
        numberOfStopSession = 0
        startProgressTime = 0
        updateProgressTime = 0
        stopProgressTime = 0
    }
    
    fun generateQALogs() {
        QALog.newQALog(PlaybackQAEvent.PLAYBACK_PES_CALL)
            .addMetric(PlaybackQAMetric.PES_START_SESSION, numberOfStartSession)
            .addMetric(PlaybackQAMetric.PES_UPDATE_SESSION, numberOfUpdateSession)
            .addMetric(PlaybackQAMetric.PES_STOP_SESSION, numberOfStopSession)
            .send()
    }
    
    fun onPESCall(sessionEventType: SessionEventType, progressTime: Long) {
        when (sessionEventType) {
            // PLAY and PAUSE both count as updates and overwrite updateProgressTime. Every other
            // event type is ignored and changes no counter.
            SessionEventType.PLAY,
            SessionEventType.PAUSE -> setUpdateSession(progressTime)
            SessionEventType.START -> setStartSession(progressTime)
            SessionEventType.STOP -> setStopSession(progressTime)
            else -> {}
        }
    }

    fun setCallbackIntervalInSeconds(intervalInSecond: Int) {
        // Stored in milliseconds, so 30 seconds becomes 30000. The Int multiply overflows for
        // intervals above about 2147483 seconds.
        this.callbackIntervalInMillis = intervalInSecond * 1000
    }

    fun getCallbackIntervalInMillis() = callbackIntervalInMillis
}
