/*
 * Picks the lifecycle profiler a playback gets: one shared do-nothing instance for ads or when the
 * profiling config has micro traces off, otherwise a new real profiler on every call.
 */
package com.amazon.avod.playback;

import com.amazon.avod.pmet.ContentTypePivot;
import com.amazon.avod.pmet.LifecycleProfilerMetrics;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Creates the {@link LifecycleProfiler} of a playback. Ads are not profiled, and nothing is profiled while the
 * lifecycle micro traces are switched off ({@link ProfilingConfig}).
 */
public final class LifecycleProfilerFactory {
    /**
     * Stateless and shared by every caller; its four methods ignore their arguments, so reporters
     * never receive timings from it.
     */
    private static final LifecycleProfiler NO_OP_PROFILER = new LifecycleProfiler() {
        @Override
        public void start(final LifecycleProfilerMetrics metric) {
        }

        @Override
        public void end(final LifecycleProfilerMetrics metric) {
        }

        @Override
        public void reportMetric(final List<LifecycleProfilerReporter> reporters,
                                 final ContentTypePivot contentTypePivot) {
        }

        @Override
        public void resetTimer() {
        }
    };

    private LifecycleProfilerFactory() {
    }

    @Nonnull
    public static LifecycleProfiler createLifecycleProfiler() {
        // Treats the playback as not an ad, so only the config decides.
        return createLifecycleProfiler(false);
    }

    @Nonnull
    public static LifecycleProfiler createLifecycleProfiler(final boolean isAd) {
        // The config is read on each call, so a change applies to profilers created afterward.
        if (isAd || !ProfilingConfig.getInstance().areMicroTracesEnabled()) {
            return NO_OP_PROFILER;
        }
        return new LifecycleProfilerImpl();
    }
}
