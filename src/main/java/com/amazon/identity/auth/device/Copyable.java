package com.amazon.identity.auth.device;

/**
 * A value that makes its own deep copy.
 */
public interface Copyable {
    /**
     * The returned value can be changed freely without changing this one.
     */
    Copyable copy();
}
