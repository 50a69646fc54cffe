/*
 * Receives player log lines with their level, plus two configuration flags.
 */
package com.amazon.avod.insights

interface PlayerDLogInsightsListener {
    val androidLogConfig: Boolean
    val insightsConfig: Boolean
    fun onLogLine(logline: String, level: String)
}
