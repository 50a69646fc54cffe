package com.amazon.avod.ads.parser.vmap;

/**
 * The event attribute of a VMAP &lt;Tracking&gt; element (VMAP 1.0): the start and end of an ad break, and an error.
 */
public enum VmapTrackingEventType {
    /**
     * The constants are spelled exactly as the attribute values, case included; renaming one
     * breaks any lookup by name such as valueOf.
     */
    breakStart,
    breakEnd,
    error
}
