/*
 * Wraps one enqueue of an event into a lifecycle's queue as a Callable, so the work can be handed
 * to an executor; call just delegates to the static enqueueEvent.
 */
package com.amazon.pvtelemetryclientsdkjava.core;

import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEvent;

import java.util.concurrent.Callable;

public class EnqueueEventCallable implements Callable<Void> {

    private TelemetryLifecycle self;
    private AloysiusEvent event;

    public EnqueueEventCallable(TelemetryLifecycle self, AloysiusEvent event) {
        this.self = self;
        this.event = event;
    }

    @Override
    public Void call() throws Exception {
        TelemetryLifecycle.enqueueEvent(self, event);
        return null;
    }
}
