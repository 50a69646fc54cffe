package com.amazon.avod.sonarclientsdk.platform.util

/**
 * Constants used for Sonar MPL datapoint models
 * These constants should follow the name of the Sonar specification model property
 */
object Constants {
    // Indicates the percentage increase above the steady state sample average network latency.
    const val NETWORK_LATENCY_SPIKE_THRESHOLD = 2.0
    // Indicates the percentage decrease from steady state sample average throughput.
    const val NETWORK_TPUT_REGRESSION_THRESHOLD = 2.0
    // Represents the maximum number of data points for the steady window.
    const val NETWORK_DEGRADATION_STEADY_WINDOW_SAMPLE_SIZE = 10
    // Represents the maximum number of data points for the network degraded window.
    const val NETWORK_DEGRADATION_FAULT_WINDOW_SAMPLE_SIZE = 5
    /**
     * Maximum network latency for playback, in milliseconds.
     */
    const val MAX_PLAYBACK_NETWORK_LATENCY_MS = 500L
}
