/*
 * Queues metrics in a concurrent queue and sends them from the background handler thread every 30
 * seconds, or sooner once 20 are waiting. initialize starts the timer and supplies the context
 * needed to read the endpoint; without it, the 20-metric trigger still flushes, but the endpoint
 * lookup yields null and the batch is dropped.
 */
package com.amazon.music.performance

import android.content.Context
import com.amazon.music.app.Handlers
import com.amazon.music.network.OkHttpClientProvider
import com.google.gson.Gson
import java.util.concurrent.ConcurrentLinkedQueue
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.slf4j.LoggerFactory

/**
 * Collects latency metrics and uploads them in batches to the latency endpoint the server set
 * (PerformanceTracker keeps it in the "performance_tracking" preferences). Without an endpoint
 * the batch is dropped.
 */
object LatencyMetricsBatchScheduler {
    private val logger = LoggerFactory.getLogger("LatencyMetricsBatch")
    private const val FLUSH_INTERVAL_MS = 30_000L
    private const val MAX_BATCH = 20
    private val gson = Gson()
    private val pending = ConcurrentLinkedQueue<PerformanceMetric>()

    @Volatile
    private var appContext: Context? = null

    private val flushTask = object : Runnable {
        override fun run() {
            flush()
            // Reschedules itself after every flush, even one whose upload failed, so the timer
            // never stops.
            Handlers.background.postDelayed(this, FLUSH_INTERVAL_MS)
        }
    }

    @JvmStatic
    fun initialize(context: Context) {
        // Later calls return here, so only one timer chain runs.
        if (appContext != null) return
        appContext = context.applicationContext
        Handlers.background.postDelayed(flushTask, FLUSH_INTERVAL_MS)
    }

    @JvmStatic
    fun addLatencyMetric(metric: PerformanceMetric) {
        pending.add(metric)
        // Several adds past 20 can post several flushes; the later ones find the queue empty and
        // return.
        if (pending.size >= MAX_BATCH) Handlers.background.post { flush() }
    }

    private fun flush() {
        if (pending.isEmpty()) return
        // Drains until poll returns null, including metrics added meanwhile, so a batch may exceed
        // 20.
        val batch = generateSequence { pending.poll() }.map { it.toMap() }.toList()
        val endpoint = appContext
            ?.getSharedPreferences("performance_tracking", Context.MODE_PRIVATE)
            ?.getString("performance_tracking_latency_endpoint_url", null)
        // The queue is already drained, so these metrics are lost.
        if (endpoint.isNullOrBlank()) {
            logger.debug("{} No latency endpoint, dropped {} metrics", "[DMTV_PERF]", batch.size)
            return
        }
        try {
            val body = gson.toJson(mapOf("metrics" to batch))
                .toRequestBody("application/json; charset=UTF-8".toMediaType())
            // A blocking call on the background thread; close releases the response.
            OkHttpClientProvider.get().newCall(Request.Builder().url(endpoint).post(body).build())
                .execute().close()
        } catch (e: Exception) {
            // A failed batch is not requeued.
            logger.warn("{} Latency metrics upload failed", "[DMTV_PERF]", e)
        }
    }
}
