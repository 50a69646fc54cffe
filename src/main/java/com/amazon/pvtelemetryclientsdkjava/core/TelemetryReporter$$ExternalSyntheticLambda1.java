/*
 * Task that blocks its thread until the reporter's lifecycle has an app instance ID in its batch
 * settings, checking every 100 ms, then returns null.
 */
package com.amazon.pvtelemetryclientsdkjava.core;

import java.util.concurrent.Callable;

public final class TelemetryReporter$$ExternalSyntheticLambda1 implements java.util.concurrent.Callable {
    public final TelemetryReporter f$0;

    public TelemetryReporter$$ExternalSyntheticLambda1(TelemetryReporter telemetryReporter) {
        this.f$0 = telemetryReporter;
    }

    @Override
    public final Object call() {
        TelemetryLifecycle telemetryLifecycle;
        String appInstanceId;
        TelemetryReporter telemetryReporter = this.f$0;
        while (true) {
            telemetryLifecycle = telemetryReporter.lifecycle;
            // A null lifecycle is logged on every pass and treated as no ID yet, so the loop keeps
            // waiting instead of failing.
            if (telemetryLifecycle == null) {
                System.err.println("[TelemetryReporter] Lifecycle not initialized");
                appInstanceId = null;
            } else {
                appInstanceId = telemetryLifecycle.batchSettings.appInstanceId;
            }
            if (appInstanceId != null) {
                return null;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before the exception is wrapped, so code further
                // up can still see that the thread was interrupted.
                Thread.currentThread().interrupt();
                throw new RuntimeException(e);
            }
        }
    }
}
