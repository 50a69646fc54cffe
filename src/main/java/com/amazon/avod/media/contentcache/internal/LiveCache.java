package com.amazon.avod.media.contentcache.internal;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Keeps track of fetched {@link ContentSession}s for LIVE content so that a cached
 * LIVE content session can be reused.
 */
public class LiveCache {

    /**
     * Uniquely identify a LIVE content playback session
     */
    public static class LiveCacheKey {
        private final String mTitleId;
        private final MediaQuality mMediaQuality;
        private final AudioFormat mAudioFormat;
        private final ImmutableList<String> mAudioTrackIds;
        private final boolean mDisableHDR;
        private final boolean mForceAVC;
        private final String mRendererSchemeType;

        public LiveCacheKey(final VideoSpecification videoSpecification) {
            checkNotNull(videoSpecification, "videoSpecification");
            this.mTitleId = videoSpecification.getTitleId();
            this.mMediaQuality = videoSpecification.getMediaQuality();
            this.mAudioFormat = videoSpecification.getAudioFormat();
            this.mAudioTrackIds = videoSpecification.getAudioTrackIds();
            this.mDisableHDR = videoSpecification.shouldDisableHDR();
            this.mForceAVC = videoSpecification.shouldForceAVC();
            this.mRendererSchemeType = videoSpecification.getRendererSchemeTypeString();
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof LiveCacheKey)) {
                return false;
            }
            final LiveCacheKey other = (LiveCacheKey)o;
            // Audio track ids must match exactly. Track ids are left out of hashCode, which stays
            // consistent with equals.
            return Objects.equal(mTitleId, other.mTitleId)
                    && Objects.equal(mMediaQuality, other.mMediaQuality)
                    && Objects.equal(mAudioFormat, other.mAudioFormat)
                    && Objects.equal(mAudioTrackIds, other.mAudioTrackIds)
                    && Objects.equal(mDisableHDR, other.mDisableHDR)
                    && Objects.equal(mForceAVC, other.mForceAVC)
                    && Objects.equal(mRendererSchemeType, other.mRendererSchemeType);
        }

        @Override
        public int hashCode() {
            // Audio track ids are not hashed; keys that are equal still hash alike.
            return Arrays.hashCode(new Object[]{mTitleId, mMediaQuality, mAudioFormat, mDisableHDR, mForceAVC, mRendererSchemeType});
        }

        @Override
        public String toString() {
            final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(getClass().getSimpleName());
            toStringHelper.add("titleId", mTitleId);
            toStringHelper.add("mediaQuality", mMediaQuality);
            toStringHelper.add("audio", mAudioFormat);
            toStringHelper.add("audioTrackIds", mAudioTrackIds);
            toStringHelper.add("disableHDR", mDisableHDR);
            toStringHelper.add("forceAVC", mForceAVC);
            toStringHelper.add("rendererSchemeType", mRendererSchemeType);
            return toStringHelper.toString();
        }
    }

    /*
     * Thread-safe singleton.
     */
    public static final class SingletonHolder {
        private SingletonHolder() { }
        private static final LiveCache INSTANCE = new LiveCache();
    }

    public static LiveCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private final CacheConfig mCacheConfig;
    // Insertion ordered, so the oldest cached session is the first entry
    private final LinkedHashMap<LiveCacheKey, ContentSession> mCachedSessions;
    private final Object mMutex;
    /**
     * Key of the currently prepared (playing or paused) title. A session for this title is not
     * added to the cache. Only one live title can be prepared at any given time. The currently
     * prepared title is released via {@link LiveCache#clearCache(boolean)} when unlock is true or
     * {@link LiveCache#notifyPlaybackTerminated()}.
     */
    private LiveCacheKey mPreparedKey = null;
    private final ScheduledExecutorService mExecutor;
    private final boolean mIsTimeToLiveEvictionEnabled;
    private final TimeSpan mTimeToLive;
    private final Map<LiveCacheKey, ScheduledFuture> mPendingEvictionTasks;

    private LiveCache() {
        this(CacheConfig.INSTANCE,
             ScheduledExecutorBuilder.newBuilderFor(LiveCache.class)
                                     .withProfilerTraceLevel(Profiler.TraceLevel.VERBOSE)
                                     .withFixedThreadPoolSize(1)
                                     .build());
    }

    public LiveCache(final CacheConfig cacheConfig,
                     final ScheduledExecutorService executor) {
        this.mCacheConfig = checkNotNull(cacheConfig, "cacheConfig");
        this.mExecutor = checkNotNull(executor, "executor");
        this.mPendingEvictionTasks = new HashMap<>();
        this.mIsTimeToLiveEvictionEnabled = cacheConfig.isTimeToLiveEvictionEnabled();
        this.mTimeToLive = cacheConfig.getLiveSessionTimeToLive();
        this.mCachedSessions = new LinkedHashMap<>();
        this.mMutex = new Object();
    }

    /**
     * From the provided {@link VideoSpecification} a {@link LiveCacheKey} will be generated as the
     * cache key to allow for later retrieval of the session via {@link LiveCache#popFromCache(VideoSpecification)}.
     * At any given time there should only be one session for a specific LIVE title that can be cached.
     * The content session to cache is only added to the cache if there is no content session currently
     * cached for the supplied {@link VideoSpecification}. If the cache is already at the maximum size,
     * the oldest cached session will be terminated and removed from the cache.
     * @param videoSpecification The {@link VideoSpecification} of the LIVE session to cache
     * @param newSession The LIVE {@link ContentSession}
     * @return true if the session was cached, false otherwise (because a session for the specified
     * {@link VideoSpecification} is already cached or the title is prepared)
     */
    public boolean addToCache(final VideoSpecification videoSpecification, final ContentSession newSession) {
        synchronized (mMutex) {
            checkNotNull(videoSpecification, "videoSpecification");
            checkNotNull(newSession, "newSession");
            final LiveCacheKey cacheKey = new LiveCacheKey(videoSpecification);
            // A title that is prepared (playing or paused) is never cached, so the session that is
            // playing is not also held as a spare.
            if (!cacheKey.equals(mPreparedKey)) {
                final ContentSession existingCachedSession = mCachedSessions.get(cacheKey);
                if (existingCachedSession == null) {
                    // With a maximum of 0 the map may be empty here, so it is checked before next().
                    if (!mCachedSessions.isEmpty()
                            && mCachedSessions.size() >= mCacheConfig.getMaxCachedLiveContentSessionCount()) {
                        // The map keeps insertion order, so the first entry is the oldest session.
                        // The emptiness check above means the map is not empty here, so next() does
                        // not throw.
                        final Map.Entry<LiveCacheKey, ContentSession> oldest = mCachedSessions.entrySet().iterator().next();
                        if (oldest != null) {
                            logLiveCacheOperation("addToCache max size reached terminating oldest cached session",
                                                  oldest.getKey());
                            // The session is ended with false before it is dropped, so an evicted
                            // session ends the same way as a time-to-live eviction.
                            oldest.getValue().end(false);
                            mCachedSessions.remove(oldest.getKey());
                            // Cancels the oldest entry's eviction timer so that a later run does
                            // not touch a key that has been replaced.
                            cancelPendingEvictionTask(oldest.getKey());
                        }
                    }
                    mCachedSessions.put(cacheKey, newSession);
                    logLiveCacheOperation("addToCache success", cacheKey);
                    if (mIsTimeToLiveEvictionEnabled) {
                        // One timer is scheduled per cached key, at whole-second resolution. A
                        // time-to-live of 90.5 s runs after 90 s, if getTotalSeconds drops the
                        // fraction.
                        final ScheduledFuture scheduledFuture = mExecutor.schedule(new EvictionTask(cacheKey),
                                                                                   mTimeToLive.getTotalSeconds(),
                                                                                   TimeUnit.SECONDS);
                        mPendingEvictionTasks.put(cacheKey, scheduledFuture);
                    }
                    return true;
                }
                logLiveCacheOperation("addToCache rejecting new session as a cached session already exists", cacheKey);
                return false;
            } else {
                logLiveCacheOperation("addToCache rejecting new session as it's already prepared/playing", cacheKey);
                return false; // New session is the one already prepared/playing
            }
        }
    }

    /**
     * Retrieve a session from the cache if there is one for the provided {@link VideoSpecification}.
     * The requested session will be removed from the cache.
     * @param videoSpecification The content playback session to get from the cache.
     * @return {@link ContentSession} corresponding to the provided {@link VideoSpecification}, null
     * if no cached session was found.
     */
    public ContentSession popFromCache(final VideoSpecification videoSpecification) {
        synchronized (mMutex) {
            checkNotNull(videoSpecification, "videoSpecification");
            final LiveCacheKey cacheKey = new LiveCacheKey(videoSpecification);
            logLiveCacheOperation("popFromCache requested", cacheKey);
            final ContentSession cachedSession = mCachedSessions.get(cacheKey);
            if (cachedSession != null) {
                logLiveCacheOperation("popFromCache success", cacheKey);
                mCachedSessions.remove(cacheKey);
            }
            // Runs even when nothing was cached, so a stray timer for this key is always removed.
            cancelPendingEvictionTask(cacheKey);
            return cachedSession;
        }
    }

    /**
     * Returns the current number of entries in the LIVE cache.
     *
     * @return the current size of the LIVE cache
     */
    public int getCurrentCacheSize() {
        synchronized (this.mMutex) {
            return this.mCachedSessions.size();
        }
    }

    /**
     * Clears the cache of all its content.
     * @param unlock When set to true, the currently prepared {@link VideoSpecification} will also be reset.
     */
    public void clearCache(final boolean unlock) {
        synchronized (mMutex) {
            PlayerDLog.logf("LiveCache: clearCache unlock: %s", unlock);
            for (final Map.Entry<LiveCacheKey, ContentSession> sessionEntry : mCachedSessions.entrySet()) {
                logLiveCacheOperation("clearCache ending session", sessionEntry.getKey());
                // Sessions removed by a cache clear are ended with true, unlike eviction and
                // overflow, which end them with false.
                sessionEntry.getValue().end(true);
            }
            if (unlock) {
                logLiveCacheOperation("clearCache unlocking prepared title", mPreparedKey);
                mPreparedKey = null;
            }
            // The map is cleared only after every session has been ended, since clearing while the
            // loop runs would break the iteration.
            this.mCachedSessions.clear();
            if (mIsTimeToLiveEvictionEnabled) {
                for (final Iterator<ScheduledFuture> it = mPendingEvictionTasks.values().iterator(); it.hasNext();) {
                    final ScheduledFuture scheduledFuture = it.next();
                    // Tasks are cancelled with interrupt. A task that is already waiting on the
                    // mutex finds its key gone and only removes its own entry.
                    scheduledFuture.cancel(true);
                }
                mPendingEvictionTasks.clear();
            }
        }
    }

    /**
     * Gets whether a title is cached or has been prepared to be played (paused or playing).
     * @param videoSpecification The {@link VideoSpecification} of the title for which to check the cache status.
     * @return true if the title is cached or prepared, false otherwise
     */
    public boolean isTitleCachedOrPrepared(final VideoSpecification videoSpecification) {
        synchronized (mMutex) {
            checkNotNull(videoSpecification, "videoSpecification");
            final LiveCacheKey cacheKey = new LiveCacheKey(videoSpecification);
            final boolean isCached = mCachedSessions.containsKey(cacheKey);
            final boolean isPrepared = cacheKey.equals(mPreparedKey);
            logLiveCacheOperation(String.format(Locale.US, "isTitleCachedOrPrepared cached:%s, prepared:%s", isCached, isPrepared), cacheKey);
            return isCached || isPrepared;
        }
    }

    /**
     * Used to notify the LIVE cache that a title has been prepared for playback (will become paused
     * or playing or both) and therefore has to be kept locked in the cache. Only one title can be
     * locked at a time meaning that calling this method will unlock the previously locked title.
     * For the opposite effect see the method <code>notifyPlaybackTerminated</code>.
     * @param videoSpecification The {@link VideoSpecification} of the title that has been prepared
     *                           for playback.
     */
    public void notifyPlaybackPrepared(final VideoSpecification videoSpecification) {
        synchronized (mMutex) {
            checkNotNull(videoSpecification, "videoSpecification");
            final LiveCacheKey cacheKey = new LiveCacheKey(videoSpecification);
            logLiveCacheOperation("notifyPlaybackPrepared", cacheKey);
            // Replaces any earlier prepared key, so only one title stays locked. A session already
            // cached under this key stays in the map.
            mPreparedKey = cacheKey;
        }
    }

    /**
     * Unlocks the currently prepared title. Since only one title can be prepared for playback at a
     * time, stopping playback will result in no title being locked.
     */
    public void notifyPlaybackTerminated() {
        synchronized (mMutex) {
            logLiveCacheOperation("notifyPlaybackTerminated", mPreparedKey);
            mPreparedKey = null;
        }
    }

    private void logLiveCacheOperation(final String operationDescription,
                                           final LiveCacheKey cacheKey) {
        // Reads the map size without taking the lock, so callers are expected to hold mMutex.
        PlayerDLog.logf("LiveCache: %s CacheKey: %s CacheSize: %s", operationDescription, cacheKey, mCachedSessions.size());
    }

    private void cancelPendingEvictionTask(final LiveCacheKey cacheKey) {
        checkNotNull(cacheKey, "cacheKey");
        // Callers must hold mMutex, because the task map and the session map change together.
        checkState(Thread.holdsLock(mMutex));
        if (mIsTimeToLiveEvictionEnabled) {
            final ScheduledFuture scheduledFuture = mPendingEvictionTasks.remove(cacheKey);
            if (scheduledFuture != null) {
                scheduledFuture.cancel(true);
            }
        }
    }

    /**
     * Eviction task executed after a pre-configured time since the session was added to the cache
     * to fulfil the configured eviction policy based on time.
     */
    public final class EvictionTask implements Runnable {

        private final LiveCacheKey mCacheKey;

        private EvictionTask(final LiveCacheKey cacheKey) {
            this.mCacheKey = checkNotNull(cacheKey, "cacheKey");
        }

        @Override
        public void run() {
            // Takes the same lock as the cache, so an eviction can never overlap an add, a pop or
            // a clear.
            synchronized (mMutex) {
                logLiveCacheOperation("timeToLive expired executing eviction task", mCacheKey);
                ContentSession contentSession = mCachedSessions.get(mCacheKey);
                if (contentSession != null) {
                    mCachedSessions.remove(mCacheKey);
                    logLiveCacheOperation("popFromCache success", mCacheKey);
                }
                if (contentSession != null) {
                    contentSession.end(false); // If the session is cancelled due to eviction policy, don't mark it dirty
                }
                // Removes its own future from the task map, whether or not the session was still
                // cached.
                mPendingEvictionTasks.remove(mCacheKey);
            }
        }
    }
}
