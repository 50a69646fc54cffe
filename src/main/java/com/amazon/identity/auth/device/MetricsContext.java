package com.amazon.identity.auth.device;

/**
 * The trace of one timed operation with its outcome: events are added as it runs, the outcome is
 * set on metrics.success, and finish logs the trace once with that outcome.
 */
public final class MetricsContext {
    public final RequestContext3 trace;
    public final Outcome metrics = new Outcome();

    public MetricsContext(final String name) {
        this.trace = new RequestContext3(name);
    }

    public final void addEvent(final String event) {
        this.trace.addEvent(event);
    }

    public final void finish() {
        // While the outcome is null, neither Success nor Failure is recorded, but the trace still
        // finishes.
        if (this.metrics.success != null) {
            this.trace.recordOutcome(this.metrics.success ? "Success" : "Failure");
        }
        this.trace.finish();
    }

    /** The outcome of the operation; null while unknown. */
    public static final class Outcome {
        /**
         * Boxed so that null can mean the outcome is not known.
         */
        public Boolean success;
    }
}
