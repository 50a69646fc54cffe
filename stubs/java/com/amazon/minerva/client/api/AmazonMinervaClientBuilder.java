// Stand-in: com.amazon.minerva.client.api.AmazonMinervaClientBuilder of the Minerva metrics client library (com.amazon.minerva), which the sign-in library only detects and calls; not in the tree, it sends nothing (events go to the log).
package com.amazon.minerva.client.api;

import android.content.Context;
import android.util.Log;

/**
 * Builds the device metrics client. No metrics service is reachable from this build, so the client
 * writes each event to the log.
 */
public final class AmazonMinervaClientBuilder {
    public final Context context;
    public String region;

    public AmazonMinervaClientBuilder(final Context context) {
        this.context = context;
    }

    public static AmazonMinervaClientBuilder standard(final Context context) {
        return new AmazonMinervaClientBuilder(context);
    }

    public final AmazonMinervaClientBuilder withRegion(final String region) {
        this.region = region;
        return this;
    }

    public final AmazonMinerva build() {
        final String region = this.region;
        return new AmazonMinerva() {
            @Override
            public void record(final MetricEvent metricEvent) {
                Log.i("AmazonMinerva", "record (" + region + "): " + metricEvent);
            }
        };
    }
}
