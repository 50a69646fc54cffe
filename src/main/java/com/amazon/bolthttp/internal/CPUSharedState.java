/*
 * Shared state typed to CPU affinity that adds no fields; construction only passes the dispatcher
 * and config up.
 */
package com.amazon.bolthttp.internal;

import com.amazon.bolthttp.BoltConfig;

public final class CPUSharedState extends BaseSharedState<Affinity.CPUAffinity> {

    public CPUSharedState(final Dispatcher dispatcher, final BoltConfig config) {
        super(dispatcher, config);
    }
}
