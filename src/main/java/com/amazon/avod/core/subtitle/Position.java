package com.amazon.avod.core.subtitle;

/**
 * Represents a relative position: before or after.
 */
public enum Position {
    /**
     * Only the two relative places, with no string form.
     */
    BEFORE, AFTER
}
