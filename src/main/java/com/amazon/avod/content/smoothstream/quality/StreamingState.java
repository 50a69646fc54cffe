package com.amazon.avod.content.smoothstream.quality;

/**
 * Various states the streaming session maybe in 
 * Essentially, shows whether the request is a user initiated seek
 * or part of the first request or known to be in normal operation.
 * If the state of the stream is not known, just pass in null.
 */
public enum StreamingState {
    /**
     * The order of these constants sets their ordinals.
     */
    STARTING,
    SEEKING,
    NORMAL
}
