package com.amazon.identity.platform.metric.minerva.client;

import android.content.Context;
import android.util.Log;
import com.amazon.identity.auth.device.UsageCollectionVerifier;
import com.amazon.minerva.client.thirdparty.api.AmazonMinerva;
import com.amazon.minerva.client.thirdparty.api.MetricEvent;

/**
 * The process-wide third-party metrics client. No metrics service is reachable from this build, so
 * the client writes each event to the log, and only while usage collection is enabled.
 */
public abstract class MinervaClientHolder {
    /**
     * Null until initialize runs.
     */
    public static AmazonMinerva client;

    /**
     * Creates the client once; later calls keep the first one.
     */
    public static synchronized void initialize(final Context context) {
        // The class lock makes concurrent first calls still create a single client.
        if (client != null) {
            return;
        }
        final UsageCollectionVerifier verifier = new UsageCollectionVerifier();
        client = new AmazonMinerva() {
            @Override
            public void record(final MetricEvent metricEvent) {
                // Checked on every event, so switching usage collection takes effect without a new
                // client.
                if (verifier.isUsageCollectionEnabled()) {
                    Log.i("AmazonMinerva", "record: " + metricEvent);
                }
            }
        };
    }
}
