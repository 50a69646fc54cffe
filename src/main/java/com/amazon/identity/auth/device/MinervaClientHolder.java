/*
 * Lazily provides one shared metrics client held in a static field.
 */
package com.amazon.identity.auth.device;

import com.amazon.minerva.client.api.AmazonMinerva;

public abstract class MinervaClientHolder {
    public static AmazonMinerva minervaClient;

    public static synchronized AmazonMinerva getMinervaClient() {
        AmazonMinerva amazonMinerva;
        synchronized (MinervaClientHolder.class) {
            // Initialization is requested only while the field is null, under the class lock. If
            // initMinervaClient leaves the field null, null is returned.
            if (minervaClient == null) {
                MetricsHelper.initMinervaClient();
            }
            amazonMinerva = minervaClient;
        }
        return amazonMinerva;
    }
}
