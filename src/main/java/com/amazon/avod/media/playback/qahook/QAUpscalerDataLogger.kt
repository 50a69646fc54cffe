package com.amazon.avod.media.playback.qahook

import android.util.Size
import com.amazon.avod.qahooks.PlaybackQAEvent
import com.amazon.avod.qahooks.PlaybackQAMetric
import com.amazon.avod.qahooks.QALog
import com.amazon.avod.upscaler.ReportingCapableUpscaler
import com.amazon.avod.upscaler.UpscalerStatistics
import com.amazon.avod.upscaler.UpscalerStatus
import com.amazon.avod.util.PlayerDLog

/**
 * Keeps the state of the latest upscaler instance and logs it to the QA hook.
 */
object QAUpscalerDataLogger {

    /**
     * These lateinit fields throw if read before the first non-null upscaler arrives; check
     * mIsUpscalerInstanceEnabled first.
     */
    lateinit var mUpscalerStatus: UpscalerStatus
    lateinit var mSupportedResolutions: List<Size>
    lateinit var mUpscalerStatistics: UpscalerStatistics

    private lateinit var mUpscaler: ReportingCapableUpscaler
    /**
     * Only ever set to true here; a later null upscaler leaves it and the last stored state
     * unchanged.
     */
    var mIsUpscalerInstanceEnabled = false

    /**
     * Stores the upscaler and its status, supported resolutions and statistics.
     */
    private fun setUpscalerStatus(upscaler: ReportingCapableUpscaler) {
        // The upscaler is stored before the event is built because the metric below reads
        // mUpscaler, not the parameter.
        mUpscaler = upscaler
        mIsUpscalerInstanceEnabled = true
        mUpscalerStatus = upscaler.upscalerStatus
        mSupportedResolutions = upscaler.supportedResolutions
        // The reporting interface allows no statistics; the last ones stored then stay.
        upscaler.upscalerStatistics?.let { mUpscalerStatistics = it }
    }

    /**
     * Records the upscaler's state and sends it to the QA hook when an instance exists.
     */
    fun onEveryUpscalerInstance(upscaler: ReportingCapableUpscaler?) {
        if (upscaler != null) {
            setUpscalerStatus(upscaler)
            val qaEvent: QALog = QALog.newQALog(PlaybackQAEvent.PLAYBACK_FOVEA_UPSCALER)
            qaEvent.addMetric(PlaybackQAMetric.UPSCALER_INSTANCE, mUpscaler).send()
        }
        // Logged for null too, so a missing instance still shows in the debug log.
        PlayerDLog.logf("Qahook fovea upscaler instance is: %s", upscaler)
    }
}
