package com.amazon.avod.ads.api;

/**
 * Lists all of the types of creatives that can be supported.
 */
public enum CreativeType {
    /**
     * Constant names are lower case, and name() and valueOf() use them exactly as written.
     */
    linear,
    nonlinear,
    companion
}
