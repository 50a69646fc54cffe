/*
 * Times named metrics by storing a start time for each name when start is called. On stop, it
 * removes that entry and logs the elapsed time. A stop with no pending start logs nothing.
 */
package com.amazon.avod.media.framework.profiling;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.util.PlayerDLog;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * A basic profiler that prints the metrics to the logs.
 */
public class LoggingMediaProfiler implements MediaProfiler {
    private final ConcurrentMap<String, TimeSpan> mActiveMetrics = new ConcurrentHashMap<>();

    @Override
    public void start(final String metric) {
        // putIfAbsent keeps the first start time, so calling start again before stop does not
        // reset the timer.
        mActiveMetrics.putIfAbsent(metric, TimeSpan.now());
        PlayerDLog.logf("PROFILING: Start %s", metric);
    }

    @Override
    public void stop(final String metric) {
        TimeSpan startTime = mActiveMetrics.remove(metric);
        if (startTime != null) {
            TimeSpan duration = TimeSpan.difference(TimeSpan.now(), startTime);
            PlayerDLog.logf("PROFILING: Stop %s => %s", metric, duration);
        }
    }
}
