package com.amazon.avod.media.framework.resources;

import com.amazon.avod.media.framework.memory.DoublingGrowableBuffer;
import com.amazon.avod.media.framework.memory.GrowableBuffer;
import com.amazon.avod.util.DataUnit;

import javax.inject.Provider;

/**
 * A pool of buffers with an initial size, which will surge to accommodate additional
 * requests when all current buffers are claimed.
 *
 * Clients of this pool should call
 * {@link ResourcePool#releaseResource(Object)} when they are finished with the buffers provided by this pool.
 */
public class SurgingBufferPool extends SurgingResourcePool<GrowableBuffer> {
    /**
     * Every buffer begins at 256 KB; DoublingGrowableBuffer handles larger demands.
     */
    private static final int INITIAL_BUFFER_SIZE_BYTES = (int)DataUnit.KILOBYTES.toBytes(256.0F);

    /**
     * Constructs a {@link SurgingBufferPool} with an initial capacity of {@code initialCapacity} buffers.
     *
     * @param initialCapacity The initial capacity of the pool. Must be non negative.
     */
    public SurgingBufferPool(final int initialCapacity) {
        // The provider runs once per pre-allocated buffer and again for each surge allocation.
        super(initialCapacity, new Provider<GrowableBuffer>() {
            @Override
            public GrowableBuffer get() {
                return new DoublingGrowableBuffer(INITIAL_BUFFER_SIZE_BYTES);
            }
        });
    }
}
