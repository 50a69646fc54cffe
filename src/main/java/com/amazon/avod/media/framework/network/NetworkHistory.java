package com.amazon.avod.media.framework.network;

import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;

/**
 * An immutable data class for storing past network statistics.
 */
public class NetworkHistory {
    private final String mNetworkName;
    private final int mContentAccessorAverageBandwidthBps;
    /**
     * The buffer shares its position with whoever reads it, so reading it advances that position
     * for every holder.
     */
    private final ByteBuffer mHeuristicsState;
    private final long mHeuristicAverageBandwidthBps;
    private final long mHeuristicStdevBandwidthBps;

    /**
     * Creates a new instance of {@link NetworkHistory}
     * @param networkName The network name used to index the statistics.
     * @param contentAccessorAverageBandwidthBps the average bandwidth from the media renderer.
     * @param heuristicsState serialized heuristics state
     * @param heuristicAverageBandwidthBps the heuristic average bandwidth.
     * @param heuristicStdevBandwidthBps the heuristic standard deviation.
     */
    public NetworkHistory(final String networkName,
                          final int contentAccessorAverageBandwidthBps,
                          final ByteBuffer heuristicsState,
                          final long heuristicAverageBandwidthBps,
                          final long heuristicStdevBandwidthBps) {
        // Only the name is required; the heuristics state may be null, and the buffer is stored as
        // given, not copied.
        this.mNetworkName = Preconditions.checkNotNull(networkName, "networkName");
        mContentAccessorAverageBandwidthBps = contentAccessorAverageBandwidthBps;
        mHeuristicsState = heuristicsState;
        mHeuristicAverageBandwidthBps = heuristicAverageBandwidthBps;
        mHeuristicStdevBandwidthBps = heuristicStdevBandwidthBps;
    }

    /**
     * @return the average bandwidth from the media renderer.
     */
    public int getAverageBandwidthBps() {
        return mContentAccessorAverageBandwidthBps;
    }

    /**
     * @return the heuristic average bandwidth.
     */
    public long getHeuristicAverageBandwidthBps() { return mHeuristicAverageBandwidthBps; }

    /**
     * @return the heuristic standard deviation.
     */
    public long getHeuristicStdevBandwidthBps() { return mHeuristicStdevBandwidthBps; }

    /**
     * @return serialized heuristics state
     */
    public ByteBuffer getHeuristicsState() { return mHeuristicsState; }

    /**
     * @return the current network name.
     */
    public String getNetworkName() {
        return mNetworkName;
    }
}
