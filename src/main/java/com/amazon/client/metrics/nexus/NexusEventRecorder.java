/*
 * Holds the five collaborators that the members injector fills in one by one; the class itself
 * assigns none of them.
 */
package com.amazon.client.metrics.nexus;

import java.util.HashMap;

public class NexusEventRecorder {
    static {
        new HashMap<>();
    }

    // Populated by NexusEventRecorder_MembersInjector.
    NexusEventStorageDAL.Factory mEventStorageFactory;
    AvroUtil mAvroUtil;
    NexusMetricHelper mNexusMetricHelper;
    NexusEventUtil mNexusEventUtil;
    RecordsCountProvider.Factory mRecordsCountProviderFactory;
}
