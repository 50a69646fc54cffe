package com.amazon.avod.media.framework.memory;

import com.google.common.base.Preconditions;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Manages read/write access to a {@link ByteBuffer} that can be expanded dynamically.
 */
public abstract class DirectBuffer {

    protected ByteBuffer mByteBuffer;

    /**
     * Instantiates a new buffer pre-sized to hold <code>numberOfBytes</code>, which can grow as
     * needed.
     *
     * @param numberOfBytes - the initial size in bytes of the buffer.
     */
    public DirectBuffer(final int numberOfBytes) {
        // A negative size fails here rather than inside allocateDirect.
        Preconditions.checkState(numberOfBytes >= 0, "numberOfBytes cannot be negative");
        mByteBuffer = ByteBuffer.allocateDirect(numberOfBytes);
    }

    /**
     * Ensures that the associated {@link ByteBuffer} has enough space to hold the requested number of bytes.
     * @param sizeInBytes - the requested size in bytes of the buffer.
     */
    public abstract void ensureCapacity(int sizeInBytes);

    /**
     * @return the {@link ByteBuffer} for reading data.
     */
    public ByteBuffer getByteBufferForReading() {
        ((Buffer) mByteBuffer).flip();
        // Flip sets the limit to the current write position, so this must be called once, after
        // writing; a second call would set the limit to 0.
        return mByteBuffer;
    }

    /**
     * @return the {@link ByteBuffer} for writing new data.
     */
    public ByteBuffer getByteBufferForWriting() {
        ((Buffer) mByteBuffer).clear();
        // Clear resets position and limit to the full capacity, so earlier contents will be
        // overwritten by the next writes.
        return mByteBuffer;
    }

    /**
     * @return The number of bytes the current storage can hold.
     */
    public int getSize() { return mByteBuffer.capacity(); }
}
