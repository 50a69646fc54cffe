package com.amazon.avod.playback.smoothstream.rubymanifestparser;

import com.amazon.avod.playback.smoothstream.Chunk;

/**
 * Implementation of the Chunk interface that uses the property values retrieved from the Ruby manifest parser lib.
 */
class RubyChunk implements Chunk {

    /**
     * Timestamp and duration are in the units of the manifest time scale, which the stream index
     * carries separately.
     */
    private final long mTimeStamp;
    private final long mDuration;

    /**
     * Construct a new {@link RubyChunk} given the time stamp and duration metadata.
     * 
     * @param timeStamp time stamp of this chunk.
     * @param duration of this chunk.
     */
    public RubyChunk(final long timeStamp, final long duration) {
        mTimeStamp = timeStamp;
        mDuration = duration;
    }

    /**
     * This is a factory method to construct a new {@link RubyChunk} using the handle to a native stream index object.
     * 
     * @param manifestHandle handle to the stream index object created by the manifest parser.
     * @param chunkIndex index of a chunk in the stream index.
     * @param jni JNI wrapper used for calling the native methods.
     * @return the constructed {@link RubyChunk} object.
     */
    public static RubyChunk newChunkFromHandle(final long manifestHandle, final int chunkIndex, 
            final RubyManifestParserJni jni) {
        // The native array holds [timestamp, duration] in that order. The first argument is the
        // stream index handle, not the manifest handle, despite its name.
        long[] metaData = jni.getChunkMetaData(manifestHandle, chunkIndex);
        return new RubyChunk(metaData[0], metaData[1]);
    }

    @Override
    public long getDuration() {
        return mDuration;
    }

    @Override
    public long getTimeStamp() {
        return mTimeStamp;
    }
}
