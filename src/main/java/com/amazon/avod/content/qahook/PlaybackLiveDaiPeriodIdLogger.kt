/*
 * Keeps the latest playback period id until one containing an underscore arrives; that id is
 * treated as DAI and held.
 */
package com.amazon.avod.content.qahook

import com.amazon.avod.util.PlayerDLog

object PlaybackLiveDaiPeriodIdLogger {

    private lateinit var mPeriodId: String
    var mIsDai = false

    fun getMPeriodId(): String = mPeriodId

    private fun setPeriodIdValue(periodId: String) {
        mPeriodId = periodId
    }

    private fun checkIsPeriodIdDai(periodId: String) {
        mIsDai = periodId.contains("_")
    }

    /**
     * For example, "p1" is stored, then "ad_2" is stored and sets mIsDai, after which "p3" is
     * ignored until mIsDai is cleared.
     */
    fun onPlayback(periodId: String) {
        if (!mIsDai) {
            setPeriodIdValue(periodId)
            checkIsPeriodIdDai(periodId)
            PlayerDLog.logf("Period view PeriodId value logged from qahook: %s and isDai: %s", mPeriodId, mIsDai)
        }
    }
}
