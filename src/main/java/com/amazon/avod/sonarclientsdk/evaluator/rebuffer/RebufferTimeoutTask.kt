/*
 * Wraps a RebufferTimeoutHandler as a TimerTask so a java.util.Timer can invoke it.
 */
package com.amazon.avod.sonarclientsdk.evaluator.rebuffer

import java.util.TimerTask

internal class RebufferTimeoutTask(val handler: RebufferTimeoutHandler) : TimerTask() {
    override fun run() {
        handler.handleRebufferTimeout()
    }
}
