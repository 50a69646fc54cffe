package com.amazon.avod.media.framework.storage;

import com.google.common.base.Preconditions;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Nonnull;

/**
 * Hands out read and write locks by file name, so that readers of a file share it and a writer
 * has it alone. Every name keeps its one lock for the life of the manager.
 */
public class FileLockManager {
    private final ConcurrentMap<String, ReadWriteLock> mLocks = new ConcurrentHashMap<>();

    @Nonnull
    public Lock getReadLock(@Nonnull final String fileName) {
        // Readers of one name share the lock; being reentrant, it can be taken again by a thread
        // that holds it.
        return getLock(fileName).readLock();
    }

    @Nonnull
    public Lock getWriteLock(@Nonnull final String fileName) {
        return getLock(fileName).writeLock();
    }

    private ReadWriteLock getLock(final String fileName) {
        Preconditions.checkNotNull(fileName, "fileName");
        // computeIfAbsent creates the lock atomically, so concurrent callers for a new name get
        // the same one. Entries are never removed.
        return mLocks.computeIfAbsent(fileName, name -> new ReentrantReadWriteLock());
    }
}
