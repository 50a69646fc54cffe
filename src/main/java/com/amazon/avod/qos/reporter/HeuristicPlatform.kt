package com.amazon.avod.qos.reporter

/**
 * The system that chose the heuristics settings a player heuristic event reports.
 */
enum class HeuristicPlatform {
    /**
     * A single constant. Another settings source needs its own constant here.
     */
    Miyagi
}
