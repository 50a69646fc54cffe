/*
 * Drives the static Profiler directly, in two tests. One test initializes it with default settings
 * and starts traces at two levels. The other registers a recording metric and fires markers while
 * the Robolectric clock is advanced by hand. The metric copies each completed duration into its
 * own list, because the Profiler resets the metric after completion, so the list is where the
 * measured span survives.
 */
package com.amazon.avod.perf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.amazon.avod.perf.internal.DefaultPerfSettings;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The rules the other parts measure with: a trace is kept only at the configured level, and a
 * marker metric times the span from its start marker to its end marker, ignoring other markers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfilerRulesTest {
    private static final Marker START = new Marker("START");
    private static final Marker OTHER = new Marker("OTHER");
    private static final Marker END = new Marker("END");

    /** Records each duration the metric completes with, before the Profiler resets it. */
    static final class RecordingMetric extends StateMachineMetric {
        /**
         * Holds the durations captured in reset, in completion order. The single span below should
         * leave exactly one entry.
         */
        final List<Long> mDurations = new ArrayList<>();

        RecordingMetric() {
            // The condition is a sequence: START must be seen, then END. So an OTHER triggered
            // before START, or between START and END, neither starts nor ends the span.
            super("TestSpan", Conditional.sequence(Conditional.is(START), Conditional.is(END)));
        }

        @Override
        public void reset() {
            // Resets where no duration was measured are skipped, so only completed spans are
            // recorded.
            if (getDurationMillis() != UNINITIALIZED_TIME) {
                mDurations.add(getDurationMillis());
            }
            super.reset();
        }

        @Override
        public MinervaEventData getMinervaEventData() {
            return new MinervaEventData(MinervaEventData.MetricGroup.DCM_TO_INSIGHTS_ONLY,
                    MinervaEventData.MetricSchema.DCM_TO_INSIGHTS_ONLY);
        }
    }

    @Test
    public void tracesFollowTheConfiguredLevel() {
        Profiler.initialize(new DefaultPerfSettings());
        assertNotNull(Profiler.beginTrace(Profiler.TraceLevel.CRITICAL, "kept:%s", 1));
        assertNull(Profiler.beginTrace(Profiler.TraceLevel.INFO, "dropped"));
        Profiler.endTrace(null);
    }

    @Test
    public void markerMetricTimesFromStartToEnd() {
        final RecordingMetric metric = new RecordingMetric();
        Profiler.registerMetrics(ImmutableList.<MarkerMetric>of(metric));

        Profiler.trigger(OTHER);
        Profiler.trigger(START);
        // The clock moves only here, so the span from START to END is exactly 250 ms, whatever the
        // OTHER marker fired after it.
        ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(250));
        Profiler.trigger(OTHER);
        Profiler.trigger(END);

        assertEquals(ImmutableList.of(250L), metric.mDurations);
    }
}
