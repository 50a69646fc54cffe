package com.amazon.avod.media.framework.resources;

/**
 * A pool of reusable resources: a caller claims one with {@link #requestResource()} and hands it
 * back with {@link #releaseResource(Object)} when done.
 *
 * @param <T> the type of the pooled resource
 */
public interface ResourcePool<T> {
    /**
     * @return whether a resource can be claimed now
     */
    boolean hasFreeCapacity();

    /**
     * Claims a resource from the pool.
     */
    T requestResource();

    /**
     * Returns a resource claimed through {@link #requestResource()} to the pool.
     */
    void releaseResource(T resource);
}
