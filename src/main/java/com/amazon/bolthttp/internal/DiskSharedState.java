/*
 * Shared state typed to disk affinity that adds no fields; construction only passes the dispatcher
 * and config up.
 */
package com.amazon.bolthttp.internal;

import com.amazon.bolthttp.BoltConfig;

public final class DiskSharedState extends BaseSharedState<Affinity.DiskAffinity> {

    public DiskSharedState(final Dispatcher dispatcher, final BoltConfig config) {
        super(dispatcher, config);
    }
}
