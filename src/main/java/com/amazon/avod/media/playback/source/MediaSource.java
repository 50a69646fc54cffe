package com.amazon.avod.media.playback.source;

import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.renderer.shared.SampleMetadata;
import com.amazon.avod.playback.sampling.SampleHolder;

import java.nio.ByteBuffer;

/**
 * A track's queue of samples between the content side (which submits them) and its media pipeline (which reads the head
 * sample into a decoder buffer, then advances). Times are in microseconds unless the name says nanoseconds.
 */
public interface MediaSource {
    boolean hasNext();

    /** Copies the head sample into the buffer and returns its metadata; the head stays until {@link #advance()}. */
    SampleMetadata readSampleData(ByteBuffer buffer) throws PlaybackException;

    /**
     * Moves past the head sample, so the next readSampleData returns the following one.
     */
    void advance();

    boolean hasCapacityForMoreSamples();

    long getSampleTimeUs();

    long getCapacityBytes();

    long getCapacityUs();

    void submitSample(SampleHolder sample) throws PlaybackException;

    long getBufferedTimeUs();

    long getBufferedBytes();

    /**
     * These two are in nanoseconds, while the buffered and capacity times are in microseconds.
     * Convert before comparing them (1 us = 1000 ns).
     */
    long getLastSubmittedTimeInNanos();

    boolean hasReadEndOfStream();

    long getEndOfStreamPtsNanos();

    void flush();

    void dispose();
}
