/*
 * Names the subtitle rendering features that are counted and turns each into a reportable string
 * checked against the set of every constant's name.
 */
package com.amazon.avod.playbackclient.subtitle.internal;

import com.amazon.avod.metrics.pmet.util.ReportableString;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Set;

/**
 * Counted subtitle rendering features (vertical text, ruby annotations, text combine, rotated or sheared text,
 * in-band subtitles), reported to PMET by name.
 */
public enum SubtitlePmetMetrics {
    VERTICAL_SUBTITLES,
    VERTICAL_SUBTITLES_WITH_BEFORE_ANNOTATION,
    VERTICAL_SUBTITLES_WITH_AFTER_ANNOTATION,
    HORIZONTAL_SUBTITLE_WITH_BEFORE_ANNOTATION,
    HORIZONTAL_SUBTITLE_WITH_AFTER_ANNOTATION,
    TEXT_COMBINE,
    ROTATED_TEXT,
    FONT_SHEAR,
    RENDERED_IN_BAND_SUBTITLES;

    /**
     * Filled once from values(), so a constant added to the enum joins the set without other
     * changes.
     */
    private static final Set<String> METRIC_NAMES;
    static {
        METRIC_NAMES = new HashSet<>();
        for (final SubtitlePmetMetrics metric : SubtitlePmetMetrics.values()) {
            METRIC_NAMES.add(metric.name());
        }
    }

    public static ReportableString toReportableString(final SubtitlePmetMetrics metric) {
        Preconditions.checkNotNull(metric, "metric");
        // The name passed always belongs to METRIC_NAMES, because that set is built from every
        // constant.
        return new ReportableString(metric.name(), METRIC_NAMES, "UNKNOWN_METRIC");
    }
}
