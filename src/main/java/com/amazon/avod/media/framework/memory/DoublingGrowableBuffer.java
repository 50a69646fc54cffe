package com.amazon.avod.media.framework.memory;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A {@link GrowableBuffer} that grows by doubling its size until it holds the requested capacity.
 * The bytes already in the buffer, and the write position, are kept when it grows.
 */
public class DoublingGrowableBuffer extends GrowableBuffer {

    public DoublingGrowableBuffer(final int size) {
        super(size);
    }

    @Override
    public void ensureCapacity(final int minimumCapacity) {
        if (mBuffer.length >= minimumCapacity) {
            return;
        }
        // Starts from 1 for an empty buffer, as doubling 0 never grows.
        int newSize = Math.max(mBuffer.length, 1);
        while (newSize < minimumCapacity) {
            // Past Integer.MAX_VALUE / 2 doubling would overflow, so the requested size is used.
            // Example: 1000 asked to hold 3000 becomes 4000.
            newSize = newSize > Integer.MAX_VALUE / 2 ? minimumCapacity : newSize * 2;
        }
        // Saved because the new wrapper starts at position 0.
        final int position = mByteBuffer.position();
        final byte[] grown = new byte[newSize];
        System.arraycopy(mBuffer, 0, grown, 0, mBuffer.length);
        mBuffer = grown;
        mByteBuffer = ByteBuffer.wrap(mBuffer);
        ((Buffer) mByteBuffer).position(position);
    }
}
