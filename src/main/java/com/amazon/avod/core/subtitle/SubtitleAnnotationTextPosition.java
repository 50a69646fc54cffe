package com.amazon.avod.core.subtitle;

/**
 * Represents different locations for where annotation text can reside.
 */
public enum SubtitleAnnotationTextPosition {
    /**
     * No attribute strings or lookup here.
     */
    OVER, UNDER, LEFT, RIGHT,
}
