package com.amazon.avod.playback.iva

/**
 * Constant names serve as map keys for template substitution, so renaming one changes which macro
 * is filled.
 */
enum class IvaVODNativeTrackingUrlMacro {
    // return value is a string value of the elapsed ad duration in milliseconds
    ATTIME,
    // return value is a string value identifying the IVA rendering version
    CREATIVE_RENDER_VERSION,
    // return value is a string value identifying the type of creative tracking event
    EVENTTYPE,
    // return value is a string value identifying the type of error corresponding to the event
    ERRORCODE

}
