package com.amazon.identity.auth.device;

/**
 * Has no members; implementing it only tags a type.
 */
public interface Marker2 {
    // this is a marker interface
}
