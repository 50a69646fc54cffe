package com.amazon.avod.media.framework.network;

import java.nio.ByteBuffer;

/**
 * Classes implementing this interface must manage the persistence of NetworkHistory for the current active network
 */
public interface NetworkHistoryManager {

    /**
     * Retrieves history for the current active network.
     *
     * @return NetworkHistory for the network if it has been set using setNetworkInfo or null if no data is available for the network
     */
    NetworkHistory getCurrentNetworkHistory();

    /**
     * Retrieves the current access point id string.
     *
     * @return The current access point id or null if no such id can be obtained
     */
    String getCurrentNetworkName();

    /**
     * Stores network history for the current active network.
     *
     * @param averageBandwidthBps the average bandwidth in bits per second.
     * @param heuristicsState serialized heuristics state
     * @param heuristicBandwidthBps the heuristic average bandwidth in bits per second.
     * @param heuristicBandwidthStdev the standard deviation of the heuristic bandwidth in bits per second.
     */
    void setNetworkInfo(final int averageBandwidthBps,
                        final ByteBuffer heuristicsState, final long heuristicBandwidthBps,
                        final long heuristicBandwidthStdev);
}
