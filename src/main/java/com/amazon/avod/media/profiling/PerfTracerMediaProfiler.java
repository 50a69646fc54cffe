/*
 * Times named media operations with the perf Profiler, keeping each open trace's key in a
 * per-thread map under its name until stop removes it and ends the trace.
 */
package com.amazon.avod.media.profiling;

import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;

import java.util.HashMap;
import java.util.Map;

public class PerfTracerMediaProfiler implements MediaProfiler {
    private final ThreadLocal<Map<String, TraceKey>> mTraceKeys = new ThreadLocal<>();

    private Map<String, TraceKey> getTraceKeyMap() {
        if (mTraceKeys.get() == null) {
            mTraceKeys.set(new HashMap<String, TraceKey>());
        }
        return mTraceKeys.get();
    }

    @Override
    public void start(final String traceName) {
        // A second start with the same name on one thread replaces the earlier key in the map.
        getTraceKeyMap().put(traceName,
                Profiler.beginTrace(Profiler.TraceLevel.INFO, traceName));
    }

    @Override
    public void stop(final String traceName) {
        Profiler.endTrace(getTraceKeyMap().remove(traceName));
    }
}
