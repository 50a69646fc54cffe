package com.amazon.avod.metrics.pmet;

import com.amazon.avod.cache.CacheUpdatePolicy;
import com.amazon.avod.metrics.pmet.internal.MetricNameTemplate;
import com.amazon.avod.metrics.pmet.internal.MetricValueTemplates;
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric;
import com.amazon.avod.perf.PageMarker;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 *  Counter metrics for service response cache hits and misses.
 */
public enum PageCacheMetrics implements EnumeratedCounterMetricTemplate {
    /** Represents returning data which has not yet expired. Tagged with {@link PageMarker}. */
    FETCH_CACHE_FRESH(":FetchFromCache:Fresh", Optional.<MetricValueTemplates>absent()),
    /** Represents returning data which has already expired. Tagged with both {@link PageMarker} and {@link CacheUpdatePolicy}. */
    FETCH_CACHE_STALE(":FetchFromCache:StaleData",
            Optional.of(
                    MetricValueTemplates.defaultBuilder()
                        .add("Policy:", CacheUpdatePolicy.class)
                    .build())),
    /** Represents the staleness age of cached data. Tagged with both {@link PageMarker} and {@link CacheUpdatePolicy}. */
    FETCH_CACHE_STALENESS_AGE(":FetchFromCache:StalenessAge",
                    Optional.of(
                            MetricValueTemplates.emptyBuilder()
                                .add("Metric")
                                .add("Policy:", CacheUpdatePolicy.class)
                            .build())),
    /** Represents fetching data which does not exist in the cache. Tagged with {@link PageMarker}. */
    FETCH_NETWORK(":FetchFromNetwork", Optional.<MetricValueTemplates>absent());

    /** All PMET names for page-level cache metrics start with this name without exception. */
    private static final MetricNameTemplate NAME_TEMPLATE = new MetricNameTemplate("PageCache:", ImmutableList.of(PageMarker.class));

    /** Specific suffix of PMET names for each enum value, appended to the formatted name template. */
    private final String mMetricSuffix;

    /** Templates for the metric values; when absent, the metric is reported as a plain counter. */
    private final Optional<MetricValueTemplates> mMetricValueTemplates;

    /**
     * Both arguments are required; an absent value template must be passed as Optional.absent(),
     * never null, or construction of the enum constant fails.
     */
    private PageCacheMetrics(final String metricSuffix, final Optional<MetricValueTemplates> metricValueTemplates) {
        mMetricSuffix = Preconditions.checkNotNull(metricSuffix, "metricSuffix");
        mMetricValueTemplates = Preconditions.checkNotNull(metricValueTemplates, "metricValueTemplates");
    }

    /**
     * The full metric name is the formatted "PageCache:" prefix, then the page parameter, then
     * this constant's suffix. Value parameters are ignored when the constant has no value
     * templates.
     */
    @Override
    public ValidatedCounterMetric format(
            final ImmutableList<MetricParameter> nameParameters, final ImmutableList<ImmutableList<MetricParameter>> valueParameters) {
        final ImmutableList<String> metricValues;
        if (mMetricValueTemplates.isPresent()) {
            metricValues = mMetricValueTemplates.get().format(valueParameters);
        } else {
            // Without value templates the metric is reported as a plain counter, as
            // FETCH_CACHE_FRESH and FETCH_NETWORK are.
            metricValues = EnumeratedCounterMetricTemplate.COUNTER_ONLY;
        }

        // Every constant reports under the service response cache component, whichever suffix it
        // carries.
        return new ValidatedCounterMetric(NAME_TEMPLATE.format(nameParameters) + mMetricSuffix, metricValues, MetricComponent.SERVICE_RESPONSE_CACHE);
    }
}
