package com.amazon.avod.core;

/**
 * Defines the type of error.  Each subsystem should implement its own error code.
 */
public interface InitializationErrorCode {
    /**
     * Matches Enum.name(), so an enum can implement this interface without extra code.
     */
    String name();
}
