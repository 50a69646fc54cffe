/*
 * Task that forwards one event to the reporter's lifecycle by submitting a TelemetryLifecycle task
 * to the shared AsyncExecutor. It returns at once, without waiting for that task to run.
 */
package com.amazon.pvtelemetryclientsdkjava.core;

import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEvent;
import com.amazon.pvtelemetryclientsdkjava.util.AsyncExecutor;

import java.util.concurrent.Callable;

public final class TelemetryReporter$$ExternalSyntheticLambda0 implements java.util.concurrent.Callable {
    public final TelemetryReporter f$0;
    public final AloysiusEvent f$1;

    public TelemetryReporter$$ExternalSyntheticLambda0(TelemetryReporter telemetryReporter, AloysiusEvent aloysiusEvent) {
        this.f$0 = telemetryReporter;
        this.f$1 = aloysiusEvent;
    }

    @Override
    public final Object call() {
        // The lifecycle is read when call runs, not when the task is built.
        TelemetryLifecycle telemetryLifecycle = this.f$0.lifecycle;
        AsyncExecutor.INSTANCE.submit(new TelemetryLifecycle$$ExternalSyntheticLambda3(telemetryLifecycle, this.f$1));
        return null;
    }
}
