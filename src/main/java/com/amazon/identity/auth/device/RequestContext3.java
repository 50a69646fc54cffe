package com.amazon.identity.auth.device;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The trace of one MAP request: its name, an id that travels with the request into the activities
 * it starts, and counters of the events recorded on the way. Finishing logs the trace once.
 */
public final class RequestContext3 {
    /**
     * The key the trace id travels under in intent extras; addToIntent writes it and create reads
     * it back, so both must keep this one string.
     */
    static final String EXTRA_TRACE_ID = "com.amazon.identity.auth.device.RequestContext.traceId";

    /** The name the request was started under (the calling class and operation). */
    public final String callerName;
    /**
     * The request's own metric event: callers set its outcome (success, reason), and finishing
     * records it under the request's name with the time the request took.
     */
    public final BaseRequestBuilder metrics = MetricsHelper.createMetricEvent();
    private final String mTraceId;
    private final long mStartedAt = SystemClock.elapsedRealtime();
    /**
     * Insertion order is kept, so the finishing log lists events in the order they were first
     * recorded.
     */
    private final Map<String, Integer> mCounters = new LinkedHashMap<>();
    private boolean mFinished;

    public RequestContext3(String name) {
        this(name, UUID.randomUUID().toString());
    }

    private RequestContext3(String name, String traceId) {
        this.callerName = name;
        this.mTraceId = traceId;
    }

    /** Continues the trace whose id the extras carry, or starts a new one. */
    public static RequestContext3 create(String name, Bundle extras) {
        // Null extras, or extras without the id, start a new trace with a random UUID.
        String traceId = extras == null ? null : extras.getString(EXTRA_TRACE_ID);
        return traceId == null ? new RequestContext3(name) : new RequestContext3(name, traceId);
    }

    /** Hands the trace on to the activity or service the intent starts. */
    public void addToIntent(Intent intent) {
        intent.putExtra(EXTRA_TRACE_ID, mTraceId);
    }

    public void prepareIntent(Intent intent) {
        addToIntent(intent);
    }

    /**
     * Synchronized like finish, so a count never interleaves with the log being built; an event's
     * first record stores 1.
     */
    public synchronized void incrementCounter(String event) {
        Integer count = mCounters.get(event);
        mCounters.put(event, count == null ? 1 : count + 1);
    }

    public void recordEvent(String event) {
        incrementCounter(event);
    }

    public void addEvent(String event) {
        incrementCounter(event);
    }

    public void recordCounter(String event) {
        incrementCounter(event);
    }

    public void recordOutcome(String outcome) {
        incrementCounter(outcome);
    }

    public void recordResult(String result) {
        incrementCounter(result);
    }

    public synchronized void finish() {
        // Only the first finish logs and records the metric; complete, end and publish all land
        // here, so calling several of them is harmless.
        if (mFinished) {
            return;
        }
        mFinished = true;
        // elapsedRealtime is monotonic, so a wall-clock change during the request does not skew
        // the duration.
        final long elapsed = SystemClock.elapsedRealtime() - mStartedAt;
        Log.i(LogTags.tag("RequestContext"), callerName + " [" + mTraceId + "] took "
                + elapsed + " ms, events " + mCounters);
        // A name a caller already set on the metric is kept; the request name is only the
        // fallback.
        if (metrics.eventName == null) {
            metrics.eventName = callerName;
        }
        metrics.durationInMs = (double) elapsed;
        metrics.build().record();
    }

    public void complete() {
        finish();
    }

    public void end() {
        finish();
    }

    public void publish() {
        finish();
    }
}
