package com.amazon.minerva.client.thirdparty.compliance;

/**
 * Tells the metrics client whether the user allows usage data to be collected.
 */
public interface UserControlVerifier {
    boolean isUsageCollectionEnabled();
}
