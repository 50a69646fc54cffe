package com.amazon.avod.media.events

import com.amazon.avod.media.events.clientapi.EventConfig
import com.amazon.avod.media.events.model.MediaEvent
import com.amazon.avod.util.PlayerDLog
import com.amazon.pvtelemetryclientsdkjava.core.TelemetryReporter
import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEvent
import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEventType
import com.amazon.pvtelemetryclientsdkjava.types.aloysius.builder.AloysiusEventBuilder
import java.util.concurrent.atomic.AtomicInteger

/**
 * Adapter that bridges TelemetryReporter SDK with the existing MediaEventEmitter system.
 *
 * This class ensures all events (including playback events) use the same sequence counter
 * when the feature flag is enabled. It implements the MediaEventQueue interface to work with the existing event
 * emission system.
 *
 * Key features:
 * - Shared sequence counter starting at 0 for all events
 * - Feature flag controlled rollout
 *
 * In this flow, the events are added to the native TelemetryReporterClientSDK's EventQueue, they will be dispatched to aloysius.
 */
internal class TelemetryReporterAdapter(
    private val telemetryReporter: TelemetryReporter,
    private val originalQueue: MediaEventQueue,
    private val aloysiusConfig: AloysiusConfig
) : MediaEventQueue
{
    // Atomic counter for sequence IDs in TelemetryReporter mode
    private val sequenceGenerator = AtomicInteger(0)

    override fun add(mediaEvent: MediaEvent) {
        add(mediaEvent, null)
    }

    /**
     * Adds a media event: sends it to the Telemetry SDK when enabled, otherwise to the original queue.
     */
    override fun add(mediaEvent: MediaEvent, mediaEventContext: MediaEventContext?) {
            // Check if we should use TelemetryReporter for this event
            if (aloysiusConfig.shouldGetAloysiusBootstrapResponseFromSdk()) {
                try {
                    // Get current timestamp
                    val timestamp = System.currentTimeMillis()
                    // nanoTime gives a monotonic reading unrelated to wall-clock time; dividing by
                    // 1_000_000 turns 5_000_000_000 ns into 5000 ms.
                    val reltime = System.nanoTime() / 1_000_000 // Convert nanoseconds to milliseconds
                    // incrementAndGet makes the first emitted sequence 1, and the counter is
                    // shared across all events and threads of this adapter.
                    val sequence = sequenceGenerator.incrementAndGet()
                    val watchSessionId = mediaEventContext?.watchSessionId
                    val playerInstanceId = mediaEventContext?.playerInstanceId

                    // Convert MediaEventType to AloysiusEventType
                    val aloysiusEventType: AloysiusEventType = try {
                        // Matching is by enum constant name, so a MediaEventType without an
                        // identically named AloysiusEventType falls to the toString() fallback.
                        AloysiusEventType.valueOf(mediaEvent.mediaEventType.name)
                    } catch (e: IllegalArgumentException) {
                        PlayerDLog.warnf("Event type name mismatch, using toString(): %s", mediaEvent.mediaEventType)
                        // If toString() also has no match this throws, and the outer catch logs
                        // and drops the event.
                        AloysiusEventType.valueOf(mediaEvent.mediaEventType.toString())
                    }
                    val builder = AloysiusEventBuilder()

                    builder.type = aloysiusEventType
                    builder.timestamp = timestamp
                    builder.reltime = reltime
                    builder.sequence = sequence
                    builder.watchSessionId = watchSessionId
                    builder.playerInstanceId = playerInstanceId
                    builder.body = mediaEvent
                    val event: AloysiusEvent? = builder.build()
                    // Events sent here bypass originalQueue entirely, so its size, peek and
                    // listeners do not see them.
                    telemetryReporter.reportEvent(event)
                } catch (e: Exception) {
                    // Any failure only logs; the event is not retried or handed to originalQueue.
                    PlayerDLog.errorf("Failed to send event via SDK: %s", e)
                }
            } else {
                // When the SDK path is off, the context is passed through unchanged and no
                // sequence number is consumed.
                originalQueue.add(mediaEvent, mediaEventContext)
            }
    }

    override fun bootstrap(): List<MediaEventQueue.PersistentMediaEvent?> {
        // Queue management always targets originalQueue, whatever mode add uses.
        return originalQueue.bootstrap()
    }

    override fun clear(): Int {
        return originalQueue.clear()
    }

    override fun deregisterMediaEventQueueListener(listener: MediaEventQueueListener) {
        originalQueue.deregisterMediaEventQueueListener(listener)
    }

    // All other queue operations delegate to the original queue
    override fun getAppInstanceId(): String? {
        return originalQueue.getAppInstanceId()
    }

    override fun peek(numberOfEvents: Long): List<MediaEventQueue.PersistentMediaEvent?> {
        return originalQueue.peek(numberOfEvents)
    }

    override fun registerMediaEventQueueListener(listener: MediaEventQueueListener) {
        originalQueue.registerMediaEventQueueListener(listener)
    }

    override fun remove(appInstanceId: String, sequenceIds: List<Long>) {
        originalQueue.remove(appInstanceId, sequenceIds)
    }

    override fun setAppInstanceId(appInstanceId: String) {
        originalQueue.setAppInstanceId(appInstanceId)
    }

    override fun setEventConfig(eventConfig: Map<MediaEvent.MediaEventType, EventConfig>) {
        originalQueue.setEventConfig(eventConfig)
    }

    override fun size(): Long {
        return originalQueue.size()
    }

    override fun sizeIncludingNullAppInstanceId(): Long {
        return originalQueue.sizeIncludingNullAppInstanceId()
    }
}
