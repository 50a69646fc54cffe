/*
 * Holds a stream's download progress as two ints and converts it to and from an 8-byte big-endian
 * form. serialize writes the chunk count followed by the last downloaded index. deserialize reads
 * the two values back in the same order.
 */
package com.amazon.avod.content.downloading.progressive;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;

import javax.annotation.Nonnull;

/**
 * How far the download of a stream got: the stream's number of chunks and the index of the last chunk
 * downloaded. Kept in the stream's stat file as two big-endian ints.
 */
public class SerializableStreamStatus {
    /**
     * Two 4-byte ints give 8 bytes, the only size written or read.
     */
    private static final int SERIALIZED_SIZE_BYTES = 2 * Integer.BYTES;

    private final int mNumberOfChunks;
    private final int mLastDownloadedChunkIndex;

    public SerializableStreamStatus(final int numberOfChunks, final int lastDownloadedChunkIndex) {
        mNumberOfChunks = numberOfChunks;
        mLastDownloadedChunkIndex = lastDownloadedChunkIndex;
    }

    @Nonnull
    public static SerializableStreamStatus deserialize(@Nonnull final ByteBuffer buffer) {
        // A buffer with fewer than 8 bytes remaining is rejected with IllegalArgumentException
        // before anything is read.
        Preconditions.checkArgument(buffer.remaining() >= SERIALIZED_SIZE_BYTES, "stream status too short");
        // Reading through a duplicate leaves the caller's buffer position unchanged. The duplicate
        // is also big-endian whatever the caller's byte order, so it matches serialize.
        final ByteBuffer duplicate = buffer.duplicate();
        return new SerializableStreamStatus(duplicate.getInt(), duplicate.getInt());
    }

    @Nonnull
    public byte[] serialize() {
        // A freshly allocated buffer is big-endian, so (10 chunks, index 3) becomes 00 00 00 0A 00
        // 00 00 03.
        return ByteBuffer.allocate(SERIALIZED_SIZE_BYTES)
                .putInt(mNumberOfChunks)
                .putInt(mLastDownloadedChunkIndex)
                .array();
    }

    public int getNumberOfChunks() {
        return mNumberOfChunks;
    }

    public int getLastDownloadedChunkIndex() {
        return mLastDownloadedChunkIndex;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("numberOfChunks", mNumberOfChunks)
                .add("lastDownloadedChunkIndex", mLastDownloadedChunkIndex)
                .toString();
    }
}
