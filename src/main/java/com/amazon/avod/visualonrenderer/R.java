package com.amazon.avod.visualonrenderer;

/**
 * Stub for the generated R class.
 */
public final class R {
    private R() {
    }
}
