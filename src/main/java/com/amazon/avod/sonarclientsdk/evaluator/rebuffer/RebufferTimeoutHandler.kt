/*
 * Callback contract invoked when a rebuffer timeout fires.
 */
package com.amazon.avod.sonarclientsdk.evaluator.rebuffer

internal interface RebufferTimeoutHandler {
    fun handleRebufferTimeout()
}
