package com.amazon.avod.media.framework.memory;

import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Represents a 'growable' byte[] buffer.  This class internally maintains a {@link ByteBuffer}
 * to provide read and write access to the {@code byte[]} buffer that can be grown to hold more 
 * bytes than the initial capacity.
 * <p>
 * Example, reading from the buffer after data has been put into it would look like:
 * <pre>
 *  GrowableBuffer buffer;
 *  // some method or object puts data into the byte buffer returned by GrowableBuffer
 *  // for use, you read this as bytes
 *  
 *  ByteBuffer reader = buffer.getByteBuffer().flip();
 *  byte[] streamBufferInput = new byte[1024];
 *  int bytesLeftInBuffer = reader.capacity() - reader.position();
 *  int bytesToCopy = Math.min(bytesLeftInBuffer, streamBufferInput.length);
 *  
 *  reader.get(streamBufferInput, 0, bytesToCopy);
 *    
 *  // streamBufferInput is now filled with up to 1kb of bytes found in byte[] backing 
 *  // GrowableBuffer and the reader's position is advanced accordingly
 * </pre>
 */
public abstract class GrowableBuffer {
    /**
     * The underlying byte[] container used for writing and reading in bytes.
     * <p>
     * Subclasses of GrowableBuffer must maintain a reference to the same underlying ByteBuffer as
     * this buffer is backed by. Re-allocating one without re-allocating the other would allow them
     * to diverge.
     */
    protected byte[] mBuffer;

    /** Create a {@link ByteBuffer} wrapping the {@link GrowableBuffer#mBuffer} */
    protected ByteBuffer mByteBuffer;

    /**
     * Construct the growable buffer whose initial size is {@code size}.
     * @param size the initial capacity of the growable buffer
     */
    public GrowableBuffer(final int size) {
        mBuffer = new byte[size];
        // The ByteBuffer wraps mBuffer itself, so writes through it show up in getBuffer(); a
        // subclass that reallocates mBuffer must rewrap it.
        mByteBuffer = ByteBuffer.wrap(mBuffer);
    }

    /**
     * Ensures that the byte[] buffer is at least {@code minimumCapacity} bytes.  If the existing buffer
     * is less than the minimum capacity then the buffer is reallocated to be at least that size.
     *
     * @param minimumCapacity - Minimum number of bytes you want to hold in this buffer.
     */
    public abstract void ensureCapacity(final int minimumCapacity);

    /**
     * A zero-sized buffer stays at zero, because 0 * 2 is 0.
     */
    public void doubleSize() {
        ensureCapacity(getSize() * 2);
    }

    /**
     * @return a byte[] buffer
     */
    public byte[] getBuffer() {
        return mBuffer;
    }

    /**
     * Get the {@link ByteBuffer} for writing to the byte[] buffer.
     * @return the {@link ByteBuffer} for writing
     */
    public ByteBuffer getByteBuffer() {
        ((Buffer) mByteBuffer).clear();
        // Clearing gives the full length for writing, but the position of the last write is lost.
        return mByteBuffer;
    }

    /**
     * Returns a {@link ByteBufferOutputStream} mapped to this {@link GrowableBuffer}'s
     * {@link ByteBuffer} and associated {@code byte[]}.
     *
     * @return An {@link OutputStream} that writes to the buffer
     */
    public OutputStream getOutputStream() {
        // Each stream rewinds the shared ByteBuffer, so creating a new stream restarts writing at
        // offset 0.
        return new ByteBufferOutputStream(mByteBuffer);
    }

    /**
     * Get the size of the current buffer.
     */
    public int getSize() {
        return mBuffer.length;
    }
}
