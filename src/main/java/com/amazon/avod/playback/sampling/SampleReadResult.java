package com.amazon.avod.playback.sampling;

/**
 * The outcome of reading the next sample of a stream: a sample is ready in the holder, its data is still being
 * downloaded, the stream has ended, or the session has no stream of the kind.
 */
public enum SampleReadResult {
    SAMPLE_READY,
    WAITING_FOR_IO,
    NO_MORE_DATA,
    /**
     * Unlike NO_MORE_DATA, the session never had a stream of this kind.
     */
    NO_STREAM_AVAILABLE
}
