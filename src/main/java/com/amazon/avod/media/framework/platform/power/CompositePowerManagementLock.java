package com.amazon.avod.media.framework.platform.power;

import com.amazon.avod.media.framework.platform.power.PowerManagementLockFactory.PowerManagementLock;

import javax.annotation.Nonnull;

/**
 * Helper that wraps multiple {@link PowerManagementLock}s into a 
 * single logical lock. You may use this class when acquiring or 
 * releasing a range of locks so they can be managed as a single 
 * entity.
 */
public class CompositePowerManagementLock implements PowerManagementLock {
    private final PowerManagementLock[] mLockList;
    
    /**
     * Creates a new {@link CompositePowerManagementLock} 
     * @param lockList The locks to compose.
     */
    public CompositePowerManagementLock(@Nonnull final PowerManagementLock ... lockList) {
        // Keeps the caller's array without copying, so later changes to that array change which
        // locks are managed.
        mLockList = lockList;
    }
    
    @Override
    public void acquire() {
        // Synchronizing on the array stops concurrent acquire and release calls from interleaving
        // across the member locks.
        synchronized(mLockList) {
            for (final PowerManagementLock lock : mLockList) {
                lock.acquire();
            }
        }
    }

    @Override
    public void release() {
        synchronized(mLockList) {
            for (final PowerManagementLock lock : mLockList) {
                lock.release();
            }
        }
    }

}
