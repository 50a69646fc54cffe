package com.amazon.avod.media.framework.memory;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;

/**
 * {@link OutputStream} implementation backed by a {@link ByteBuffer}.  This class does NOT call
 * {@link ByteBuffer#flip()} to "flip" the buffer before returning.
 */
public class ByteBufferOutputStream extends OutputStream {

    private final ByteBuffer mByteBuffer;

    /**
     * Creates a {@link ByteBufferOutputStream} that writes to the specified {@link ByteBuffer}.
     * <p>
     * NOTE: This call rewinds the buffer so that it is ready for writing.
     * 
     * @param byteBuffer The {@link ByteBuffer} to wrap with an {@link OutputStream}.
     */
    public ByteBufferOutputStream(final ByteBuffer byteBuffer) {
        // The buffer is shared, not copied; rewinding sets position to 0 so writes overwrite from
        // the start, but the limit is left as it was.
        mByteBuffer = byteBuffer;
        ((Buffer) byteBuffer).rewind();
    }

    /**
     * Does nothing. Never throws an exception.
     */
    @Override
    public void close() {
        // do nothing as ByteBuffers do not need closing
    }

    /**
     * Does nothing, as writes go straight into the buffer.
     */
    @Override
    public void flush() {
        // do nothing as ByteBuffers do not need flushing
    }

    @Override
    public void write(final int oneByte) throws IOException {
        try {
            mByteBuffer.put((byte) oneByte);
        } catch (BufferOverflowException e) {
            // The overflow is rethrown as an IOException because OutputStream callers expect that
            // type; the cause is appended only as text.
            throw new IOException("Writing past the end of the buffer. " + e.getCause());
        }
    }

    @Override
    public void write(final byte[] buffer) throws IOException {
        try {
            mByteBuffer.put(buffer);
        } catch (BufferOverflowException e) {
            throw new IOException("Writing past the end of the buffer." + e.getCause());
        }
    }

    @Override
    public void write(final byte[] buffer, final int offset, final int length) throws IOException {
        try {
            // A put that does not fit throws before writing anything, so no partial write is left
            // behind.
            mByteBuffer.put(buffer, offset, length);
        } catch (BufferOverflowException e) {
            throw new IOException("Writing past the end of the buffer." + e.getCause());
        }
    }
}
