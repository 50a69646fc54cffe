package com.amazon.avod.locale;

/**
 * Marker interface to facilitate type-safety.
 */
public interface StringOverrides {

}
