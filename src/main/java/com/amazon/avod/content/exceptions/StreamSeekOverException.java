package com.amazon.avod.content.exceptions;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.media.framework.error.MediaException;
import com.google.common.base.Preconditions;

/**
 * <p>This exception represents scenarios where you seek over a stream boundary.
 */
public class StreamSeekOverException extends ContentException {

    private final StreamType mStreamType;
    private final long mSeekFromPositionInNanoseconds;
    private final long mSeekToPositionInNanoseconds;

    /**
     * Constructor used to instantiate the class with an error code and a message
     * describing why the error was thrown
     * 
     * @param message A meaningful error message
     * @param errorCode Error code.
     * @param cause the exception that caused this to be thrown
     * @param streamType the type of the stream being seeked
     * @param seekFromPositionInNanoseconds position we are attempting to seek from
     * @param seekToPositionInNanoseconds position we are attempting to seek to
     */
    public StreamSeekOverException(
            final String message, 
            final ContentError errorCode,
            final MediaException cause,
            final StreamType streamType,
            final long seekFromPositionInNanoseconds,
            final long seekToPositionInNanoseconds) {
        // Error code and cause are checked inside the super call because nothing may run before
        // it; a null for either throws NullPointerException before any field is set.
        super(Preconditions.checkNotNull(errorCode, "contentError"), message, Preconditions.checkNotNull(cause, "cause"));
        // The stream type is required; the two positions are not checked and may be in any order
        // or negative.
        Preconditions.checkNotNull(streamType, "streamType");
        this.mStreamType = streamType;
        this.mSeekFromPositionInNanoseconds = seekFromPositionInNanoseconds;
        this.mSeekToPositionInNanoseconds = seekToPositionInNanoseconds;
    }

    public long getSeekFromPositionInNanoseconds() {
        return mSeekFromPositionInNanoseconds;
    }

    public long getSeekToPositionInNanoseconds() {
        return mSeekToPositionInNanoseconds;
    }

    public StreamType getStreamType() {
        return mStreamType;
    }

    /**
     * Only DISK_ERROR and VIDEOSTREAM_BOUNDARY_NOT_IN_RANGE return true; every other error code,
     * including a null code, returns false.
     */
    public boolean shouldHandleImmediately() {
        // Disk errors and stream boundaries out of range are handled immediately
        return ContentError.DISK_ERROR.equals(getErrorCode()) 
            || ContentError.VIDEOSTREAM_BOUNDARY_NOT_IN_RANGE.equals(getErrorCode());
    }

    @Override
    public MediaException getCause() {
        final Throwable cause = super.getCause();

        // The constructor rejects a null cause and takes only a MediaException, so this check
        // fails only if the cause was replaced later.
        Preconditions.checkState(cause instanceof MediaException, "Can only have a MediaException here!");

        return (MediaException)cause;
    }
    
}
