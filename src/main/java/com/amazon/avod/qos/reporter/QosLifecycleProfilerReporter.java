/*
 * Sends lifecycle profiler timings to two outputs. The first is one summary QoS Information event
 * that carries every metric as text; the second is one report per metric through the Aloysius
 * reporting extensions. The summary note is a sorted, comma-joined list of name:value pairs, so
 * its order does not depend on map iteration order.
 */
package com.amazon.avod.qos.reporter;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.playback.LifecycleProfilerReporter;
import com.amazon.avod.pmet.ContentTypePivot;
import com.amazon.avod.pmet.LifecycleProfilerMetrics;
import com.amazon.avod.qos.metadata.QOSEventName;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;

public class QosLifecycleProfilerReporter implements LifecycleProfilerReporter {

    @Nonnull
    private final com.amazon.avod.playback.PlaybackEventReporter mReporter;

    @Nonnull
    private final AloysiusReportingExtensions mREX;

    public QosLifecycleProfilerReporter(@Nonnull final com.amazon.avod.playback.PlaybackEventReporter reporter,
                                        @Nonnull final AloysiusReportingExtensions rex) {
        mReporter = reporter;
        mREX = Preconditions.checkNotNull(rex, "rex");
    }

    @Override
    public void reportMetric(final Map<LifecycleProfilerMetrics, Long> metricsMap, final ContentTypePivot contentType) {
        // The summary event has zero duration, and its whole payload is in the note.
        mReporter.reportMetric(QOSEventName.Information.toString(), "PlayersTTFFTraces", TimeSpan.ZERO,
                               serializeTracesToNoteField(metricsMap), null);

        // Runs after the summary and forwards each entry on its own, with the key mapped to its
        // REX event.
        for (Map.Entry<LifecycleProfilerMetrics, Long> metricEntry : metricsMap.entrySet()) {
            this.mREX.report(metricEntry.getKey().toREXEvent(), metricEntry.getValue());
        }
    }

    private String serializeTracesToNoteField(Map<LifecycleProfilerMetrics, Long> metricsMap) {
        List<String> metricsArray = new ArrayList<String>(metricsMap.size());
        for (Map.Entry<LifecycleProfilerMetrics, Long> metricEntry : metricsMap.entrySet()) {
            String metricName = metricEntry.getKey().toReportableString();
            Long value = metricEntry.getValue();
            // A null timing is written as Invalid rather than dropped, so every metric still
            // appears in the note.
            String valueString = (value != null) ? Long.toString(value) : "Invalid";
            metricsArray.add(String.format(Locale.US, "%s:%s", metricName, valueString));
        }

        // Sorts the whole name:value strings. For example, entries with reportable names b (5) and
        // a (null) end up as a:Invalid,b:5.
        Collections.sort(metricsArray);

        final Joiner joiner = Joiner.on(",");
        return joiner.useForNull("").join(metricsArray);
    }
}
