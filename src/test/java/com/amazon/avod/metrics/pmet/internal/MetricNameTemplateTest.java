/*
 * Checks how a metric name template turns pivot values into a metric name. The template is built
 * from a base name and the pivot classes, with separators interspersed between the classes. format
 * receives the parameters with colons interspersed, so each value follows a colon, in the order
 * given.
 */
package com.amazon.avod.metrics.pmet.internal;

import static org.junit.Assert.assertEquals;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.util.ReportableString;
import com.amazon.avod.pmet.ContentTypePivot;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import org.junit.Test;

public class MetricNameTemplateTest {
    /**
     * These are the allowed restart types. A ReportableString whose value is outside this set
     * reports its fallback instead of the value.
     */
    private static final ImmutableSet<String> RESTART_TYPES = ImmutableSet.of("SFR_FALLBACK", "CDN_SWITCH");

    private static String format(final MetricParameter... parameters) {
        final MetricNameTemplate template = new MetricNameTemplate("Playback:Restart",
                PmetMetricUtils.intersperseSeparator(ImmutableList.of(ContentTypePivot.class, ReportableString.class)));
        return template.format(PmetMetricUtils.intersperseColon(ImmutableList.copyOf(parameters)));
    }

    @Test
    public void pivotsAreAppendedAfterColonsAndUnknownValuesReportTheirFallback() {
        assertEquals("Playback:Restart:LIVE:SFR_FALLBACK",
                format(ContentTypePivot.LIVE, new ReportableString("SFR_FALLBACK", RESTART_TYPES, "Unknown")));
        // a value outside the allowed set keeps the number of metric names bounded
        assertEquals("Playback:Restart:VOD:Unknown",
                format(ContentTypePivot.VOD, new ReportableString("some-new-type", RESTART_TYPES, "Unknown")));
    }
}
