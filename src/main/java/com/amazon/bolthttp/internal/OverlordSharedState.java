package com.amazon.bolthttp.internal;

import com.amazon.bolthttp.BoltConfig;

/**
 * State only the overlord thread touches: the handlers waiting on each request in flight.
 */
public final class OverlordSharedState extends BaseSharedState<Affinity.OverlordAffinity> {

    /**
     * This map is read and changed only by overlord commands such as InvokeCallback, so it needs
     * no locking.
     */
    public final ResponseHandlerMultimap mResponseHandlerMultimap = new ResponseHandlerMultimap();

    public OverlordSharedState(final Dispatcher dispatcher, final BoltConfig config) {
        super(dispatcher, config);
    }
}
