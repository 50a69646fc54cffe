package com.amazon.avod.media.standin;

import com.amazon.avod.content.smoothstream.storage.NativeMemoryAllocatorJni;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in: the native memory allocator (library AIVMemoryAllocator) behind NativeMemoryAllocatorJni,
 * which the JVM that runs the app (Robolectric) cannot load. A heap of the initial size; each block is a
 * direct buffer of the size asked for, mapped as itself; a block the heap's free space cannot hold gets
 * handle 0 (the allocator's failure). The heap does not grow: the interface names the arguments after the
 * size growth factor, largest block and largest heap, but its one caller (MemoryBackedContentStore) hands
 * there its fragmentation headroom, spill ratio and allocator flags, so only the size is read.
 * Register it with @Config(shadows = ShadowNativeMemoryAllocatorJni.class).
 */
@Implements(value = NativeMemoryAllocatorJni.class, isInAndroidSdk = false)
public class ShadowNativeMemoryAllocatorJni {
    private final Map<Long, ByteBuffer> mBlocks = new HashMap<>();
    private long mNextHandle = 1;
    private long mHeapSize;
    private long mUsed;

    @Implementation
    protected static void initNativeLibrary() {
    }

    @Implementation
    protected static String getNativeLibraryVersion() {
        return "2.5";
    }

    @Implementation
    protected static String getNativeCodeCompileTime() {
        return "stand-in";
    }

    @Implementation
    protected void initialize(final int initialSizeInBytes, final float heapGrowthFactor,
            final int maxAllocationSizeInBytes, final int maxHeapSizeInBytes, final boolean redZoningEnabled) {
        mBlocks.clear();
        mUsed = 0;
        mHeapSize = initialSizeInBytes;
    }

    @Implementation
    protected void release() {
        mBlocks.clear();
        mUsed = 0;
        mHeapSize = 0;
    }

    @Implementation
    protected int debugCheckAllocator(final boolean logContent) {
        long used = 0;
        for (final ByteBuffer block : mBlocks.values()) {
            used += block.capacity();
        }
        return used == mUsed ? 0 : -1;
    }

    @Implementation
    protected long allocate(final int bytes) {
        if (bytes <= 0 || mUsed + bytes > mHeapSize) {
            return 0;
        }
        final long handle = mNextHandle++;
        mBlocks.put(handle, ByteBuffer.allocateDirect(bytes));
        mUsed += bytes;
        return handle;
    }

    @Implementation
    protected ByteBuffer map(final long handle) {
        final ByteBuffer block = mBlocks.get(handle);
        return block == null ? null : block.duplicate().clear();
    }

    @Implementation
    protected void unmap(final ByteBuffer buffer) {
    }

    @Implementation
    protected void free(final long handle) {
        final ByteBuffer block = mBlocks.remove(handle);
        if (block != null) {
            mUsed -= block.capacity();
        }
    }

    @Implementation
    protected int getHeapAllocatedSizeInBytes() {
        return (int) mHeapSize;
    }

    @Implementation
    protected int getHeapUsedSizeInBytes() {
        return (int) mUsed;
    }

    @Implementation
    protected int getAvailableSizeInBytes() {
        return (int) (mHeapSize - mUsed);
    }
}
