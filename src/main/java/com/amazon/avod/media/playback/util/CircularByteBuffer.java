/*
 * Fixed-capacity ring buffer of bytes. The put methods copy in at the write index and get copies
 * out at the read index, each splitting the copy in two when it crosses the array end and
 * continuing from index 0. A shared byte count keeps the two indices consistent: position()
 * reports it, remaining() reports the free space, and both directions throw before copying
 * anything if a request exceeds them.
 */
package com.amazon.avod.media.playback.util;

import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class CircularByteBuffer {
    private final byte[] mBuffer;
    /**
     * Number of unread bytes, from 0 to capacity; position() returns this count rather than an
     * index.
     */
    private int mBytesInBuffer;
    private int mReadPosition;
    private int mWritePosition;

    public static CircularByteBuffer allocate(int capacity) {
        return new CircularByteBuffer(capacity);
    }

    private CircularByteBuffer(int capacity) {
        this.mReadPosition = 0;
        this.mWritePosition = 0;
        this.mBytesInBuffer = 0;
        this.mBuffer = new byte[capacity];
    }

    public int capacity() {
        return this.mBuffer.length;
    }

    /**
     * Only resets the indices and the count; old bytes stay in the array until later puts
     * overwrite them.
     */
    public CircularByteBuffer clear() {
        this.mReadPosition = 0;
        this.mWritePosition = 0;
        this.mBytesInBuffer = 0;
        return this;
    }

    public CircularByteBuffer get(ByteBuffer dst, int length) {
        if (position() < length) {
            throw new BufferUnderflowException();
        }
        // Example with capacity 8, read index 6 and length 4: bytes 6-7 are copied first, then
        // bytes 0-1, leaving the read index at 2.
        int firstPart = Math.min(length, this.mBuffer.length - this.mReadPosition);
        dst.put(this.mBuffer, this.mReadPosition, firstPart);
        this.mReadPosition += firstPart;
        int secondPart = length - firstPart;
        if (secondPart > 0) {
            dst.put(this.mBuffer, 0, secondPart);
            this.mReadPosition = secondPart;
        }
        this.mBytesInBuffer -= length;
        return this;
    }

    public int position() {
        return this.mBytesInBuffer;
    }

    public CircularByteBuffer put(byte[] src, int offset, int length) {
        if (remaining() < length) {
            throw new BufferOverflowException();
        }
        // Same split as get: the first part fills up to the array end and the second restarts at
        // 0. An index left equal to capacity gives a first part of 0 on the next call.
        int firstPart = Math.min(length, this.mBuffer.length - this.mWritePosition);
        System.arraycopy(src, offset, this.mBuffer, this.mWritePosition, firstPart);
        this.mWritePosition += firstPart;
        int secondPart = length - firstPart;
        if (secondPart > 0) {
            System.arraycopy(src, offset + firstPart, this.mBuffer, 0, secondPart);
            this.mWritePosition = secondPart;
        }
        this.mBytesInBuffer += length;
        return this;
    }

    public int remaining() {
        return capacity() - position();
    }

    public CircularByteBuffer put(ByteBuffer src, int length) {
        if (remaining() < length) {
            throw new BufferOverflowException();
        }
        int firstPart = Math.min(length, this.mBuffer.length - this.mWritePosition);
        src.get(this.mBuffer, this.mWritePosition, firstPart);
        this.mWritePosition += firstPart;
        int secondPart = length - firstPart;
        if (secondPart > 0) {
            src.get(this.mBuffer, 0, secondPart);
            this.mWritePosition = secondPart;
        }
        this.mBytesInBuffer += length;
        return this;
    }
}
