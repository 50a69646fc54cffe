// Stand-in: com.amazon.minerva.client.thirdparty.api.AmazonMinerva of the Minerva metrics client library (com.amazon.minerva), which the sign-in library only detects and calls; not in the tree, it sends nothing (events go to the log).
package com.amazon.minerva.client.thirdparty.api;

/**
 * The metrics client: takes events to record.
 */
public interface AmazonMinerva {
    void record(MetricEvent metricEvent);
}
