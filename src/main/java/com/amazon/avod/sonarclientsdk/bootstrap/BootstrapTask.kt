package com.amazon.avod.sonarclientsdk.bootstrap

import com.amazon.avod.connectivity.NetworkConnectionManager
import com.amazon.avod.http.ServiceClient
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.bolthttp.Request
import com.amazon.pvsonaractionservice.BootstrapResponse

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 *  Task to refresh the Sonar bootstrap response asynchronously.
 */
class BootstrapTask(
    val bootstrapRequest: Request<BootstrapResponse>,
    val scheduledExecutorService: ScheduledThreadPoolExecutor,
    val httpServiceClient: ServiceClient,
    val networkConnectionManager: NetworkConnectionManager,
    val sonarContext: SonarInternalContext
) : Runnable {

    /**
     * Remaining lifetime of the stored response: ttl minus time already elapsed since it was
     * stored. With ttlSeconds 300 stored 100 s ago, this gives 200000; zero or negative means
     * expired.
     */
    private val timeToLiveMillis: Long
        get() = (BootstrapSynchronizer.bootstrapStoredTimeMillis - System.currentTimeMillis()) + TimeUnit.SECONDS.toMillis(
            sonarContext.bootstrapResponse.ttlSeconds.toLong()
        )
    private fun reportMetric(method: ComponentMethod) {
        sonarContext.metricReporter.reportCounter(SonarCounterMetric.BOOTSTRAP, method)
    }

    fun bootstrap() {
        val response = httpServiceClient.executeSync(bootstrapRequest).mValue
        // A null response keeps the previous bootstrap and store time, but the metric is still
        // reported.
        if (response != null) {
            sonarContext.bootstrapResponse = response
            BootstrapSynchronizer.bootstrapStoredTimeMillis = System.currentTimeMillis()
        }
        reportMetric(ComponentMethod.PROCESS)
    }

    override fun run() {
        // Don't attempt a bootstrap when there's no data connection
        if (networkConnectionManager.hasDataConnection()) {
            val timeToLiveMillis = this.timeToLiveMillis
            if (timeToLiveMillis <= 0) {
                bootstrap()
                // Reads the getter again after bootstrap() so the delay uses the new store time;
                // if the fetch returned null, the old time is kept and the delay may be zero or
                // negative, so the full ttl of the stored response is used instead.
                val nextDelayMillis = this.timeToLiveMillis
                scheduledExecutorService.schedule(this,
                    if (nextDelayMillis > 0) nextDelayMillis else TimeUnit.SECONDS.toMillis(
                        sonarContext.bootstrapResponse.ttlSeconds.toLong()
                    ), TimeUnit.MILLISECONDS)
            } else {
                // Any queued task, not only this one, blocks scheduling here.
                if (scheduledExecutorService.queue.isEmpty()) {
                    // Only schedule when no refresh is already queued
                    scheduledExecutorService.schedule(this,
                        timeToLiveMillis , TimeUnit.MILLISECONDS)
                }
            }
        }
    }

}
