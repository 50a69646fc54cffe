package com.amazon.avod.connectivity;

/**
 * Told of every change of the device's network, with the network before and after.
 */
public interface ConnectivityChangeListener {
    /**
     * Both the old and the new network are passed, so a listener can act on the transition rather
     * than on the new state alone.
     */
    void onConnectionChange(DetailedNetworkInfo oldNetworkInfo, DetailedNetworkInfo newNetworkInfo);
}
