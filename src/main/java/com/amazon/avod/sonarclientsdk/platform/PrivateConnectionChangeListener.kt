/*
 * Watches network connection changes and submits the bootstrap task to the shared scheduled
 * executor each time the new connection has full network access. initialize must be called before
 * any change arrives, because onConnectionChange checks the isInitialized flag it sets.
 */
package com.amazon.avod.sonarclientsdk.platform

import com.amazon.avod.connectivity.ConnectionChangeListener
import com.amazon.avod.connectivity.DetailedNetworkInfo
import com.amazon.avod.sonarclientsdk.bootstrap.BootstrapTask
import com.google.common.base.Preconditions

import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * Submits the bootstrap task when the connection gains full network access.
 */
class PrivateConnectionChangeListener(
        val scheduledExecutorService: ScheduledThreadPoolExecutor,
        val bootstrapTask: BootstrapTask
) : ConnectionChangeListener() {

    var isInitialized: Boolean = false

        override fun onConnectionChange(from: DetailedNetworkInfo,
                                        to: DetailedNetworkInfo) {
            // checkState throws IllegalStateException if initialize has not run, so the task is
            // never submitted before initialization.
            Preconditions.checkState(isInitialized, "onConnectionChange should not be called before initialization")
            if (to.hasFullNetworkAccess()) {
                // Each qualifying change submits the task again, so several changes queue several
                // runs.
                scheduledExecutorService.submit(bootstrapTask)
            }
        }

    fun initialize() {
        isInitialized = true
    }
}
