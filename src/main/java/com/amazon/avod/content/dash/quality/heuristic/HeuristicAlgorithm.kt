package com.amazon.avod.content.dash.quality.heuristic

/**
 * The bitrate selection algorithms of the streaming heuristics. The native heuristics engine receives the ordinal,
 * so the order of the constants is part of that interface.
 */
enum class HeuristicAlgorithm {
    /**
     * The native engine receives these ordinals, MAGNITUDE 0 through MULTIPLAYER 5, so new
     * constants go at the end. A rename changes which configured names match.
     */
    MAGNITUDE,
    SHORT_BUFFER,
    BOLA_V1,
    LEGACY_SBH,
    MPC,
    MULTIPLAYER;

    companion object {
        /**
         * @return the algorithm of the name (any case); for null or an unknown name, the default of the stream kind:
         * SHORT_BUFFER for live, MAGNITUDE for on demand (the configuration's defaults).
         */
        @JvmStatic
        fun lookupHeuristicAlgorithm(name: String?, isLiveStream: Boolean): HeuristicAlgorithm =
            values().firstOrNull { it.name.equals(name, ignoreCase = true) }
                ?: if (isLiveStream) SHORT_BUFFER else MAGNITUDE
    }
}
