/*
 * Handles a QA intent that deletes the card cache when its boolean CLEAR extra is true. A missing
 * extra counts as false, and the action is only logged.
 */
package com.amazon.avod.content.qahook

import android.content.Intent
import com.amazon.avod.content.smoothstream.storage.CardCache
import com.amazon.avod.qahooks.QATestFeature
import com.amazon.avod.util.PlayerDLog

object QACardCacheFeature : QATestFeature {

    private val CLEAR: String = "CLEAR"

    override fun handleIntent(intent: Intent) {
        val action = intent.action
        val shouldClear = intent.getBooleanExtra(CLEAR, false)
        PlayerDLog.logf("Received clear cardCache intent: %s, with state: %s", action, shouldClear)
        if (shouldClear) {
            CardCache.getInstance()?.deleteCache()
        }
    }
}
