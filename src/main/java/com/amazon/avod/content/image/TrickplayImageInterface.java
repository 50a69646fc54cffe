package com.amazon.avod.content.image;

/**
 * A trickplay (scrubbing preview) image and the timecode it shows.
 */
public interface TrickplayImageInterface {
    /**
     * @return the timecode of the image in milliseconds (epoch-based for live, else from the start)
     */
    long getTimecodeMillis();
}
