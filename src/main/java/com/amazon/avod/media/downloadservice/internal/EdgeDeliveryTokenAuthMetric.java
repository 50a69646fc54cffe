/*
 * Defines counter metrics for edge delivery token exchanges, fragment downloads that fail on the
 * edge, and failovers between URL kinds. Each constant builds its full name template once, when it
 * is constructed, by appending its suffix to the shared prefix. format fills that template with
 * the name parameters and yields a counter-only playback metric.
 */
package com.amazon.avod.media.downloadservice.internal;

import com.amazon.avod.metrics.pmet.EnumeratedCounterMetricTemplate;
import com.amazon.avod.metrics.pmet.MetricComponent;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.internal.MetricNameTemplate;
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;

/**
 * Counter metrics of edge delivery (token authorized CDN) playback: token exchanges, fragment
 * downloads that fail on the edge and failovers between token authorized (TA) and other URLs.
 * Every name starts with {@link EdgeDeliveryTokenExchangeMetricsKt#EDGE_DELIVERY_TOKEN_AUTH_METRIC_PREFIX}.
 */
public enum EdgeDeliveryTokenAuthMetric implements EnumeratedCounterMetricTemplate {
    TOKEN_EXCHANGE_REQUESTED("TokenExchangeRequested"),
    TOKEN_EXCHANGE_RECEIVED("TokenExchangeReceived"),
    TOKEN_EXCHANGE_SUCCESS("TokenExchangeSuccess"),
    /**
     * Failed exchanges are split by HTTP status: 401, 403 and any other status each have their own
     * counter.
     */
    TOKEN_EXCHANGE_FAILURE_401("TokenExchangeFailure:401"),
    TOKEN_EXCHANGE_FAILURE_403("TokenExchangeFailure:403"),
    TOKEN_EXCHANGE_FAILURE_NON_401_NON_403("TokenExchangeFailure:Non401Non403"),
    TOKEN_EXCHANGE_FAILURE_4XX_RESTART("TokenExchangeFailure:4xxRestart"),
    /**
     * These four name checks on the exchange response itself: no body, no access token header, or
     * a max age that is absent or not valid.
     */
    TOKEN_EXCHANGE_FAILURE_EMPTY_BODY("TokenExchangeFailure:EmptyBody"),
    TOKEN_EXCHANGE_FAILURE_MISSING_ACCESS_TOKEN_HEADER("TokenExchangeFailure:MissingAccessTokenHeader"),
    TOKEN_EXCHANGE_FAILURE_MISSING_MAX_AGE("TokenExchangeFailure:MissingMaxAge"),
    TOKEN_EXCHANGE_FAILURE_INVALID_MAX_AGE("TokenExchangeFailure:InvalidMaxAge"),
    TOKEN_EXCHANGE_FAILURE_UNKNOWN_REASON("TokenExchangeFailure:UnknownReason"),
    FRAGMENT_DOWNLOAD_FAILURE_EDGE("FragmentDownloadFailure:Edge"),
    /**
     * Each failover constant names the kind of URL left, then the kind moved to, where TA means
     * token authorized; the four constants cover every pairing of the two kinds.
     */
    FAILOVER_NON_TA_NON_TA("Failover:NonTAToNonTA"),
    FAILOVER_NON_TA_TA("Failover:NonTAToTA"),
    FAILOVER_TA_NON_TA("Failover:TAToNonTA"),
    FAILOVER_TA_TA("Failover:TAToTA");

    private final MetricNameTemplate mNameTemplate;

    EdgeDeliveryTokenAuthMetric(@Nonnull final String suffix) {
        mNameTemplate = new MetricNameTemplate(
                EdgeDeliveryTokenExchangeMetricsKt.EDGE_DELIVERY_TOKEN_AUTH_METRIC_PREFIX
                        + Preconditions.checkNotNull(suffix, "suffix"));
    }

    @Override
    public ValidatedCounterMetric format(@Nonnull final ImmutableList<MetricParameter> nameParameters,
            @Nonnull final ImmutableList<ImmutableList<MetricParameter>> valueParameters) {
        // valueParameters is not used, because the metric only counts; only nameParameters shape
        // the name.
        return new ValidatedCounterMetric(mNameTemplate.format(nameParameters),
                EnumeratedCounterMetricTemplate.COUNTER_ONLY, MetricComponent.PLAYBACK);
    }
}
