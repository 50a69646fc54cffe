/*
 * Keeps reusable media fragments on disk across playback sessions, using one DiskLruCache per
 * enabled content type. Each entry has two values: value 0 is a JSON record holding creation time,
 * source session type, load count and cache duration, and value 1 holds the raw fragment bytes.
 * Callers build keys with getCacheKeyForFragment, check availability or pick the highest cached
 * bitrate, then load or store under per-key read/write locks from a FileLockManager. A
 * CardCacheKeyTracker records keys that sessions hold, and this object is passed to each disk
 * cache as its listener. One scheduled worker thread runs TTL sweeps, flushes after streaming
 * sessions and clears the cache on request.
 */
package com.amazon.avod.content.smoothstream.storage;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentException.ContentError;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.config.AuxiliaryCardsConfig;
import com.amazon.avod.content.qahook.QACardCacheDataLogger;
import com.amazon.avod.content.smoothstream.PeriodAwareStreamIndex;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.CacheBreadth;
import com.amazon.avod.content.smoothstream.manifest.CacheDuration;
import com.amazon.avod.content.smoothstream.manifest.CacheSupplementalProperties;
import com.amazon.avod.content.smoothstream.manifest.ContentType;
import com.amazon.avod.content.smoothstream.manifest.PeriodView;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.RefreshableStreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.smoothstream.storage.disklrucache.DiskLruCache;
import com.amazon.avod.content.smoothstream.storage.disklrucache.DiskLruCacheListener;
import com.amazon.avod.content.smoothstream.storage.singlefile.SingleFileStoreUtils;
import com.amazon.avod.core.Framework;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.storage.FileLockManager;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableSet;
import com.google.common.io.ByteStreams;
import com.google.common.io.Closeables;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A cache that uses {@link DiskLruCache}s to store fragments of the supported
 * {@link com.amazon.avod.content.smoothstream.manifest.ContentType}s.
 *
 * Only some of the quality levels of a fragment might be available in the cache, so lookups
 * pick the best quality level that is available.
 */
public class CardCache implements DiskLruCacheListener {

    /**
     * Passed to DiskLruCache.open for every content type.
     */
    private static final int APP_VERSION = 1;
    static final String UNDERSCORE = "_";
    private static final String DOT = ".";
    private static final String DASH = "-";
    /**
     * Each entry has two values: index 0 is the JSON fragment info and index 1 is the fragment
     * payload.
     */
    private static final int VALUE_COUNT = 2;
    /**
     * Size of the read buffer that getBytes uses for streams other than ByteArrayInputStream.
     */
    private static final int CHUNK_SIZE = 1024;
    private static final Charset CHARSET = StandardCharsets.UTF_8;
    /**
     * Subdirectory of the global shared directory; each content type gets its own folder below it,
     * named after the enum constant.
     */
    private static final String CARD_CACHE_DIR_NAME = "card_cache";
    /**
     * JSON field names inside value 0. They are written by generateNewFragmentInfo and read by
     * loadFragment, evictExpiredFragments and updateEvictedFragmentsMetrics.
     */
    private static final String FRAGMENT_CREATION_TIME_KEY = "crtMs";
    private static final String FRAGMENT_SOURCE_KEY = "src";
    private static final String FRAGMENT_LOAD_COUNT_KEY = "ld";
    private static final String FRAGMENT_CACHE_DURATION_KEY = "dur";

    /**
     * INITIALIZED is set after the first attempt whether or not it succeeded, so a failed
     * construction leaves INSTANCE null for the life of the process.
     */
    private static CardCache INSTANCE;
    private static boolean INITIALIZED = false;

    private final AuxiliaryCardsConfig mConfig;
    private final TimeSpan mShortTermTTL;
    private final TimeSpan mLongTermTTL;
    private final Set<ContentType> mSupportedContentTypes;
    private final CardCacheStatistics mStatistics;
    private final CardCachePmetMetricsReporter mReporter;
    private final FileLockManager mLockManager;
    private final ScheduledExecutorService mExecutor;
    /**
     * Filled only in the constructor, with one entry per supported type. A lookup for any other
     * content type returns null.
     */
    private final Map<ContentType, DiskLruCache> mContentTypeToDiskCacheMap = new HashMap<>();
    /**
     * Guards reportSessionMetrics so that reading, reporting and resetting the statistics happen
     * as one unit when two sessions end at once.
     */
    private final Object mMutex;
    private final CardCacheKeyTracker mKeyTracker;

    /**
     * Reschedules itself after each sweep. The next sweep therefore starts one configured interval
     * after the previous one finished, on the single executor thread.
     */
    private final Runnable mExpiredFragmentsChecker = new Runnable() {
        @Override
        public void run() {
            evictExpiredFragments();
            final long delayMillis = mConfig.getCardCacheExpirationCheckFrequency().getTotalMilliseconds();
            mExecutor.schedule(this, delayMillis, TimeUnit.MILLISECONDS);
        }
    };

    /**
     * Lazily creates the singleton instance. Returns null if the initialization failed.
     */
    public static synchronized CardCache getInstance() {
        // The finally block also runs when the constructor throws a runtime exception such as the
        // empty-types IllegalStateException. That exception reaches this caller, and every later
        // call returns null.
        if (!INITIALIZED) {
            try {
                final AuxiliaryCardsConfig config = AuxiliaryCardsConfig.getInstance();
                final StorageHelper storageHelper = StorageHelper.getInstance();
                final FileLockManager lockManager = new FileLockManager();
                final CardCachePmetMetricsReporter pmetReporter = new CardCachePmetMetricsReporter();
                final CardCacheStatistics statistics = new CardCacheStatistics();
                INSTANCE = new CardCache(config, storageHelper, lockManager, pmetReporter, statistics);
            } catch (final ContentException e) {
                PlayerDLog.warnf("Failed to initialize CardCache %s", e);
            } finally {
                INITIALIZED = true;
            }
        }

        return INSTANCE;
    }

    /**
     * Initialize the {@link CardCache} using the supplied {@link StorageHelper}
     */
    public CardCache(@Nonnull final AuxiliaryCardsConfig config, @Nonnull final StorageHelper storageHelper,
              @Nonnull final FileLockManager lockManager, @Nonnull final CardCachePmetMetricsReporter reporter,
              @Nonnull final CardCacheStatistics statistics) throws ContentException {

        mConfig = Preconditions.checkNotNull(config, "config");
        mShortTermTTL = mConfig.getCardCacheShortTermTTL();
        mLongTermTTL = mConfig.getCardCacheLongTermTTL();

        // The supported set comes from three config flags. With all three off, the checkState
        // below throws IllegalStateException.
        final ImmutableSet.Builder<ContentType> builder = ImmutableSet.builder();
        if (mConfig.isAdPrerollContentCachingEnabled()) {
            builder.add(ContentType.AD_PREROLL);
        }

        if (mConfig.isAdMidrollContentCachingEnabled()) {
            builder.add(ContentType.AD_MIDROLL);
        }

        if (mConfig.isAuxContentCachingEnabled()) {
            builder.add(ContentType.AUX);
        }

        mSupportedContentTypes = builder.build();
        Preconditions.checkState(mSupportedContentTypes.size() > 0, "CardCache initialized with no supported types!");
        mLockManager = Preconditions.checkNotNull(lockManager, "lockManager");
        mReporter = Preconditions.checkNotNull(reporter, "reporter");
        mStatistics = Preconditions.checkNotNull(statistics, "statistics");
        mMutex = new Object();

        final Stopwatch stopwatch = Stopwatch.createStarted();
        final File cacheDir = storageHelper.getGlobalSharedDir();
        final File cardCacheDir = new File(cacheDir, CARD_CACHE_DIR_NAME);

        // Opens one disk cache per type under card_cache/<TYPE>, with its own size limit taken
        // from config in megabytes and converted to bytes.
        for (final ContentType contentType : mSupportedContentTypes) {
            final int maxSizeMB;
            switch (contentType) {
                case AD_PREROLL:
                    maxSizeMB = mConfig.getCardCacheSizeForAdPrerollContentInMB();
                    break;
                case AD_MIDROLL:
                    maxSizeMB = mConfig.getCardCacheSizeForAdMidrollContentInMB();
                    break;
                case AUX:
                    maxSizeMB = mConfig.getCardCacheSizeForAuxContentInMB();
                    break;
                // Cannot be reached with the current builder, which adds only the three types
                // handled above. It keeps the switch from compiling with an unassigned maxSizeMB.
                default:
                    throw new ContentException(ContentError.UNKNOWN_ERROR,
                            String.format(Locale.US, "Failed to initialize CardCache unsupported type %s", contentType));
            }

            // An IOException becomes DISK_ERROR, and the constructor fails even if caches for
            // earlier types were already opened.
            try {
                mContentTypeToDiskCacheMap.put(contentType,
                        DiskLruCache.open(new File(cardCacheDir, contentType.name()),
                                APP_VERSION, VALUE_COUNT, DataUnit.MEGABYTES.toBytes(maxSizeMB), this));
            } catch(final IOException e) {
                throw new ContentException(ContentError.DISK_ERROR,
                        String.format(Locale.US, "Failed to initialize CardCache for %s, %s", contentType, e));
            }
        }
        // The measured time covers opening every supported type's cache, not just one.
        stopwatch.stop();
        final long cacheOpenTime = stopwatch.elapsed(TimeUnit.MILLISECONDS);
        PlayerDLog.logf("CardCache open took %s ms", cacheOpenTime);
        if (Framework.isDebugConfigurationEnabled()) {
            QACardCacheDataLogger.INSTANCE.onCardCacheOpen();
        }
        mReporter.reportCacheOpenTimeMs(cacheOpenTime);

        // A single worker serializes TTL sweeps, flushes and deleteCache work. The core thread may
        // expire after 100 ms of idleness.
        mExecutor = ScheduledExecutorBuilder.newBuilder(getClass().getSimpleName())
                .withFixedThreadPoolSize(1)
                .allowCoreThreadExpiry(100, TimeUnit.MILLISECONDS)
                .build();

        // Passed to the key tracker, which decides whether keys held by sessions keep their
        // entries from being evicted.
        final boolean blockEvictionDuringPlayback = mConfig.blockCardEvictionDuringPlayback();
        mKeyTracker = new CardCacheKeyTracker(blockEvictionDuringPlayback);

        // Only this first run is scheduled here; later runs are scheduled by
        // mExpiredFragmentsChecker itself.
        if (mConfig.isCardCacheTTLCheckerEnabled()) {
            // Schedule the first check to run immediately.
            mExecutor.schedule(mExpiredFragmentsChecker, 0, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * @return Whether the fragment specified by the URI can be found in the cache
     */
    public boolean isFragmentAvailable(@Nonnull final ContentSessionContext sessionContext,
                                       @Nonnull final SmoothStreamingURI uri) {
        // A positive check also registers the key for the session, so later isKeyInUse calls
        // report it as in use until releaseFragment or session end removes it.
        final boolean isAvailable = isFragmentAvailableInternal(sessionContext, uri);
        if (isAvailable) {
            mKeyTracker.addKeyForSession(sessionContext, getCacheKeyForFragment(uri));
        }
        return isAvailable;
    }

    /**
     * @return Whether the supplied {@link SmoothStreamingURI} represents a fragment that can be
     * stored in the {@link CardCache}
     */
    public boolean isFragmentCacheable(@Nonnull final SmoothStreamingURI uri) {
        // Cacheable only when the chunk has a non-null asset id, ACROSS_TITLE breadth and a
        // supported content type. These are the same facts that getCacheKeyForFragment requires,
        // so checking here first avoids its IllegalStateException.
        final CacheSupplementalProperties properties =
                uri.getStream().getSupplementalProperties(uri.getChunkIndex());

        // We only care about across title segments.
        return properties.getAssetId() != null && CacheBreadth.ACROSS_TITLE == properties.getCacheBreadth()
                ? mSupportedContentTypes.contains(properties.getContentType())
                : false;
    }

    /**
     * @return Whether a key is being tracked by an active session.
     */
    @Override
    public boolean isKeyInUse(@Nonnull final String key) {
        // Listener callback: the disk cache can ask whether a key is held by a session before it
        // deletes the entry.
        return mKeyTracker.isKeyTracked(key);
    }

    /**
     * Returns highest bitrate available for that specific fragment
     *
     * @throws ContentException if there no quality level is available in the cache
     */
    @Nonnull
    public SmoothStreamingURI getBestQualityAvailable(@Nonnull final ContentSessionContext sessionContext,
                                                @Nonnull final SmoothStreamingURI uri) throws ContentException {
        // Returns the cached quality level with the highest bitrate for the URI's chunk. As a side
        // effect, each cached level it finds is registered for the session.
        return getBestQualityAvailableInternal(sessionContext, uri);
    }

    /**
     * @return A buffer read from the disk cache with the data of the requested Uri.
     *
     * @throws ContentException if the fragment could not be read
     */
    @Nonnull
    public ByteBuffer loadFragment(@Nonnull final SmoothStreamingURI uri) throws ContentException {
        // Computing the key first means an unsupported content type fails in
        // getCacheKeyForFragment before getDiskCacheForFragment could return null. A write lock is
        // taken, not a read lock, because loading rewrites the fragment info.
        final Stopwatch stopwatch = Stopwatch.createStarted(Tickers.androidTicker());
        final String key = getCacheKeyForFragment(uri);
        final Lock lock = acquireFragmentWriteLock(key);

        InputStream contentStream = null, fragmentInfoStream = null;
        DiskLruCache.Editor editor = null;

        // A null snapshot means the key is not cached. It is reported as DISK_ERROR like any other
        // read failure.
        try (final DiskLruCache.Snapshot snapshot = getDiskCacheForFragment(uri).get(key)) {
            if (snapshot == null) {
                throw new ContentException(ContentError.DISK_ERROR, "CardCache failed to loadFragment for " + key + ", snapshot null");
            }
            editor = getDiskCacheForFragment(uri).edit(key);
            if (editor == null) {
                throw new ContentException(ContentError.DISK_ERROR, "CardCache failed to loadFragment for " + key + ", editor null");
            }

            // Read and update the load count
            fragmentInfoStream = new BufferedInputStream(snapshot.getInputStream(0));
            // Increments the stored load count and commits the new info before reading the
            // payload. For example, ld goes from 0 after a store to 1 after the first load. A
            // missing ld field makes getInt throw JSONException, which becomes DISK_ERROR.
            final JSONObject json = new JSONObject(new String(getBytes(fragmentInfoStream), CHARSET));
            json.put(FRAGMENT_LOAD_COUNT_KEY, json.getInt(FRAGMENT_LOAD_COUNT_KEY) + 1);
            editor.set(0, json.toString());
            editor.commit();

            // Read and return the fragment bytes
            contentStream = new BufferedInputStream(snapshot.getInputStream(1));
            final ByteBuffer result = ByteBuffer.wrap(getBytes(contentStream));

            logCardCacheOperation(CardCacheOperation.LOAD, key);
            stopwatch.stop();
            mStatistics.updateOperationCountAndTime(CardCacheOperation.LOAD, stopwatch);
            return result;

        } catch(final IOException | JSONException e) {
            throw new ContentException(ContentError.DISK_ERROR,
                    String.format(Locale.US, "CardCache failed to loadFragment for %s, %s", key, e));
        } finally {
            // Unlocking, aborting any uncommitted edit and closing both streams happen on success
            // and failure alike.
            lock.unlock();
            if (editor != null) {
                editor.abortUnlessCommitted();
            }
            Closeables.closeQuietly(fragmentInfoStream);
            Closeables.closeQuietly(contentStream);
        }
    }

    /**
     * Stores the fragment specified by the Uri in the disk cache.
     *
     * @param inputStream A stream to read from, this stream will be closed by this method.
     * @param length The length of data to read and store to disk in bytes.
     *
     * @throws ContentException if the fragment could not be stored
     */
    public void storeFragment(@Nonnull final ContentSessionContext sessionContext,
                              @Nonnull final SmoothStreamingURI uri,
                              @Nonnull final InputStream inputStream, final int length) throws ContentException  {
        // Holds the key's write lock for the whole store, so no load or delete of the same key
        // runs while the entry is half written.
        final Stopwatch stopwatch = Stopwatch.createStarted(Tickers.androidTicker());
        final String key = getCacheKeyForFragment(uri);
        final Lock lock = acquireFragmentWriteLock(key);

        DiskLruCache.Editor editor = null;
        OutputStream out = null;

        try {
            editor = getDiskCacheForFragment(uri).edit(key);
            if (editor != null) {
                // Value 0 gets a fresh info record: the current time, load count 0, the session
                // type and the chunk's cache duration. Storing over an existing key therefore
                // resets its load count and TTL clock.
                editor.set(0, generateNewFragmentInfo(sessionContext, uri));
                out = new BufferedOutputStream(editor.newOutputStream(1));
            } else {
                throw new ContentException(ContentError.DISK_ERROR, "CardCache failed to storeFragment " + key + ", editor null");
            }

            // The byte count is checked against the expected length. For example, length 4096 with
            // 4000 bytes copied throws IOException, commit is skipped and the finally block aborts
            // the edit, so nothing is stored.
            final int inputLength = (int) ByteStreams.copy(inputStream, out);
            if (inputLength != length) {
                final String errorMessage = "CardCache could not copy entire stream for " + key + " to disk, "
                        + "input length: " + length + " bytes copied: " + inputLength;
                throw new IOException(errorMessage);
            } else {
                // Buffered bytes are flushed to the editor's stream before commit, so the
                // committed value 1 holds the complete payload.
                out.flush();
                editor.commit();

                logCardCacheOperation(CardCacheOperation.STORE, key);
                stopwatch.stop();
                mStatistics.updateOperationCountAndTime(CardCacheOperation.STORE, stopwatch);
            }
        } catch (final IOException | JSONException e) {
            throw new ContentException(ContentError.DISK_ERROR,
                    String.format(Locale.US, "CardCache failed to storeFragment %s, %s", key, e));
        } finally {
            lock.unlock();
            if (editor != null) {
                editor.abortUnlessCommitted();
            }

            // The caller's stream is closed on every path, as the javadoc promises.
            Closeables.closeQuietly(inputStream);

            if (out != null) {
                // An IOException while closing the output stream is thrown from the finally block
                // as DISK_ERROR, after the lock has already been released.
                try {
                    out.close();
                } catch (final IOException e) {
                    throw new ContentException(ContentError.DISK_ERROR,
                            String.format(Locale.US, "CardCache failed to storeFragment %s, error closing output stream: %s", key, e));
                }
            }
        }
    }

    /**
     * For streaming sessions, flushes the cache and reports session metrics.
     */
    public void onSessionEnd(@Nonnull final ContentSessionType sessionType,
                             @Nonnull final PlayableContent playableContent) {
        // Every session type updates the key tracker; only STREAMING sessions also queue a flush
        // on the worker and report metrics.
        mKeyTracker.onSessionEnd(sessionType, playableContent);
        if (sessionType == ContentSessionType.STREAMING) {
            mExecutor.execute(this::flushCache);
            reportSessionMetrics();
        }
    }

    /**
     * Release any fragment that was held by the session, so that fragment will be evictable.
     */
    public void releaseFragment(@Nonnull final ContentSessionContext sessionContext,
                                @Nonnull final SmoothStreamingURI uri) {
        // Resolves the highest-bitrate cached level again and removes only that key from the
        // session. If no level is cached, the ContentException is logged and nothing is removed.
        try {
            final SmoothStreamingURI availableUri = getBestQualityAvailableInternal(sessionContext, uri);
            mKeyTracker.removeKeyForSession(sessionContext, getCacheKeyForFragment(availableUri));
        } catch (final ContentException e) {
            PlayerDLog.warnf("CardCache failed to release fragment %s", e);
        }
    }

    /**
     * Notifies the key tracker that a session is starting for the given content.
     */
    public void onSessionBegin(@Nonnull final ContentSessionType sessionType,
                               @Nonnull final PlayableContent playableContent) {
        mKeyTracker.onSessionBegin(sessionType, playableContent);
    }

    /**
     * Removes every quality level of a fragment that caused an error from the disk.
     */
    public void deleteErroredFragment(SmoothStreamingURI uri) {
        // Walks every quality level of the chunk, not just the one that failed, so no cached level
        // of an errored fragment survives.
        for (QualityLevel qualityLevel : uri.getStream().getSortedQualityLevels(uri.getChunkIndex())) {
            final SmoothStreamingURI fragmentUri = new SmoothStreamingURI(uri.getStream(), qualityLevel,
                    uri.getChunkIndex());
            final Stopwatch stopwatch = Stopwatch.createStarted(Tickers.androidTicker());
            final String key = getCacheKeyForFragment(fragmentUri);
            // The key is untracked before the lock is taken, so a session that holds it does not
            // stop the removal.
            mKeyTracker.removeKey(key);
            final Lock lock = acquireFragmentWriteLock(key);

            try {
                // Timing is recorded only when the entry existed and was removed. An IOException
                // for one level is logged and the loop continues with the next.
                if (getDiskCacheForFragment(uri).remove(key, CardCacheOperation.EVICT_ERR)) {
                    stopwatch.stop();
                    mStatistics.updateOperationCountAndTime(CardCacheOperation.EVICT_ERR, stopwatch);
                }
            } catch (IOException e) {
                PlayerDLog.warnf("CardCache failed to deleteFragment for %s, %s", key, e);
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Listener callback for any deletion the disk cache performs, tagged with the operation that
     * caused it. It drops the key from the tracker, logs it and updates the reuse-eviction metric.
     */
    @Override
    public void onDelete(@Nonnull final String key, final DiskLruCache diskCache,
                         final CardCacheOperation type) {
        mKeyTracker.removeKey(key);
        logCardCacheOperation(type, key);
        updateEvictedFragmentsMetrics(key, diskCache);
    }

    /**
     * Deletes the fragment from the cache and updates the operation statistics
     * @param key The key pointing to the fragments that user wants to delete.
     * @return True if the fragment entry was deleted successfully, or False otherwise.
     */
    private boolean deleteFragment(@Nonnull final String key, final DiskLruCache diskCache, final CardCacheOperation type) {
        // Shared by the TTL sweep and deleteCacheInternal. It returns true only when remove
        // reports a deletion, and a caught IOException yields false.
        final Stopwatch stopwatch = Stopwatch.createStarted(Tickers.androidTicker());
        final Lock lock = acquireFragmentWriteLock(key);
        try {
            final boolean valueDeleted = diskCache.remove(key, type);
            if (valueDeleted) {
                stopwatch.stop();
                mStatistics.updateOperationCountAndTime(type, stopwatch);
            }
            return valueDeleted;

        } catch (final IOException e) {
            PlayerDLog.warnf("CardCache failed to deleteFragment for %s, %s", key, e);
        } finally {
            lock.unlock();
        }

        return false;
    }

    /**
     * @return A {@link JSONObject} containing fragment information based on the provided key.
     */
    @Nullable
    private JSONObject loadFragmentInfo(@Nonnull final String key, final DiskLruCache diskCache) {
        // Takes a read lock because it only reads value 0. It returns null when the key is absent
        // or when the info cannot be read or parsed as JSON.
        final Lock lock = acquireFragmentReadLock(key);
        InputStream fragmentInfoStream = null;

        try (DiskLruCache.Snapshot snapshot = diskCache.get(key)) {
            if (snapshot == null) {
                PlayerDLog.devf("CardCache failed to loadFragmentInfo for %s, snapshot null", key);
                return null;
            }

            fragmentInfoStream = new BufferedInputStream(snapshot.getInputStream(0));
            return new JSONObject(new String(getBytes(fragmentInfoStream), CHARSET));

        } catch (final IOException | JSONException e) {
            PlayerDLog.warnf("CardCache failed to loadFragmentInfo for %s, %s", key, e);
        } finally {
            lock.unlock();
            Closeables.closeQuietly(fragmentInfoStream);
        }

        return null;
    }

    private SmoothStreamingURI getBestQualityAvailableInternal(@Nonnull final ContentSessionContext sessionContext,
                                                               @Nonnull final SmoothStreamingURI uri) throws ContentException {
        // Compares bitrates directly, so the order of the sorted array does not matter. For
        // example, with levels 400k, 800k and 1600k where only 400k and 1600k are cached, the
        // result is 1600k. On equal bitrates the first level seen is kept.
        final QualityLevel[] sortedQualityLevels = uri.getStream().getSortedQualityLevels(uri.getChunkIndex());
        SmoothStreamingURI bestAvailableUri = null;

        for (final QualityLevel qualityLevel : sortedQualityLevels) {
            final SmoothStreamingURI availableUri = new SmoothStreamingURI(uri.getStream(), qualityLevel, uri.getChunkIndex());
            // Goes through the public isFragmentAvailable, so each cached level found here is
            // registered for the session.
            if (isFragmentAvailable(sessionContext, availableUri)) {
                if (bestAvailableUri == null
                        || bestAvailableUri.getQualityLevel().getBitrate() < availableUri.getQualityLevel().getBitrate()) {
                    bestAvailableUri = availableUri;
                }
            }
        }

        if (bestAvailableUri != null) {
            return bestAvailableUri;
        }

        // This uses the message-only ContentException constructor, unlike the DISK_ERROR failures
        // elsewhere.
        throw new ContentException(String.format(Locale.US, "CardCache getBestQualityAvailable no available bitrates for %s", uri));
    }

    /**
     * Flushes each content type's cache independently. A failure is logged and the other caches
     * are still flushed, and the total time is reported either way.
     */
    private void flushCache() {
        final Stopwatch stopwatch = Stopwatch.createStarted();
        for (final DiskLruCache diskCache : mContentTypeToDiskCacheMap.values()) {
            try {
                diskCache.flush();
            } catch (IOException e) {
                PlayerDLog.logf("CardCache failed to flush cache, %s", e);
            }
        }
        final long cacheFlushTime = stopwatch.elapsed(TimeUnit.MILLISECONDS);
        PlayerDLog.logf("CardCache flushCache took %s ms", cacheFlushTime);
        if (Framework.isDebugConfigurationEnabled()) {
            QACardCacheDataLogger.INSTANCE.onCardCacheFlush();
        }
        mReporter.reportCacheFlushTimeMs(cacheFlushTime);
    }

    /**
     * Runs on the worker thread via deleteCache. It removes every key of every cache with
     * EVICT_CLR and counts only the removals that succeeded.
     */
    private void deleteCacheInternal() {
        int deletedFragmentCount = 0;
        final Stopwatch stopwatch = Stopwatch.createStarted();
        for (DiskLruCache diskCache : mContentTypeToDiskCacheMap.values()) {
            for (final String key : diskCache.getKeySet()) {
                if (deleteFragment(key, diskCache, CardCacheOperation.EVICT_CLR)) {
                    deletedFragmentCount++;
                }
            }
        }

        PlayerDLog.logf("CardCache deleteCache deleted %s fragments, took %s ms", deletedFragmentCount,
                stopwatch.elapsed(TimeUnit.MILLISECONDS));
    }

    /**
     * Checks whether input fragment URI exists in the cache.
     */
    private boolean isFragmentAvailableInternal(@Nonnull final ContentSessionContext sessionContext,
                                               @Nonnull final SmoothStreamingURI uri) {
        // Existence means a non-null snapshot. The snapshot is closed at once by
        // try-with-resources, and an IOException is treated as not available.
        final String key = getCacheKeyForFragment(uri);
        final Lock lock = acquireFragmentReadLock(key);

        try (DiskLruCache.Snapshot snapshot = getDiskCacheForFragment(uri).get(key)) {
            return snapshot != null;

        } catch (final IOException e) {
            PlayerDLog.warnf("CardCache isFragmentAvailable for %s threw %s, returning false", key, e);
        } finally {
            lock.unlock();
        }

        return false;
    }

    /**
     * For a ByteArrayInputStream, available() gives the remaining size, so a single read fills an
     * array of that size.
     */
    private byte[] getBytes(final InputStream inputStream) throws IOException {
        if (inputStream instanceof ByteArrayInputStream) {
            final int size = inputStream.available();
            final byte[] bytes = new byte[size];
            inputStream.read(bytes, 0, size);
            return bytes;
        }

        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        final byte[] b = new byte[CHUNK_SIZE];
        int bytesRead;

        // Other streams are drained in reads of at most 1024 bytes until end of stream. For
        // example, 2500 bytes can arrive as 1024 + 1024 + 452.
        while ((bytesRead = inputStream.read(b, 0, b.length)) != -1) {
            bos.write(b, 0, bytesRead);
        }

        return bos.toByteArray();
    }

    /**
     * Evicts the cache entries whose TTL has passed since they were created.
     */
    private void evictExpiredFragments() {
        final Stopwatch stopwatch = Stopwatch.createStarted();
        int count = 0;
        // One timestamp is used for the whole sweep, so every entry is judged against the same
        // instant.
        final long now = System.currentTimeMillis();

        for (final DiskLruCache diskCache: mContentTypeToDiskCacheMap.values()) {
            for (final String lruEntryKey: diskCache.getKeySet()) {
                // Entries whose info cannot be read are skipped rather than deleted. They stay
                // until LRU eviction or another removal takes them.
                final JSONObject fragmentInfo = loadFragmentInfo(lruEntryKey, diskCache);
                if(fragmentInfo == null) {
                    PlayerDLog.devf("CardCache evictExpiredFragments failed to load fragment info for %s, skipping fragment", lruEntryKey);
                    continue;
                }
                // Choose the TTL based on the cache duration stored with the fragment.
                final String durationHeader = fragmentInfo.optString(FRAGMENT_CACHE_DURATION_KEY);
                final long ttlForLruEntry;
                // Only LONG_TERM uses the long TTL; every other stored duration value uses the
                // short TTL.
                switch (CacheDuration.fromPropertyValue(durationHeader)) {
                    case LONG_TERM:
                        ttlForLruEntry = mLongTermTTL.getTotalMilliseconds();
                        break;
                    default:
                        ttlForLruEntry = mShortTermTTL.getTotalMilliseconds();
                        break;
                }

                // optLong returns 0 when crtMs is missing, so such an entry counts as created at
                // the epoch and is evicted by any TTL shorter than the current epoch time.
                final long lastCreated = fragmentInfo.optLong(FRAGMENT_CREATION_TIME_KEY);
                final long timeSinceCreation = now - lastCreated;

                // Skip the cache entry if it is not expired.
                if(timeSinceCreation <= ttlForLruEntry) {
                    continue;
                }

                // Only successful removals are counted in the logged total.
                if (deleteFragment(lruEntryKey, diskCache, CardCacheOperation.EVICT_TTL)) {
                    count++;
                }
            }
        }

        PlayerDLog.logf("CardCache evictExpiredFragments evicted %s fragments, took %s ms", count, stopwatch.elapsed(TimeUnit.MILLISECONDS));
        if (Framework.isDebugConfigurationEnabled()) {
            QACardCacheDataLogger.INSTANCE.resetCardCacheData();
        }
    }

    /**
     * Acquires a file read lock from a lock manager based on the key.
     */
    private Lock acquireFragmentReadLock(@Nonnull final String key) {
        // The lock is already held when this returns. Every caller unlocks it in a finally block.
        final Lock lock = mLockManager.getReadLock(key);
        lock.lock();
        return lock;
    }

    /**
     * Acquires a file write lock from a lock manager based on the key.
     */
    private Lock acquireFragmentWriteLock(@Nonnull final String key) {
        // The write lock excludes readers of the same key, which load, store and delete rely on
        // for the whole of their work.
        final Lock lock = mLockManager.getWriteLock(key);
        lock.lock();
        return lock;
    }

    private DiskLruCache getDiskCacheForFragment(@Nonnull final SmoothStreamingURI uri) {
        // The content type comes from the chunk's supplemental properties. A type that is not
        // supported yields null.
        return mContentTypeToDiskCacheMap.get(uri.getStream()
                .getSupplementalProperties(uri.getChunkIndex()).getContentType());
    }

    private void reportSessionMetrics() {
        // For each operation type, reports its count and total time, then each cache's size and
        // the reuse-eviction total. It then resets the statistics, so each report covers only the
        // activity since the previous one.
        synchronized (mMutex) {
            for (CardCacheOperation operationType : CardCacheOperation.values()) {
                final CardCacheStatistics.OperationStat operationStat = mStatistics.getOperationStat(operationType);
                final long operationTimesMs = operationStat.getOperationTimeInMs();
                final long operationCount = operationStat.getOperationCount();

                mReporter.reportCacheOperationMetrics(operationCount, operationTimesMs, operationType);
            }

            for (final Map.Entry<ContentType, DiskLruCache> entry: mContentTypeToDiskCacheMap.entrySet()) {
                long size = entry.getValue().size();
                mReporter.reportCacheSizeMB(entry.getKey(), size);
            }

            int totalEvictions = mStatistics.getTotalFragmentsEvictedWithReuse();
            mReporter.reportTotalFragmentsEvictedWithReuse(totalEvictions);
            mStatistics.resetCardCacheStatistics();
        }
    }

    /**
     * Updates the eviction metrics based on the session type that stored the fragment.
     * For streaming sessions, an eviction counts as one with reuse only
     * when the load count of the entry is greater than 1.
     * For content cache sessions, any entry which has a load count greater than 0
     * counts as an eviction with reuse.
     * @param key The key for which the Eviction stats should be updated
     */
    private void updateEvictedFragmentsMetrics(@Nonnull final String key, final DiskLruCache diskCache) {
        final JSONObject fragmentInfo = loadFragmentInfo(key, diskCache);
        if (fragmentInfo == null) {
            PlayerDLog.devf("FragmentInfo is null. Not able to increment CardCache Eviction Metrics");
            return;
        }

        // The src field holds the session type name written by generateNewFragmentInfo. A missing
        // ld field reads as 0, which never counts as reuse.
        final ContentSessionType source = ContentSessionType.fromString(fragmentInfo.optString(FRAGMENT_SOURCE_KEY));
        final int loadCount = fragmentInfo.optInt(FRAGMENT_LOAD_COUNT_KEY);

        if ((source == ContentSessionType.CONTENT_CACHE && loadCount > 0)
                || (source == ContentSessionType.STREAMING && loadCount > 1)) {
            mStatistics.updateTotalFragmentsEvictedWithReuse();
        }
    }

    /**
     * Generates a cache key for the uri
     *
     * @param smoothStreamingUri Uri to generate a cache key for.
     * @return A cache key for the passed in uri.
     */
    public String getCacheKeyForFragment(@Nonnull final SmoothStreamingURI smoothStreamingUri) {
        // Example: asset "Ab.C", a video level with FourCC "H264" at 800000 and chunk 5 within its
        // period give "Ab.C_H264_800000_5". Replacing dots and lowercasing then gives
        // "ab-c_h264_800000_5".
        final StreamIndex stream = smoothStreamingUri.getStream();
        final CacheSupplementalProperties cacheProperties =
                smoothStreamingUri.getStream().getSupplementalProperties(smoothStreamingUri.getChunkIndex());
        // Each failed precondition throws IllegalStateException, so callers should check
        // isFragmentCacheable first.
        Preconditions.checkState(mSupportedContentTypes.contains(cacheProperties.getContentType()),
                "CardCache cannot generate key for unsupported content!");
        final QualityLevel qualityLevel = smoothStreamingUri.getQualityLevel();
        Preconditions.checkState(qualityLevel != null, "CardCache cannot generate key with null quality level!");
        final String assetId = cacheProperties.getAssetId();
        Preconditions.checkState(assetId != null, "CardCache cannot generate key with null asset id!");
        final StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(assetId).append(UNDERSCORE);

        // Audio keys include the audio track id when it is non-empty, so different audio tracks of
        // the same asset, FourCC and bitrate get separate entries.
        if (smoothStreamingUri.isAudio()) {
            final String audioTrackId = smoothStreamingUri.getStream().getAudioTrackId(smoothStreamingUri.getChunkIndex());
            if (!Strings.isNullOrEmpty(audioTrackId)) {
                keyBuilder.append(audioTrackId).append(UNDERSCORE);
            }
        }

        // Subtitle keys include the file name extracted from the representation id when it is
        // non-empty, so different subtitle streams do not share a key.
        if (smoothStreamingUri.getStreamType() == StreamType.SUBTITLES) {
            final String subtitleFileName = SingleFileStoreUtils.extractSubtitleFileName(
                    smoothStreamingUri.getStream().getRepresentationId());
            if (!Strings.isNullOrEmpty(subtitleFileName)) {
                keyBuilder.append(subtitleFileName).append(UNDERSCORE);
            }
        }
        keyBuilder.append(qualityLevel.getFourCC()).append(UNDERSCORE)
                .append(qualityLevel.getBitrate()).append(UNDERSCORE)
                .append(getAbsoluteChunkIndex(stream, smoothStreamingUri));
        return keyBuilder.toString().replace(DOT, DASH).toLowerCase(Locale.US);
    }

    /**
     * @return Returns the absolute chunk index based on the overall stream.
     */
    private int getAbsoluteChunkIndex(@Nonnull final StreamIndex currentStream, @Nonnull final SmoothStreamingURI uri) {
        // A RefreshableStreamIndex is unwrapped through getCurrent to find period information.
        @Nullable PeriodAwareStreamIndex currentPeriodAwareStream = null;
        if (currentStream instanceof PeriodAwareStreamIndex) {
            currentPeriodAwareStream = (PeriodAwareStreamIndex) currentStream;
        } else if (currentStream instanceof RefreshableStreamIndex) {
            final StreamIndex refreshedStream = ((RefreshableStreamIndex) currentStream).getCurrent();
            if (refreshedStream instanceof PeriodAwareStreamIndex) {
                currentPeriodAwareStream = (PeriodAwareStreamIndex) refreshedStream;
            }
        }
        //The stream does not contain periods
        if (currentPeriodAwareStream == null) {
            // Without periods, the chunk index is used unchanged.
            return uri.getChunkIndex();
        }
        //The stream contains periods
        else {
            // With periods, the index is made relative to the start of the period that contains
            // it. For example, range [100..149] with chunk 105 gives 5. If no period contains the
            // index, IndexOutOfBoundsException is thrown.
            for (final PeriodView.Period period : currentPeriodAwareStream.getPeriodView().getPeriods()) {
                if (period.getVirtualIndexRange().contains(uri.getChunkIndex())) {
                    return uri.getChunkIndex() - period.getVirtualIndexRange().lowerEndpoint();
                }
            }
        }
        throw new IndexOutOfBoundsException(String.format(Locale.US, "CardCache unable to getAbsoluteChunkIndex for %s", uri));
    }

    /**
     * Writes a log line and, in debug configurations, also passes the operation to the QA logger.
     */
    private void logCardCacheOperation(CardCacheOperation operationType, @Nonnull final String key) {
        PlayerDLog.logf("CardCache %s fragment: %s", operationType, key);
        if (Framework.isDebugConfigurationEnabled()) {
            QACardCacheDataLogger.INSTANCE.onCardCacheOperation(operationType, key);
        }
    }

    private String generateNewFragmentInfo(@Nonnull final ContentSessionContext sessionContext,
                                           @Nonnull final SmoothStreamingURI uri)
            throws JSONException {
        // Creation time is wall-clock milliseconds, matching the System.currentTimeMillis value
        // the TTL sweep compares against.
        final JSONObject json = new JSONObject();
        json.put(FRAGMENT_CACHE_DURATION_KEY,
                uri.getStream().getSupplementalProperties(uri.getChunkIndex()).getCacheDuration().getPropertyValue());
        json.put(FRAGMENT_CREATION_TIME_KEY, System.currentTimeMillis());
        json.put(FRAGMENT_LOAD_COUNT_KEY, 0);
        json.put(FRAGMENT_SOURCE_KEY, sessionContext.getSessionType().name());
        return json.toString();
    }

    public Collection<DiskLruCache> getDiskLruCacheInternal() {
        // Returns the map's live values view, one DiskLruCache per supported type.
        return mContentTypeToDiskCacheMap.values();
    }

    @Override
    public CardCacheStatistics getStatistics() {
        // Listener callback that gives the disk cache the shared statistics object.
        return mStatistics;
    }

    public void deleteCache() {
        // Queued on the worker thread and returns immediately, so it runs after any sweep or flush
        // already queued.
        mExecutor.execute(this::deleteCacheInternal);
    }

    /**
     * Deletes and closes every disk cache, logging any failure.
     */
    public void deleteAndCloseCache() {
        // Runs on the calling thread, not the worker. Each cache's delete is attempted even if an
        // earlier one failed.
        final Stopwatch stopwatch = Stopwatch.createStarted();
        for (final DiskLruCache diskCache : mContentTypeToDiskCacheMap.values()) {
            try {
                diskCache.delete();
            } catch (IOException e) {
                PlayerDLog.warnf("CardCache failed to close cache, %s", e);
            }
        }
        PlayerDLog.logf("CardCache close cache, took %s ms", stopwatch.elapsed(TimeUnit.MILLISECONDS));
    }
}
