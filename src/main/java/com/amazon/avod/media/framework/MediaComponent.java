package com.amazon.avod.media.framework;

/**
 * A part of the media system that {@link com.amazon.avod.media.MediaSystem} initializes, once, when
 * the media system itself initializes.
 */
public interface MediaComponent {
    /**
     * Declares no checked exception, so a failure can only surface unchecked.
     */
    void initialize();
}
