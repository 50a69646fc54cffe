package com.amazon.pvtelemetryclientsdkjava.core;

import com.amazon.pvtelemetryclientsdkjava.network.TelemetryBootstrapResponse;
import com.amazon.pvtelemetryclientsdkjava.network.TelemetryCaller;

import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEvent;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Process-wide reporter reached through getInstance.
 */
public final class TelemetryReporter {
    public static final Object LOCK = new Object();
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    public static volatile TelemetryReporter instance;

    public final TelemetryLifecycle lifecycle;

    /**
     * Serial executor: enqueueEvent must not run on two threads at once.
     */
    private final ListeningExecutorService eventExecutor =
            MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());

    public TelemetryReporter(String telemetryRegion) {
        this.lifecycle = new TelemetryLifecycle(
            "ingest.example",
            new DefaultTelemetryContextualEventsBuilder(),
            telemetryRegion
        );

        // These lists are created and dropped; nothing keeps a reference to them.
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
    }

    public static TelemetryReporter getInstance() {
        // First check skips the lock once the instance exists; the second, under the lock, stops
        // two threads building it.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    // Built from the JVM temp directory, e.g. /tmp/telemetry/events.db.
                    String telemetryRegion = System.getProperty("java.io.tmpdir") + "/telemetry/events.db";
                    instance = new TelemetryReporter(telemetryRegion);
                }
            }
        }
        return instance;
    }

    /**
     * Synchronously retrieves the cached bootstrap response.
     *
     * This method does not wait for the bootstrap to complete.
     * If bootstrap hasn't completed yet, returns null.
     *
     * @return The cached bootstrap response, or null if bootstrap hasn't completed yet or failed
     */
    public final TelemetryBootstrapResponse getBootstrapResponse() {
        if (lifecycle != null) {
            TelemetryCaller caller = lifecycle.caller;
            // Read under the caller's bootstrap lock so a response being written is seen whole.
            synchronized (caller.bootstrapLock) {
                return caller.cachedBootstrapResponse;
            }
        }
        System.err.println("[TelemetryReporter] Lifecycle not initialized");
        return null;
    }

    /**
     * Checks if bootstrap has completed.
     *
     * This method does not wait - it returns true only if a bootstrap
     * response has already been cached.
     *
     * @return true if bootstrap completed successfully, false otherwise
     */
    public final boolean isBootstrapComplete() {
        if (lifecycle != null) {
            TelemetryCaller caller = lifecycle.caller;
            synchronized (caller.bootstrapLock) {
                // Any cached response counts as complete; its contents are not inspected.
                return caller.cachedBootstrapResponse != null;
            }
        }
        System.err.println("[TelemetryReporter] Lifecycle not initialized");
        return false;
    }

    /**
     * Hands the event to the lifecycle's queue on the serial executor; it is deduplicated,
     * persisted and batched there.
     */
    public final ListenableFuture<Void> reportEvent(AloysiusEvent event) {
        return eventExecutor.submit(new EnqueueEventCallable(lifecycle, event));
    }

    /**
     * Waits until the bootstrap the lifecycle started has cached a response (the caller caches a
     * fallback response when bootstrap fails) and returns it.
     */
    public final TelemetryBootstrapResponse blockingBootstrap() throws InterruptedException {
        TelemetryCaller caller = lifecycle.caller;
        synchronized (caller.bootstrapLock) {
            while (caller.cachedBootstrapResponse == null) {
                caller.bootstrapLock.wait();
            }
            return caller.cachedBootstrapResponse;
        }
    }
}
