/*
 * Describes a media chunk by its start timestamp and duration only.
 */
package com.amazon.avod.playback.smoothstream;

@Deprecated
public interface Chunk {
    long getTimeStamp();

    long getDuration();
}
