package com.amazon.avod.connectivity;

import java.util.concurrent.ExecutorService;

/**
 * A connectivity listener that {@link NetworkConnectionManager} also hands the executor its
 * network events run on, when it is registered.
 */
public abstract class ConnectionChangeListener implements ConnectivityChangeListener {
    /**
     * Called once on registration; listeners that move their work onto that executor override it.
     */
    public void initialize(final ExecutorService executor) {
    }
}
