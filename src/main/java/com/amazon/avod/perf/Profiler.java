package com.amazon.avod.perf;

import android.content.Context;
import android.os.SystemClock;

import com.amazon.avod.perf.internal.FileReporter;
import com.amazon.avod.perf.internal.LogcatReporter;
import com.amazon.avod.perf.internal.PerfSettings;
import com.amazon.avod.perf.internal.ProfilerListener;
import com.amazon.avod.perf.internal.Trace;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The app's performance recorder: traces, timer and counter metrics, and markers that drive the
 * registered {@link MarkerMetric}s. Everything recorded is handed to the listeners that
 * {@link #initialize(PerfSettings)} sets up.
 */
public final class Profiler {
    /**
     * How much detail a trace carries; a trace is kept when its level is at most the configured level.
     */
    public enum TraceLevel {
        /**
         * Ordered from least to most detail. isTraceLevelEnabled compares ordinals, so reordering
         * the levels changes which traces are kept.
         */
        CRITICAL,
        INFO,
        DEBUG,
        VERBOSE,
        TMI
    }

    /**
     * The file sits under java.io.tmpdir; see getFileLoggingPath.
     */
    private static final String FILE_LOGGING_NAME = "aiv_profiler.csv";
    /**
     * Where the metrics that name no Minerva group of their own go.
     */
    public static final MinervaEventData LEGACY_EVENT_DATA = new MinervaEventData(
            MinervaEventData.MetricGroup.DCM_TO_INSIGHTS_ONLY, MinervaEventData.MetricSchema.DCM_TO_INSIGHTS_ONLY);

    /**
     * The marker and extra of the trigger being processed; the {@link Conditional}s compare against them.
     */
    public static volatile Marker mCurrentMarker;
    /**
     * Both are set only while a trigger call runs, and are null outside one.
     */
    public static volatile Extra mCurrentExtra;

    /**
     * Copy-on-write lists let the loops run while another thread registers metrics or
     * reinitializes. Each loop sees the list as it was when the loop began.
     */
    private static final List<ProfilerListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final List<MarkerMetric> MARKER_METRICS = new CopyOnWriteArrayList<>();
    /**
     * put() replaces an open trace whose key is equal, and the replaced trace is never ended or
     * reported.
     */
    private static final Map<TraceKey, Trace> OPEN_TRACES = new ConcurrentHashMap<>();
    /**
     * Only critical traces are kept until initialize reads the configured level.
     */
    private static volatile int sTraceLevel = TraceLevel.CRITICAL.ordinal();
    private static volatile boolean sIsFileLoggingEnabled = false;

    private Profiler() {
    }

    /**
     * Reads the trace level and the file logging switch from the settings and starts the reporters.
     */
    public static synchronized void initialize(@Nonnull final PerfSettings perfSettings) {
        Preconditions.checkNotNull(perfSettings, "perfSettings");
        sTraceLevel = perfSettings.getTraceLevel();
        sIsFileLoggingEnabled = perfSettings.isPerfLoggingEnabled();
        // Clearing first makes a second initialize replace the reporters instead of adding a
        // second set.
        LISTENERS.clear();
        LISTENERS.add(new LogcatReporter());
        if (sIsFileLoggingEnabled) {
            LISTENERS.add(new FileReporter(perfSettings.getMemoryBufferMaxSize()));
        }
        // Each reporter is started only after the list is complete, the file reporter included.
        for (final ProfilerListener listener : LISTENERS) {
            listener.onProfilerStart();
        }
    }

    /**
     * Tells the reporters that profiling starts (again), as the QA profiler hook asks.
     */
    public static void start() {
        for (final ProfilerListener listener : LISTENERS) {
            listener.onProfilerStart();
        }
    }

    /**
     * Tells the reporters that profiling stops, as the QA profiler hook asks; a reporter may write out what it holds.
     */
    public static void stop(@Nonnull final Context context) {
        Preconditions.checkNotNull(context, "context");
        for (final ProfilerListener listener : LISTENERS) {
            listener.onProfilerStop(context);
        }
    }

    public static boolean isIsFileLoggingEnabled() {
        return sIsFileLoggingEnabled;
    }

    public static String getFileLoggingPath() {
        return new File(System.getProperty("java.io.tmpdir"), FILE_LOGGING_NAME).getAbsolutePath();
    }

    public static boolean isFileLoggingPathExternal() {
        return false;
    }

    public static boolean isTraceLevelEnabled(@Nonnull final TraceLevel traceLevel) {
        // For example, with level INFO (1), CRITICAL (0) and INFO pass, while DEBUG (2) and above
        // are dropped.
        return traceLevel.ordinal() <= sTraceLevel;
    }

    /**
     * Starts a trace when its level is enabled.
     *
     * @return the key to end the trace with, or null when the level is off (endTrace accepts null)
     */
    @Nullable
    public static TraceKey beginTrace(@Nonnull final TraceLevel traceLevel, @Nonnull final String name,
            final Object... nameArgs) {
        return beginTrace(traceLevel, Thread.currentThread(), name, nameArgs);
    }

    /**
     * Starts a trace of what another thread does.
     */
    @Nullable
    public static TraceKey beginTrace(@Nonnull final TraceLevel traceLevel, @Nonnull final Thread thread,
            @Nonnull final String name, final Object... nameArgs) {
        // A disabled level returns before any key or trace is created, so it costs one comparison.
        if (!isTraceLevelEnabled(traceLevel)) {
            return null;
        }
        final TraceKey key = new TraceKey(thread, name, nameArgs);
        // The start comes from the elapsed-time clock, so changes to the wall clock do not skew
        // durations.
        final Trace trace = new Trace(key, SystemClock.elapsedRealtime());
        OPEN_TRACES.put(key, trace);
        for (final ProfilerListener listener : LISTENERS) {
            listener.onTraceBegin(trace);
        }
        return key;
    }

    public static void endTrace(@Nullable final TraceKey key) {
        if (key == null) {
            return;
        }
        // remove() ends a trace once only. A second endTrace, or one after cancelTrace, finds
        // nothing and reports nothing.
        final Trace trace = OPEN_TRACES.remove(key);
        if (trace == null) {
            return;
        }
        trace.end(SystemClock.elapsedRealtime());
        for (final ProfilerListener listener : LISTENERS) {
            listener.onTraceEnd(trace);
        }
    }

    /**
     * Ends a trace under a name known only at its end.
     */
    public static void endTrace(@Nullable final TraceKey key, @Nonnull final String name) {
        if (key == null) {
            return;
        }
        // get(), not remove(): the trace stays open until endTrace(key) removes and reports it.
        final Trace trace = OPEN_TRACES.get(key);
        if (trace != null) {
            trace.setName(name);
        }
        endTrace(key);
    }

    /**
     * Drops a trace without reporting it.
     */
    public static void cancelTrace(@Nullable final TraceKey key) {
        // The listeners had onTraceBegin for this trace but never get onTraceEnd.
        if (key != null) {
            OPEN_TRACES.remove(key);
        }
    }

    public static void reportTimerMetric(@Nonnull final TimerMetric timerMetric) {
        Preconditions.checkNotNull(timerMetric, "timerMetric");
        for (final ProfilerListener listener : LISTENERS) {
            listener.onTimerMetric(timerMetric);
        }
    }

    public static void reportCounterMetric(@Nonnull final CounterMetric counterMetric) {
        Preconditions.checkNotNull(counterMetric, "counterMetric");
        for (final ProfilerListener listener : LISTENERS) {
            listener.onCounterMetric(counterMetric);
        }
    }

    /**
     * Reports a counter whose name and values were already checked by its builder.
     */
    public static void reportCounterFromValidatedCounterMetric(@Nonnull final CounterMetric counterMetric) {
        // Takes the same path as reportCounterMetric, so the null check still runs.
        reportCounterMetric(counterMetric);
    }

    public static void reportCustomMetricEvent(@Nonnull final CustomMetricEvent customMetricEvent) {
        Preconditions.checkNotNull(customMetricEvent, "customMetricEvent");
        for (final ProfilerListener listener : LISTENERS) {
            listener.onCustomMetricEvent(customMetricEvent);
        }
    }

    public static void incrementCounter(@Nonnull final String counterName) {
        // A counter named without event data is grouped under LEGACY_EVENT_DATA.
        reportCounterMetric(new SimpleCounterMetric(counterName, LEGACY_EVENT_DATA));
    }

    public static void incrementCounter(@Nonnull final String counterName, @Nonnull final MinervaEventData eventData) {
        reportCounterMetric(new SimpleCounterMetric(counterName, eventData));
    }

    /**
     * Adds metrics that follow the markers from now on.
     */
    public static void registerMetrics(@Nonnull final ImmutableList<MarkerMetric> metrics) {
        Preconditions.checkNotNull(metrics, "metrics");
        // Nothing removes metrics, and a metric added twice gets each marker twice.
        MARKER_METRICS.addAll(metrics);
    }

    public static void trigger(@Nonnull final Marker marker) {
        trigger(marker, Extra.NONE);
    }

    /**
     * Passes the marker to the listeners and to every registered metric; a metric that completes is
     * reported and reset.
     */
    public static synchronized void trigger(@Nonnull final Marker marker, @Nonnull final Extra extra) {
        // The method is synchronized, so one trigger at a time sets the current marker that
        // Conditionals read during onMarker.
        Preconditions.checkNotNull(marker, "marker");
        Preconditions.checkNotNull(extra, "extra");
        mCurrentMarker = marker;
        mCurrentExtra = extra;
        try {
            for (final ProfilerListener listener : LISTENERS) {
                listener.onMarker(marker, extra);
            }
            for (final MarkerMetric metric : MARKER_METRICS) {
                // Only a metric that reports completion is reported and reset; the others keep
                // their state.
                if (!metric.onMarker()) {
                    continue;
                }
                // A metric that is both a timer and a counter is reported as each.
                if (metric instanceof TimerMetric) {
                    reportTimerMetric((TimerMetric) metric);
                }
                if (metric instanceof CounterMetric) {
                    reportCounterMetric((CounterMetric) metric);
                }
                metric.reset();
            }
        } finally {
            // Cleared in finally, so a listener or metric that throws cannot leave a stale marker
            // for later readers.
            mCurrentMarker = null;
            mCurrentExtra = null;
        }
    }
}
