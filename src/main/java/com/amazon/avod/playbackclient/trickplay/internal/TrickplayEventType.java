package com.amazon.avod.playbackclient.trickplay.internal;

/**
 * Qualifying type of Trickplay in which the navigation event reported by the {@link TrickplayEventReporter}
 * occurred.
 */
public enum TrickplayEventType {
    /** Used in the event that Trickplay is occurring with a VOD title. */
    VOD,
    /** Used in the event that Trickplay is occurring with a Live title which does not support any Trickplay of its own. */
    LIVE_NO_TRICKPLAY,
    /**
     * The live variants distinguish the kind of trickplay a live title supports, so that events
     * can be qualified per mode. LIVE_SYE pairs with the Sye-specific PMET flags in
     * TrickplayEventReporterConfig.
     */
    LIVE_MULTIPASS,
    LIVE_SERIAL,
    LIVE_SYE
}
