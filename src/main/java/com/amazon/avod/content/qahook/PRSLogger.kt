/*
 * Keeps a process-wide tally of PRS calls for QA logging. The on* methods record which versions
 * were called and how many v2 calls there were. generateQALogs reports that count and the v2-only
 * verdict, and clear resets all three fields for the next run.
 */
package com.amazon.avod.content.qahook

import com.amazon.avod.qahooks.PlaybackQAEvent
import com.amazon.avod.qahooks.PlaybackQAMetric
import com.amazon.avod.qahooks.QALog

object PRSLogger {
    private var numberOfPRSv2Call = 0
    private var isPRSv1Call = false
    private var isPRSv2Call = false

    fun isPRSv1Call() = isPRSv1Call

    fun isPRSv2Call() = isPRSv2Call

    fun getNumberOfPRSv2Call() = numberOfPRSv2Call

    fun onPRSv1Call() {
        isPRSv1Call = true
    }

    fun onPRSv2Call() {
        numberOfPRSv2Call++
        isPRSv2Call = true
    }

    /**
     * True only when v2 was seen and v1 never was; for example, two v2 calls and no v1 call give
     * true.
     */
    fun confirmPRSv2Path(): Boolean {
        return isPRSv2Call && !isPRSv1Call
    }

    fun generateQALogs() {
        QALog.newQALog(PlaybackQAEvent.PLAYBACK_PRS_CALL)
            .addMetric(PlaybackQAMetric.NO_OF_PRSv2_CALL, numberOfPRSv2Call)
            .send()
        QALog.newQALog(PlaybackQAEvent.PLAYBACK_PRS_CALL)
            .addMetric(PlaybackQAMetric.PRSv2_PATH, confirmPRSv2Path())
            .send()
    }

    fun clear(){
        numberOfPRSv2Call = 0
        isPRSv1Call = false
        isPRSv2Call = false
    }
}
