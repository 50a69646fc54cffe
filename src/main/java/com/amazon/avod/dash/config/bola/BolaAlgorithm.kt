package com.amazon.avod.dash.config.bola

/**
 * The BOLA bitrate algorithm variants. The heuristics engine receives the ordinal
 * (BolaConfigInterface.bolaAlgorithmIndex), so the order of the constants is part of that contract.
 */
enum class BolaAlgorithm {
    /**
     * Add new variants after this one, since the engine receives the ordinal.
     */
    DYNAMIC_TRADE_OFF_FACTOR;

    companion object {
        /** The algorithm of that name, or the default when the name names none. */
        @JvmStatic
        fun validateNameWithDefault(name: String?): BolaAlgorithm =
            values().firstOrNull { it.name == name } ?: DYNAMIC_TRADE_OFF_FACTOR
    }
}
