package com.amazon.avod.media.downloadservice.internal;

import com.google.common.base.Preconditions;

/**
 * Container class for a pair of an EDS token and the metrics related to its creation.
 */
public class EdgeDeliveryTokenExchangeResultMetricPair {
    /**
     * The EDS token creation result.
     */
    public final EdgeDeliveryTokenExchangeResult result;
    
    /**
     * The metrics related to the token creation.
     */
    public final EdgeDeliveryToken.TokenExchangeMetrics metrics;
    
    /**
     * Constructs a new pair representation for an EDS token and corresponding metrics.
     * @param result
     *  The EDS token creation result.
     * @param metrics
     *  The metrics related to the token creation.
     */
    public EdgeDeliveryTokenExchangeResultMetricPair(
            final EdgeDeliveryTokenExchangeResult result, 
            final EdgeDeliveryToken.TokenExchangeMetrics metrics) {
        // Only the metrics are required here; the result may be null, for example when only
        // failure metrics are available.
        this.result = result;
        Preconditions.checkNotNull(metrics, "metrics");
        this.metrics = metrics;
    }
}
