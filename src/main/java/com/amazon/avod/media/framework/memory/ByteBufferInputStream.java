package com.amazon.avod.media.framework.memory;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * {@link InputStream} implementation that reads from a {@link ByteBuffer} that has been written to
 * or put data.
 * <p>
 * NOTE: This does not call {@link ByteBuffer#flip()} on the {@link ByteBuffer} in order to allow
 * for multiple puts and gets on the underlying {@link ByteBuffer} without making the user call
 * {@link ByteBuffer#clear()}.
 */
public class ByteBufferInputStream extends InputStream {
    
    private final ByteBuffer mByteBuffer;

    /**
     * Construct {@link ByteBufferInputStream} over a {@link ByteBuffer} that has had data put in.
     * 
     * @param byteBuffer A {@link ByteBuffer} we wish to read from.
     */
    public ByteBufferInputStream(final ByteBuffer byteBuffer) {
        Preconditions.checkNotNull(byteBuffer, "byteBuffer");
        
        mByteBuffer = byteBuffer;
    }

    /**
     * Read individual {@code byte}.
     */
    @Override
    public int read() throws IOException {
        if (!mByteBuffer.hasRemaining()) {
            return -1;
        }
        
        // Masking with 0xFF maps the signed byte into 0..255 so a stored byte of -1 is not
        // mistaken for the -1 end-of-stream marker.
        return mByteBuffer.get() & 0xFF;
    }
    
    /**
     * Read {@code length} {@code byte}s into the specified {@code offset} of the {@code buffer}.
     */
    @Override
    public int read(final byte[] buffer, final int offset, final int length) throws IOException {
        // Reads run from the current position to the limit, so the buffer must be flipped by the
        // caller first.
        if (!mByteBuffer.hasRemaining()) {
            return -1;
        }

        // Short reads are allowed: with 3 bytes remaining and length 10, only 3 are copied and 3
        // is returned.
        int bytesToRead = Math.min(length, mByteBuffer.remaining());
        mByteBuffer.get(buffer, offset, bytesToRead);
        return bytesToRead;
    }
}
