/*
 * Copies a track's sample bytes into a destination under a byte cap, either returning the count
 * written or filling a status object.
 */
package com.amazon.avod.media.playback.util;

import com.amazon.avod.playback.sampling.SampleType;

import java.nio.ByteBuffer;

public interface TrackAdapter {
    SampleType getSampleType();

    long writeAdaptedSample(ByteBuffer source, CircularByteBuffer destination, long maxSize);

    void writeAdaptedSample(ByteBuffer source, ByteBuffer destination, long maxSize, TrackAdaptionStatus status);
}
