package com.amazon.avod.content.dash.quality.heuristic.mpc

data class MpcBitrateLadderInfo (var bitrateIndex: Int, var bitrateSizeBytes: Double,
                                 var bitrateKbps: Double) : Comparable<MpcBitrateLadderInfo> {

    /**
     * Ordering uses bitrateKbps only, so compareTo can return 0 for rungs that differ in index or
     * size, unlike equals.
     */
    override fun compareTo(other: MpcBitrateLadderInfo): Int {
        /** Need to order by bitrate so that the rungs are ascending
         * when ordered by Comparable interface */
        return bitrateKbps.compareTo(other.bitrateKbps)
    }
}
