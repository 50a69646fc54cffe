package com.amazon.avod.media.framework.memory;

import com.amazon.avod.util.DataUnit;

import java.nio.ByteBuffer;

/**
 * {@link DirectBuffer} that uses {@link ByteBuffer}s backed by native memory instead of Java heap
 * and grows slowly (in increments of 1MB) to conserve memory.
 */
public class SlowGrowingDirectBuffer extends DirectBuffer {

    /**
     * @param numberOfBytes the initial size in bytes of the buffer.
     */
    public SlowGrowingDirectBuffer(final int numberOfBytes) {
        super(numberOfBytes);
    }

    @Override
    public void ensureCapacity(final int sizeInBytes) {
        if (mByteBuffer.capacity() < sizeInBytes) {
            // Increase in increments of 1M to conserve memory
            int newCapacity = Math.max(mByteBuffer.capacity(), 1);
            while (newCapacity < sizeInBytes) {
                newCapacity += (int) DataUnit.MEGABYTES.toBytes(1F);
            }
            final ByteBuffer newByteBuffer = ByteBuffer.allocateDirect(newCapacity);
            // The old contents up to the last write position are copied, and the new buffer's
            // position ends just after them, ready for more writes.
            newByteBuffer.put(getByteBufferForReading());
            mByteBuffer = newByteBuffer;
        }
    }
}
