/*
 * Times lifecycle stages with one stopwatch per metric, stored in a concurrent map. start creates
 * and starts a timer, end stops it, reportMetric gives each reporter the elapsed milliseconds, and
 * resetTimer clears every timer. A metric can be started only once per reset; starting it again
 * logs a warning and keeps the original timer running.
 */
package com.amazon.avod.playback;

import com.amazon.avod.pmet.ContentTypePivot;
import com.amazon.avod.pmet.LifecycleProfilerMetrics;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Stopwatch;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

public class LifecycleProfilerImpl implements LifecycleProfiler {
    private final ConcurrentMap<LifecycleProfilerMetrics, Stopwatch> mTimerMap = new ConcurrentHashMap<>();

    @Override
    public void end(final LifecycleProfilerMetrics metric) {
        Stopwatch stopwatch = mTimerMap.get(metric);
        if (stopwatch != null) {
            // Guava's Stopwatch.stop throws if the watch is already stopped, so a repeated end is
            // skipped instead.
            if (stopwatch.isRunning()) {
                stopwatch.stop();
            }
        } else {
            PlayerDLog.warnf("mTimerMap does not contain %s", metric);
        }
    }

    @Override
    public void reportMetric(final List<LifecycleProfilerReporter> reporters,
            final ContentTypePivot contentTypePivot) {

        final Map<LifecycleProfilerMetrics, Long> elapsedTimesMillis =
                new HashMap<>(reporters.size());

        for (Map.Entry<LifecycleProfilerMetrics, Stopwatch> entry : mTimerMap.entrySet()) {
            final Stopwatch stopwatch = entry.getValue();
            // A timer that is still running is reported with a null value, which HashMap allows;
            // metrics that were never started are absent entirely, so reporters must handle both
            // cases.
            elapsedTimesMillis.put(entry.getKey(), stopwatch.isRunning() ?
                    null : stopwatch.elapsed(TimeUnit.MILLISECONDS));
        }

        for (final LifecycleProfilerReporter reporter : reporters) {
            reporter.reportMetric(elapsedTimesMillis, contentTypePivot);
        }
    }

    @Override
    public void resetTimer() {
        mTimerMap.clear();
    }

    @Override
    public void start(final LifecycleProfilerMetrics metric) {
        if (mTimerMap.containsKey(metric)) {
            PlayerDLog.warnf("mTimerMap already contains %s", metric);
            return;
        }

        // Timed with the Android ticker instead of the default system ticker.
        Stopwatch stopwatch = Stopwatch.createStarted(Tickers.androidTicker());
        mTimerMap.put(metric, stopwatch);
    }
}
