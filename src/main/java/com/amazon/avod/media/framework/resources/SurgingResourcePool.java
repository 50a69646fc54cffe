package com.amazon.avod.media.framework.resources;

import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Provider;

/**
 * Manages a pool of resources. When more resources are requested than have been initially
 * allocated it will allocate more.
 *
 * @param <T> The type of resource that will be stored in the pool.
 */
public class SurgingResourcePool<T>
        implements ResourcePool<T> {
    /**
     * Also caps how many released resources are kept free; any beyond that are dropped.
     */
    private final int mPoolSize;
    private final Provider<T> mResourceProvider;
    private final List<T> mFreeResources;
    private final List<T> mClaimedResources;
    private final Object mPoolMutex = new Object();

    /**
     * Creates a ResourcePool with capacity {@code initialCapacity}.
     *
     * @param initialCapacity The initial capacity of the pool. Must be non negative.
     * @param resourceProvider A provider for the resources managed by the pool.
     */
    public SurgingResourcePool(final int initialCapacity, final Provider<T> resourceProvider) {
        // Zero is allowed: the pool then allocates on every request and keeps nothing on release.
        Preconditions.checkState(initialCapacity >= 0, "initialCapacity cannot be negative");
        mResourceProvider = resourceProvider;
        mFreeResources = new LinkedList<>();
        mClaimedResources = new LinkedList<>();
        mPoolSize = initialCapacity;
        PlayerDLog.devf("Creating surging resource pool with initial capacity of %d objects.", mPoolSize);

        for (int i = 0; i < mPoolSize; i++) {
            T resource = mResourceProvider.get();
            mFreeResources.add(resource);
        }
    }

    public int getClaimedCapacity() {
        synchronized (mPoolMutex) {
            return mClaimedResources.size();
        }
    }

    public int getFreeCapacity() {
        synchronized (mPoolMutex) {
            return mFreeResources.size();
        }
    }


    /**
     * Does this resource pool have remaining capacity?
     *
     * @return <code>True</code> if there is remaining capacity
     */
    @Override
    public boolean hasFreeCapacity() {
        // Always true, because requestResource allocates when the free list is empty.
        return true;
    }

    /**
     * Take a resource release called by the client of the pool and move it to the free buffers list.
     *
     * @param resource A resource which the client has finished with.
     */
    @Override
    public void releaseResource(final T resource) {
        synchronized (mPoolMutex) {
            // Uses equals() via contains, so releasing the same resource twice fails on the second
            // call.
            if (!mClaimedResources.contains(resource)) {
                throw new IllegalStateException("Tried to release an unclaimed resource.");
            }
            mClaimedResources.remove(resource);
            if (mFreeResources.size() < mPoolSize) {
                mFreeResources.add(resource);
            } else {
                // The resource is not re-added, so it is left for garbage collection.
                PlayerDLog.devf("Already have %d free resources, de-allocating one.", mPoolSize);
            }
        }
    }

    /**
     * Get free buffer and move it to the claimed buffers list.
     *
     * @return A resource which is now in the claimed state ready for the client to use.
     */
    @Override
    public T requestResource() {
        synchronized (mPoolMutex) {
            if (mFreeResources.isEmpty()) {
                PlayerDLog.devf("All resources claimed (%s), adding another.", mClaimedResources.size());
                // The provider runs while the lock is held, so other callers wait during
                // allocation.
                mFreeResources.add(mResourceProvider.get());
            }
            T resource = mFreeResources.remove(0);
            mClaimedResources.add(resource);
            return resource;
        }
    }
}
