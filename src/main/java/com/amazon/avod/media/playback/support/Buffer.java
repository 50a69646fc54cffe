/*
 * Describes one audio or video buffer's fill state as an immutable value: bytes and milliseconds
 * available, plus optional capacities. It is built through the nested Builder and serialized with
 * Jackson under the property names on its getters. The Builder checks each value as it is set, and
 * build copies whatever was set. Unset amounts stay zero, and unset capacities and type stay null.
 */
package com.amazon.avod.media.playback.support;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

public class Buffer {
    public enum Position {
        Front,
        Back,
    }

    public enum Type {
        Video,
        Audio,
    }

    private final Type mType;
    private final long mTimeAvailable;
    /**
     * Capacities are boxed so they can be null, which means either never set or set to zero.
     */
    private final Long mTimeCapacity;
    private final long mBytesAvailable;
    private final Long mBytesCapacity;

    @JsonProperty("bytesAvailable")
    public long getBytesAvailable() {
        return mBytesAvailable;
    }

    @JsonProperty("bytesCapacity")
    public Long getBytesCapacity() {
        return mBytesCapacity;
    }

    @JsonProperty("timeAvailable")
    public long getTimeAvailableMillis() {
        return mTimeAvailable;
    }

    @JsonProperty("timeCapacity")
    public Long getTimeCapacityMillis() {
        return mTimeCapacity;
    }

    @JsonProperty("type")
    public Buffer.Type getType() {
        return mType;
    }

    /**
     * Copies the builder's fields, so later builder calls do not change a Buffer already built.
     */
    private Buffer(final Buffer.Builder builder) {
        mType = builder.mType;
        mTimeAvailable = builder.mTimeAvailable;
        mTimeCapacity = builder.mTimeCapacity;
        mBytesAvailable = builder.mBytesAvailable;
        mBytesCapacity = builder.mBytesCapacity;
    }

    public static class Builder {
        private Buffer.Type mType;
        private long mTimeAvailable;
        private Long mTimeCapacity;
        private long mBytesAvailable;
        private Long mBytesCapacity;

        public Buffer build() {
            return new Buffer(this);
        }

        public Buffer.Builder bytesAvailable(final long bytesAvailable) {
            // Negative amounts throw IllegalArgumentException; zero is accepted and kept as zero,
            // unlike the capacities.
            Preconditions.checkArgument(bytesAvailable >= 0, "bytesAvailable must be non negative");
            mBytesAvailable = bytesAvailable;
            return this;
        }

        public Buffer.Builder bytesCapacity(final long bytesCapacity) {
            Preconditions.checkArgument(bytesCapacity >= 0, "bytesCapacity must be non negative");
            // A zero capacity is stored as null, the same as never calling this. For example,
            // bytesCapacity(0) leaves getBytesCapacity() null, while bytesCapacity(4096) stores
            // 4096.
            mBytesCapacity = (bytesCapacity == 0) ? null : bytesCapacity;
            return this;
        }

        public Buffer.Builder timeAvailable(final long timeAvailableMillis) {
            Preconditions.checkArgument(timeAvailableMillis >= 0, "timeAvailable must be non negative");
            mTimeAvailable = timeAvailableMillis;
            return this;
        }

        public Buffer.Builder timeCapacity(final long timeCapacityMillis) {
            Preconditions.checkArgument(timeCapacityMillis >= 0, "timeCapacity must be non negative");
            mTimeCapacity = (timeCapacityMillis == 0) ? null : timeCapacityMillis;
            return this;
        }

        public Buffer.Builder type(final Type type) {
            // A null type throws NullPointerException here; a Builder on which type is never
            // called builds a Buffer whose type is null.
            mType = Preconditions.checkNotNull(type, "buffer type");
            return this;
        }
    }
}
