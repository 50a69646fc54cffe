package com.amazon.avod.prs;

/**
 * Indicates how the request for a PRS Playback Session should be treated.
 */
public enum SessionTrackingMode
{
    /** The request is initiated by the user. */
    CUSTOMER_INITIATED,

    /** The request is initiated by an autoplay operation. */
    AUTOPLAY,

    /** The request is a hand off from another PRS session. */
    WITH_SESSION_HANDOFF
}
