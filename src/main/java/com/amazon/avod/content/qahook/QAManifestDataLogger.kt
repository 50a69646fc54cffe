/*
 * Tracks two manifest facts for QA: whether a request used the encode parameter and whether the
 * acquired manifest is multi-period. Each is sent as a QA metric when it is recorded.
 */
package com.amazon.avod.content.qahook

import com.amazon.avod.qahooks.PlaybackQAEvent
import com.amazon.avod.qahooks.PlaybackQAMetric
import com.amazon.avod.qahooks.QALog
import com.amazon.avod.util.PlayerDLog

object QAManifestDataLogger {

    private var mIsMultiPeriod = false
    private var mIsRequestedWithEncodeParam = false

    private fun setManifestType(multiPeriod:Boolean) {
        mIsMultiPeriod = multiPeriod
    }

    private fun setManifestUrlEncodeStatus() {
        mIsRequestedWithEncodeParam = true
    }

    /**
     * Only this method and the setters clear the flags; onRequest never sets the encode flag back
     * to false.
     */
    fun resetManifest() {
        mIsRequestedWithEncodeParam = false
        mIsMultiPeriod = false
    }

    fun getMIsMultiPeriod(): Boolean {
        return mIsMultiPeriod
    }

    fun setMIsMultiPeriod(mIsMultiPeriod: Boolean) {
        this.mIsMultiPeriod = mIsMultiPeriod
    }

    fun getMIsRequestedWithEncodeParam(): Boolean {
        return mIsRequestedWithEncodeParam
    }

    fun setMIsRequestedWithEncodeParam(mIsRequestedWithEncodeParam: Boolean) {
        this.mIsRequestedWithEncodeParam = mIsRequestedWithEncodeParam
    }

    /**
     * Latches the encode flag before logging, so the metric sent is always true.
     */
    fun onRequest() {
        setManifestUrlEncodeStatus()
        QALog.newQALog(PlaybackQAEvent.PLAYBACK_REQUEST).addMetric(PlaybackQAMetric.HEX_ENCODED, mIsRequestedWithEncodeParam).send()
        PlayerDLog.logf("Qahook HEX encoded manifest requested for Auxiliary card streams: %s", mIsRequestedWithEncodeParam)
    }

    /**
     * Overwrites the multi-period flag on every call, so the metric reports the latest manifest.
     */
    fun onManifestAcquire(multiPeriod:Boolean) {
        setManifestType(multiPeriod)
        QALog.newQALog(PlaybackQAEvent.PLAYBACK_MANIFEST).addMetric(PlaybackQAMetric.MANIFEST, mIsMultiPeriod).send()
        PlayerDLog.logf("Qahook manifest is multi period for Auxiliary card streams: %s", mIsMultiPeriod)
    }
}
