package com.amazon.avod.core.constants;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.util.DLog;
import com.google.common.base.Converter;
import com.google.common.base.Enums;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * The different types of contents within our video catalog.
 */
public enum ContentType implements MetricParameter {
    /**
     * A movie.
     */
    MOVIE("Movie", "mv", true),

    /**
     * An episode of a TV show.
     */
    EPISODE("Episode", "ep", true),

    /**
     * TV show season.
     */
    SEASON("Season", "seas", false),

    /**
     * TV show series.
     */
    SERIES("Series", "ser", false),

    /**
     * Live events or channels.
     */
    LIVE_EVENT("LiveEvent", "le", false);

    /**
     * Matches constant names exactly, such as "MOVIE", not the reporting keys such as "Movie".
     */
    private static final Converter<String, ContentType> LOOKUP
            = Enums.stringConverter(ContentType.class);

    private final String mLoadtimeMetricsReportingKey;

    /**
     * The reference marker abbreviation and query flag are checked or accepted but not stored, so
     * only the reporting key is reachable.
     */
    ContentType(@Nonnull final String loadtimeMetricsReportingKey,
                @Nonnull final String refMarkerAbbreviation,
                final boolean isQueryContentType) {
        mLoadtimeMetricsReportingKey = Preconditions.checkNotNull(loadtimeMetricsReportingKey, "loadtimeMetricsReportingKey");
        Preconditions.checkNotNull(refMarkerAbbreviation, "refMarkerAbbreviation");
    }

    /**
     * The reporting key for use in Loadtime Metrics.
     *
     * @return The reporting key for Loadtime Metrics.
     */
    @Override
    public String toReportableString() {
        return mLoadtimeMetricsReportingKey;
    }


    /**
     * @param input A String to be converted to a {@link ContentType}.
     * @return The converted {@link ContentType} that corresponds to the String,
     * {@code null} if the input is either null or if there is no such {@link ContentType} defined for the String.
     */
    public static ContentType lookup(final String input) {
        if (input == null) {
            return null;
        }
        // The converter throws IllegalArgumentException for unknown names; that is turned into a
        // logged error and a null result, so callers must handle null.
        try {
            return LOOKUP.convert(input);
        } catch (IllegalArgumentException e) {
            DLog.errorf("ContentTypeLookupError: %s is not a valid content type.", input);
            return null;
        }
    }
}
