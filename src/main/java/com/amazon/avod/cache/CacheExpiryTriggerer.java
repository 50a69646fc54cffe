/*
 * Marks caches stale when an expiry event fires. trigger() checks the event and its context, then
 * records a QA event, a profiler trace and a log line. Next, while holding a lock, it walks the
 * weak references registered for that event and calls setStale on each tracker that is still alive
 * and that shouldNotify accepts. Last, it passes the event to CachePersistence. Profile-scoped
 * events need identity data in the context, and they reach only the trackers whose token key
 * equals the context's key.
 */
package com.amazon.avod.cache;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.qahooks.QAEvent;
import com.amazon.avod.qahooks.QALog;
import com.amazon.avod.qahooks.QAMetric;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.SetMultimap;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Collection;

/**
 * Can be used to trigger cache expiration for a particular {@link TriggerableExpiryEvent}.
 */
public class CacheExpiryTriggerer {
    private final CachePersistence mCachePersistence = new CachePersistence();
    public CacheExpiryTriggerer() {
        new InitializationLatch(this);
    }
    /**
     * Suppliers.memoize builds the map on the first get() and returns that same instance
     * afterwards; trigger() also uses this supplier object as its lock.
     */
    private final Supplier<TriggerableExpiryEventMap<CacheStalenessTracker>> mCacheStalenessTrackerMap =
            Suppliers.memoize(new Supplier<TriggerableExpiryEventMap<CacheStalenessTracker>>() {
                @Override
                public TriggerableExpiryEventMap<CacheStalenessTracker> get() {
                    return new TriggerableExpiryEventMap<>();
                }
            });
    private final Supplier<TriggerableExpiryEventMap<Object>> mCacheExpiryListenerMap =
            Suppliers.memoize(new Supplier<TriggerableExpiryEventMap<Object>>() {
                @Override
                public TriggerableExpiryEventMap<Object> get() {
                    return new TriggerableExpiryEventMap<>();
                }
            });

    /**
     * Passes NO_CONTEXT, which has no identity data, so a profile-scoped event such as
     * WATCHLIST_UPDATE fails the check in the two-argument overload with IllegalArgumentException.
     */
    @Deprecated
    public void trigger(final TriggerableExpiryEvent refreshEvent) {
        trigger(refreshEvent, TriggerContext.NO_CONTEXT);
    }

    public void trigger(final TriggerableExpiryEvent refreshEvent, final TriggerContext context) {
        Preconditions.checkNotNull(refreshEvent, "refreshEvent");
        Preconditions.checkNotNull(context, "context");

        // Identity data is needed so that shouldNotify can compare token keys; NO_CONTEXT reports
        // false here.
        if (refreshEvent.isScopedToProfile()) {
            Preconditions.checkArgument(context.hasIdentityData(), "identity data required with %s", refreshEvent);
        }

        QALog.newQALog(QAEvent.TRIGGER_CACHE_EXPIRY)
                .addMetric(QAMetric.CACHE_EXPIRY_REQUESTED, "Triggering cache expiry for: " + refreshEvent)
                .send();

        Profiler.beginTrace(Profiler.TraceLevel.INFO, "RefreshTrigger:%s", refreshEvent);

        DLog.logf("ExpiryTriggerer: triggering event %s (will mark all caches tracking this event as stale)", refreshEvent);

        // Every trigger on this instance holds this lock while it walks the listener set, so
        // concurrent triggers mark trackers one after another.
        synchronized (mCacheStalenessTrackerMap) {
            final Collection<WeakReference<CacheStalenessTracker>> listeners =
                    mCacheStalenessTrackerMap.get().getEventListeners(refreshEvent);
            for (final WeakReference<CacheStalenessTracker> listener : listeners) {
                // A weak reference returns null once its tracker has been garbage collected, and
                // such entries are skipped.
                final CacheStalenessTracker cacheStalenessTracker = listener.get();
                if (cacheStalenessTracker != null && shouldNotify(cacheStalenessTracker, refreshEvent, context)) {
                    cacheStalenessTracker.setStale(refreshEvent);
                }
            }
        }

        // Runs after the lock is released, for every event, even one that had no live listeners.
        mCachePersistence.triggerEvent(refreshEvent, context);
    }

    boolean shouldNotify(final CacheStalenessTracker cacheStalenessTracker,
                         final TriggerableExpiryEvent refreshEvent,
                         final TriggerContext context) {
        // For example, PLAYBACK is scoped, so a tracker keyed to account A is notified only when
        // the context's key equals A; Objects.equal treats two nulls as equal. FORCE_SYNC is not
        // scoped, so every live tracker gets true.
        if (refreshEvent.isScopedToProfile()) {
            return Objects.equal(cacheStalenessTracker.getTokenKeyOrNull(), context.getTokenKeyOrNull());
        }
        return true;
    }

    /**
     * Maps each event to a set of weak references. HashMultimap keeps each distinct reference once
     * per event, and the synchronized wrapper guards single calls.
     */
    private static class TriggerableExpiryEventMap<T> {
        private final SetMultimap<TriggerableExpiryEvent, WeakReference<T>> mEventListenerMap =
            Multimaps.synchronizedSetMultimap(HashMultimap.<TriggerableExpiryEvent, WeakReference<T>>create());

        private final ReferenceQueue<T> mReferenceQueue = new ReferenceQueue<>();

        /**
         * Returns a view of the map; an event with no entries gives an empty collection, not null.
         */
        private Collection<WeakReference<T>> getEventListeners(final TriggerableExpiryEvent refreshEvent) {
            return mEventListenerMap.get(refreshEvent);
        }
    }
}
