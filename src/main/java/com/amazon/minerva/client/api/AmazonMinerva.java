package com.amazon.minerva.client.api;

/**
 * The metrics client: takes events to record.
 */
public interface AmazonMinerva {
    void record(MetricEvent metricEvent);
}
