package com.amazon.digitalmusicplayback.internal;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Thread-safe set that keeps only the most recently added entries: past the limit the oldest is
 * dropped, so ids of long-finished requests do not pile up.
 */
class LimitedHashSet<E> extends LinkedHashSet<E> {
    private static final int DEFAULT_LIMIT = 1000;
    private final int mLimit;

    LimitedHashSet() {
        this(DEFAULT_LIMIT);
    }

    LimitedHashSet(final int limit) {
        mLimit = limit;
    }

    @Override
    public synchronized boolean add(final E element) {
        // Re-adding an existing element does not move it, so insertion order, not use, decides
        // which element is oldest.
        final boolean added = super.add(element);
        if (size() > mLimit) {
            // One add can exceed the limit by only one, so dropping the first element in iteration
            // order restores it.
            final Iterator<E> oldest = iterator();
            oldest.next();
            oldest.remove();
        }
        return added;
    }

    @Override
    public synchronized boolean contains(final Object element) {
        return super.contains(element);
    }

    @Override
    public synchronized boolean remove(final Object element) {
        return super.remove(element);
    }
}
