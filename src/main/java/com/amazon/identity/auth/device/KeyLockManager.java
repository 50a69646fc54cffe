package com.amazon.identity.auth.device;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One lock per token namespace, so token work on the same namespace runs one call at a time while
 * other namespaces go on. A null namespace has its own lock.
 */
public final class KeyLockManager {
    private static KeyLockManager sInstance;

    private final Map<String, ReentrantLock> mLocks = new HashMap<String, ReentrantLock>();

    private KeyLockManager() {
    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized KeyLockManager getInstance(final Context context) {
        if (sInstance == null) {
            sInstance = new KeyLockManager();
        }
        return sInstance;
    }

    public final void lock(final String namespace) {
        // The lock is reentrant: a thread may lock the same namespace again and must unlock it as
        // many times.
        this.getLock(namespace).lock();
    }

    /**
     * Releases a lock this thread holds; unlocking without holding it is ignored.
     */
    public final void unlock(final String namespace) {
        final ReentrantLock lock = this.getLock(namespace);
        // Without this check an unlock by a thread not holding the lock would throw
        // IllegalMonitorStateException.
        if (lock.isHeldByCurrentThread()) {
            lock.unlock();
        }
    }

    /**
     * Synchronized so two threads asking for a new namespace get the same lock; locks are never
     * removed, so each namespace keeps one.
     */
    private synchronized ReentrantLock getLock(final String namespace) {
        ReentrantLock lock = this.mLocks.get(namespace);
        if (lock == null) {
            lock = new ReentrantLock();
            this.mLocks.put(namespace, lock);
        }
        return lock;
    }
}
