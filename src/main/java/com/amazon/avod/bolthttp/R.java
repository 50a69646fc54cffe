package com.amazon.avod.bolthttp;

/**
 * Empty resource class; this library defines no Android resources.
 */
public final class R {
    private R() {}
}
