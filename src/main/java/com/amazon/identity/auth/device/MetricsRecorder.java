package com.amazon.identity.auth.device;

import android.content.Context;
import android.util.Log;

/**
 * The metrics of one MAP operation (its events, kept on a request trace and logged when it stops),
 * and one-off counters recorded by name.
 */
public final class MetricsRecorder {
    public final RequestContext3 trace;

    public MetricsRecorder(final String name) {
        this.trace = new RequestContext3(name);
    }

    public static MetricsRecorder create(final String name) {
        return new MetricsRecorder(name);
    }

    public final void addEvent(final String event) {
        this.trace.addEvent(event);
    }

    public final void stop() {
        this.trace.finish();
    }

    /** Counts one occurrence of the named metric. */
    public static void increment(final String name) {
        Log.i(LogTags.tag("MetricsRecorder"), "Metric: " + name);
    }

    /** Counts one occurrence of the named metric for the app of the given context. */
    public static void record(final Context context, final String name) {
        increment(context == null ? name : context.getPackageName() + ":" + name);
    }
}
