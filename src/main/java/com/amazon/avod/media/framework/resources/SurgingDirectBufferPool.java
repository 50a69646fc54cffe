package com.amazon.avod.media.framework.resources;

import com.amazon.avod.media.framework.memory.DirectBuffer;
import com.amazon.avod.media.framework.memory.SlowGrowingDirectBuffer;

import javax.inject.Provider;

/**
 * A pool of native-memory buffers for fragment parsing: each new buffer starts at the given size
 * and grows slowly when a fragment needs more.
 */
public class SurgingDirectBufferPool extends SurgingResourcePool<DirectBuffer> {

    public SurgingDirectBufferPool(final int initialCapacity, final int initialBufferSizeBytes) {
        // Each call makes a new buffer starting at initialBufferSizeBytes; initialCapacity goes to
        // the pool itself.
        super(initialCapacity, new Provider<DirectBuffer>() {
            @Override
            public DirectBuffer get() {
                return new SlowGrowingDirectBuffer(initialBufferSizeBytes);
            }
        });
    }
}
