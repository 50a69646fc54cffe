package com.amazon.avod.content.urlvending;

/**
 * The manifest simulations a QA build can switch on from the debug dialog, in the order of its drop-down
 * (NONE turns the simulation off; the others name the failover scenario simulated).
 */
public enum QaManifestSimulationMode {
    /**
     * The class comment ties this order to the drop-down, so reorder both together.
     */
    NONE,
    SINGLE_CDN,
    MULTIPLE_CDN,
    SINGLE_ORIGIN,
    MULTIPLE_ORIGIN
}
