package com.amazon.avod.content.smoothstream.storage;

import com.amazon.avod.media.framework.error.MediaException;

import java.nio.ByteBuffer;

/**
 * Interface for a memory allocator that is capable of memory-mapping the chunks of memory it provides back to the
 * caller.
 */
public interface MemoryAllocator {

    /**
     * Start the native allocator and initialize it with a given size
     * @param initialSizeInBytes initial heap size for the allocator
     * @param heapGrowthFactor factor by which the allocator heap can grow if there is no space available in heap
     * @param maxAllocationSizeInBytes maximum size of memory block that can be allocated by the allocator
     * @param maxHeapSizeInBytes maximum size of the allocator heap
     * @param redzoningEnabled specify if redzoning needs to be enabled or not
     */
    void begin(int initialSizeInBytes, float heapGrowthFactor, int maxAllocationSizeInBytes,
               int maxHeapSizeInBytes, boolean redzoningEnabled) throws MediaException, OutOfMemoryError;

    /**
     * Allocate a block of memory of a given size.  The region can be mapped using {@link #map(long)}.
     * @param bytes size of the block in bytes
     * @return address of the memory block. Used in methods like free() to free the allocated address.
     */
    long allocate(int bytes) throws MediaException;

    /**
     * Creates a ByteBuffer that points to the allocated block of native memory.  The ByteBuffer returned
     * should be passed to {@link #unmap(java.nio.ByteBuffer)} to avoid resource leakage.
     * @param address identifier of the allocated block (returned by call to {@link #allocate(int)}).
     * @return ByteBuffer pointing to the memory block.
     */
    ByteBuffer map(long address) throws MediaException;

    /**
     * Removes a mapping.  The passed {@link ByteBuffer} will no longer be readable or writable.
     * @param buffer ByteBuffer to remove the mapping for
     */
    void unmap(ByteBuffer buffer) throws MediaException;

    /**
     * Frees an allocated block of memory pointed by address.
     *
     * @param address identifier of the allocated block to free
     */
    void free(long address) throws MediaException;

    /**
     * @return Total size of native heap used by the allocator
     */
    int getHeapAllocatedSizeInBytes() throws MediaException;

    /**
     * @return Total size of heap used by user data
     */
    int getHeapUsedSizeInBytes() throws MediaException;

    /**
     * @return Total available free space on the heap
     */
    int getAvailableSizeInBytes() throws MediaException;

    /**
     * Destroy the native allocator structures and free allocator memory
     * Caller needs to make sure all allocated memory is freed using {@link #free(long)}
     */
    void end()  throws MediaException;

    /**
     * @return An increasing number indicating the version of the heap; this number changes after {@link #end} or
     * {@link #begin}. This is useful to cache the state of the allocator and check if it hasn't changed.
     */
    int getHeapVersion();
}
