/*
 * Logs a transform response's error and then each atom source failure. Metadata that is null or
 * has no error ID logs nothing.
 */
package com.amazon.avod.mobileservice;

import com.amazon.avod.util.DLog;

import java.util.Map;

public class TransformResponseMetadataUtils {
    
    public static void logErrorsIfAppropriate(final TransformResponseMetadata metadata) {
        if (metadata == null || metadata.errorId == null) {
            return;
        }
        
        DLog.errorf("getDataByTransform %s response succeeded with errors. Error: %s  RequestId: %s", 
                metadata.requestedTransformId, metadata.errorId, metadata.requestId);
        
        // Per-source failures are read only once an error ID is present. A null or empty map stops
        // after the single summary line.
        Map<String, String> atomSourceFailures = metadata.atomSourceFailures;
        if (atomSourceFailures == null || atomSourceFailures.isEmpty()) {
            return;
        }

        for (final Map.Entry<String, String> entry : atomSourceFailures.entrySet()) {
            DLog.errorf("getDataByTransform %s atomSourceFailure: %s failed with %s", metadata.requestedTransformId, entry.getKey(), entry.getValue());
        }
    }
}
