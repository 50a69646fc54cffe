/*
 * Keeps a bounded, insertion-ordered map of prepared video presentations keyed by PresentationKey,
 * so a playback request can take over a presentation that a pre-init request already started
 * preparing. Public calls fix the size limits once through initialize and then pass the real work
 * to a single-thread executor, so every read and change of the map, its counters and the consumed
 * flags happens on that one thread. getPresentation blocks on its submitted task, while
 * preparePresentationAsync, destroyPresentationAsync and clearAsync return at once. prepareVideo
 * checks connectivity, reuses or replaces a matching entry, evicts the oldest entries when a limit
 * is reached, then creates, prepares and stores a new presentation. Pending pre-init futures are
 * trimmed under mMutex, and a second executor can switch the media system's video cache off while
 * pre-inits run.
 */
package com.amazon.avod.playbackclient.presentation;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.core.Framework;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.MediaSystem;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.events.MediaEventContext;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.platform.multiplayer.MultiPlayerConfig;
import com.amazon.avod.media.framework.platform.multiplayer.MultiPlayerResourcesManager;
import com.amazon.avod.media.framework.platform.multiplayer.MultiPlayerUtils;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.MultiviewType;
import com.amazon.avod.media.playback.UserWatchSessionIdManager;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoPresentation;
import com.amazon.avod.media.playback.VideoPresentationEventListener;
import com.amazon.avod.media.playback.VideoPresentationFactory;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetadataReporter;
import com.amazon.avod.media.service.PlaybackHeartbeatV2;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.amazon.avod.qahooks.PlaybackQAEvent;
import com.amazon.avod.qahooks.PlaybackQAMetric;
import com.amazon.avod.qahooks.QALog;
import com.amazon.avod.qahooks.QASeekFeature;
import com.amazon.avod.qos.metadata.CacheMetricsReporter;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.threading.ProfiledRunnable;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.amazon.video.sdk.player.multiview.MultiViewServerConfig;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Uninterruptibles;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Caches presentations as they are created in order to make it easier to pre-initialize players.
 * When the cache is full, the oldest presentations are evicted in favor of newer presentations.
 * A presentation stays cached until a new request for the same info is made, until it is evicted, or until it is destroyed.
 * A presentation is 'consumed' when it is returned to a client when calling getPresentation.
 */
public class LimitedInstancePresentationCache implements PresentationCache {

    /**
     * Initialization-on-demand holder: the JVM builds INSTANCE the first time getInstance touches
     * this class, so exactly one cache is created, with class initialization rules standing in for
     * explicit locking. The private constructor keeps the holder itself from being instantiated.
     */
    public static class SingletonHolder {
        public static final LimitedInstancePresentationCache INSTANCE = new LimitedInstancePresentationCache();

        private SingletonHolder() {
        }
    }

    /**
     * Pairs one cached presentation with the spec and storage path it was prepared for.
     * shouldCachePresentation compares a new request against these two, and
     * destroyPresentationInternal rebuilds the map key from the spec. The storage path is null for
     * streamed content.
     */
    public static class PresentationBundle {
        private final CachedVideoPresentation mCachedPresentation;
        private final VideoSpecification mCachedSpec;
        private final File mCachedStoragePath;
        /**
         * Set to true only by GetPresentationTask when it hands the presentation to a caller, and
         * read on the same executor thread. A consumed entry stays in the map but is not handed
         * out again: getPresentation destroys and rebuilds it, the first eviction pass skips it,
         * and a non-pre-init request for the same key replaces it.
         */
        private boolean mCachedPresentationIsConsumed;

        public PresentationBundle(final CachedVideoPresentation cachedPresentation, final VideoSpecification cachedSpec, final File cachedStoragePath) {
            mCachedPresentationIsConsumed = false;
            mCachedPresentation = Preconditions.checkNotNull(cachedPresentation, "cachedPresentation");
            mCachedSpec = Preconditions.checkNotNull(cachedSpec, "cachedSpec");
            mCachedStoragePath = cachedStoragePath;
        }
    }

    /**
     * Fetches the factory from MediaSystem on demand. The default constructor wraps this in
     * Suppliers.memoize, so get runs at most once and every later call reuses the first factory.
     */
    public static class VideoPresentationFactorySupplier implements Supplier<VideoPresentationFactory> {

        private final MediaSystem mMediaSystem;

        private VideoPresentationFactorySupplier() {
            mMediaSystem = MediaSystem.getInstance();
        }

        @Override
        public VideoPresentationFactory get() {
            return mMediaSystem.getVideoPresentationFactory();
        }
    }

    private final NetworkConnectionManager mNetworkConnectionManager;
    private final Supplier<VideoPresentationFactory> mVideoPresentationFactorySupplier;
    /**
     * Single-thread executor. Every task that touches mCachedPresentations, the counters or a
     * bundle's consumed flag runs here, one after another in submission order, which is why those
     * fields carry no lock.
     */
    private final ExecutorService mExecutor;
    /**
     * Separate single-thread executor for toggleCaching, so cache on/off switches run in the order
     * they were requested and do not wait behind slow prepare tasks on mExecutor.
     */
    private final ExecutorService mCacheToggleExecutor;
    private final MediaSystem mMediaSystem;
    private final UserWatchSessionIdManager mUserWatchSessionIdManager;
    /**
     * LinkedHashMap keeps insertion order. evictOldestPresentation and the next-up session lookup
     * in prepareVideo rely on that order to find the oldest entry first. Not synchronized; only
     * mExecutor tasks touch it.
     */
    private final LinkedHashMap<PresentationKey, PresentationBundle> mCachedPresentations;
    /**
     * Futures of pending pre-init tasks only, guarded by mMutex because callers add to and trim it
     * from their own threads. getPresentation tasks are never queued here, so trimming cannot
     * cancel them.
     */
    private final Queue<Future<?>> mCacheRequestQueue;
    /**
     * Chooses which VideoSpecification equality shouldCachePresentation uses. Both variants ignore
     * start time, which is checked separately against the threshold.
     */
    private final boolean mPreferContentIdForVideoSpecMatch;
    private final boolean mShouldDisableWhisperCacheDuringPreinit;
    /**
     * Largest start-time gap, in nanoseconds, at which a cached spec still matches a request; see
     * startTimesMatchWithinThreshold.
     */
    private final long mSpecStartTimeMatchThresholdNanos;
    /**
     * Selects hasDataConnection instead of a synchronous getNetworkInfoSync call in
     * checkAivTitleIdPlaybable.
     */
    private final boolean mShouldUseCachedNetworkInfo;
    /**
     * Enables the duplicate-key handling in prepareVideo, which runs when an entry already exists
     * under the key being stored.
     */
    private final boolean mShouldDestroyDuplicatePresentation;
    private final boolean mShouldReplayEventsForCachedPresentation;
    @Nonnull private final AloysiusReportingExtensions mReportingExtensions;
    /**
     * In multiplayer mode, capacity checks and eviction use separate clear and secure limits
     * instead of the shared standard and total limits.
     */
    private final boolean mIsMultiPlayerEnabled;
    private final MultiPlayerResourcesManager mMultiPlayerResourcesManager;
    /**
     * When true, PresentationKey includes the player id in equals and hashCode, so different
     * players can hold entries for the same title side by side. When false, the id is stored but
     * ignored for lookup.
     */
    private final boolean mShouldAppendPlayerIdToPresentationKey;

    /**
     * Guards the one-time limit setup in initialize and every access to mCacheRequestQueue. The
     * map and counters are not guarded by it.
     */
    private final Object mMutex = new Object();
    /**
     * Read and set only under mMutex, so the limits are computed once per instance, from the
     * client id of the first caller.
     */
    private boolean mInitialized = false;

    /**
     * The limits below stay 0 until the first initialize call. mMaxSecurePresentations and
     * mMaxClearPresentations are set only when multiplayer is enabled, and only
     * isCacheFullPerContentType reads them, which runs in that mode.
     */
    private int mMaxStandardPresentations = 0;

    private int mMaxMultiviewPresentations = 0;

    private int mMaxSecurePresentations = 0;
    private int mMaxClearPresentations = 0;
    private int mMaxCacheSize = 0;
    /**
     * Running counts kept next to the map. prepareVideo adds one to the standard or multiview
     * count and one to the clear or secure count for each stored entry, and
     * destroyPresentationInternal subtracts the same pair when it removes one.
     */
    private int mCachedStandardPresentations = 0;
    private int mCachedMultiviewPresentations = 0;
    private int mCachedClearPresentations = 0;
    private int mCachedSecurePresentations = 0;

    private static final String TRACE_TAG = LimitedInstancePresentationCache.class.getSimpleName();

    private static final String METRIC_PREFIX = "PreinitFailure-";

    /**
     * Returns the one process-wide cache built by SingletonHolder. Both constructors are private,
     * so this is the only way to get an instance.
     */
    public static LimitedInstancePresentationCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private LimitedInstancePresentationCache() {
        // Production wiring. Both executors have one thread, and the factory supplier is memoized
        // so MediaSystem is asked for the factory only once.
        this(
                NetworkConnectionManager.getInstance(),
                Suppliers.memoize(new VideoPresentationFactorySupplier()),
                ExecutorBuilder.newBuilderFor(LimitedInstancePresentationCache.class)
                    .withFixedThreadPoolSize(1)
                    .build(),
                ExecutorBuilder.newBuilderFor(LimitedInstancePresentationCache.class, "WhisperCacheToggle")
                    .withFixedThreadPoolSize(1)
                    .build(),
                UserWatchSessionIdManager.getInstance(),
                MediaSystem.getInstance(),
                PresentationCacheConfig.getInstance(),
                AloysiusReportingExtensions.getInstance(),
                MultiPlayerConfig.INSTANCE,
                MultiPlayerResourcesManager.INSTANCE
            );
    }

    /**
     * Checks and stores the dependencies and copies the config flags into final fields, so the
     * values read here stay fixed for the life of the instance. multiPlayerConfig is read without
     * a null check.
     */
    private LimitedInstancePresentationCache(
            @Nonnull final NetworkConnectionManager networkConnectionManager,
            @Nonnull final Supplier<VideoPresentationFactory> videoPresentationFactorySupplier,
            @Nonnull final ExecutorService executor,
            @Nonnull final ExecutorService cacheToggleExecutor,
            @Nonnull final UserWatchSessionIdManager userWatchSessionIdManager,
            @Nonnull final MediaSystem mediaSystem,
            @Nonnull final PresentationCacheConfig presentationCacheConfig,
            @Nonnull final AloysiusReportingExtensions reportingExtensions,
            @Nonnull final MultiPlayerConfig multiPlayerConfig,
            @Nonnull final MultiPlayerResourcesManager multiPlayerResourcesManager) {
        Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");
        mNetworkConnectionManager = networkConnectionManager;
        Preconditions.checkNotNull(videoPresentationFactorySupplier, "videoPresentationFactorySupplier");
        mVideoPresentationFactorySupplier = videoPresentationFactorySupplier;
        Preconditions.checkNotNull(executor, "executor");
        mExecutor = executor;
        Preconditions.checkNotNull(cacheToggleExecutor, "cacheToggleExecutor");
        mCacheToggleExecutor = cacheToggleExecutor;
        Preconditions.checkNotNull(mediaSystem, "mediaSystem");
        mMediaSystem = mediaSystem;
        Preconditions.checkNotNull(userWatchSessionIdManager, "userWatchSessionIdManager");
        mUserWatchSessionIdManager =  userWatchSessionIdManager;
        mCachedPresentations = new LinkedHashMap<>();
        mCacheRequestQueue = new ArrayDeque<>();
        Preconditions.checkNotNull(presentationCacheConfig, "presentationCacheConfig");
        mPreferContentIdForVideoSpecMatch = presentationCacheConfig.preferContentIdForVideoSpecMatch();
        mShouldDisableWhisperCacheDuringPreinit = presentationCacheConfig.shouldDisableWhisperCacheDuringPreinit();
        // Converted once, e.g. a 2 second threshold is stored as 2,000,000,000 nanoseconds.
        mSpecStartTimeMatchThresholdNanos = presentationCacheConfig.getSpecStartTimeMatchThreshold().getTotalNanoSeconds();
        mShouldUseCachedNetworkInfo = presentationCacheConfig.shouldUseCachedNetworkInfo();
        mShouldDestroyDuplicatePresentation = presentationCacheConfig.shouldDestroyDuplicatePresentation();
        mShouldReplayEventsForCachedPresentation = presentationCacheConfig.shouldReplayEventsForCachedPresentation();
        mReportingExtensions = Preconditions.checkNotNull(reportingExtensions, "reportingExtension");
        mIsMultiPlayerEnabled = multiPlayerConfig.isMultiPlayerEnabled();
        mMultiPlayerResourcesManager = Preconditions.checkNotNull(multiPlayerResourcesManager, "multiPlayerResourcesManager");
        mShouldAppendPlayerIdToPresentationKey = multiPlayerConfig.shouldAppendPlayerIdToPresentationKey();
    }

    /**
     * Destroys every entry asynchronously. Tasks run in submission order on the single executor
     * thread, so a clear queued after a prepare sees that prepare's entry.
     */
    @Override
    public void clearAsync() {
        // Called before submitting so the limits exist even if no prepare has run yet. If this is
        // the first call, the null client id means the standard limit ignores any client-specific
        // continuous-play setting.
        initialize(null);

        final class ClearAsyncTask implements Runnable {
            @Override
            public void run() {
                PlayerDLog.logf("PresentationCache: ClearAsync destroying all prepared presentations.");
                // Collects the entries first because destroyPresentationInternal removes from
                // mCachedPresentations, and removing while iterating that map would throw
                // ConcurrentModificationException. Each cached entry is destroyed once.
                Map<PresentationKey, PresentationBundle> cachedPresentationsCopy = new LinkedHashMap<>(mCachedPresentations);
                for (Map.Entry<PresentationKey, PresentationBundle> bundleEntry : cachedPresentationsCopy.entrySet()) {
                    // Each entry's own spec and key player id rebuild the same key, so
                    // destroyPresentationInternal finds it, terminates the presentation and
                    // decrements its counters.
                    destroyPresentationInternal(bundleEntry.getValue().mCachedSpec, false, bundleEntry.getKey().mPlayerId);
                }
            }
        }

        mExecutor.execute(
                new ProfiledRunnable(
                        new ClearAsyncTask(),
                        Profiler.TraceLevel.DEBUG,
                        "%s:clearAsync",
                        TRACE_TAG
                ));
    }

    /**
     * Queues removal of the entry whose key matches this spec and player id, then returns at once.
     * A miss is only logged by destroyPresentationInternal. isLaunchingNextEpisode is passed
     * through to terminate.
     */
    @Override
    public void destroyPresentationAsync(
            @Nonnull final VideoSpecification videoSpecification,
            final boolean isLaunchingNextEpisode,
            @Nonnull final String playerId) {

        initialize(null);

        final class DestroyPlaybackTask implements Runnable {
            @Override
            public void run() {
                destroyPresentationInternal(videoSpecification, isLaunchingNextEpisode, playerId);
            }
        }

        mExecutor.execute(
                new ProfiledRunnable(
                new DestroyPlaybackTask(),
                Profiler.TraceLevel.DEBUG,
                "%s:destroyPlayback",
                TRACE_TAG
        ));
    }

    /**
     * Reports the per-kind limit, not mMaxCacheSize. With a standard limit of 2 and multiview
     * allowing 4 screens, this returns 2 or 4, while the combined mMaxCacheSize is 4.
     */
    @Override
    public int getMaxCacheSize(final boolean isMultiview, @Nullable final String clientId) {
        initialize(clientId);
        return isMultiview ? mMaxMultiviewPresentations : mMaxStandardPresentations;
    }

    /**
     * Returns a prepared presentation for the spec, reusing a cached one when it still matches or
     * preparing a new one otherwise, and marks it consumed. The caller's thread blocks until the
     * executor task finishes.
     */
    @Override
    @Nonnull
    public CachedVideoPresentation getPresentation(
            @Nonnull final VideoSpecification videoSpec,
            @Nonnull final VideoOptions videoOptions,
            @Nullable final File downloadStoragePath,
            @Nullable final VideoRenderingSettings renderingSettings,
            @Nullable final VideoPresentationEventListener presentationEventListener,
            @Nonnull final String playerId) throws PrepareFailedException {

        Preconditions.checkNotNull(videoSpec, "videoSpec");
        Preconditions.checkNotNull(videoOptions, "videoOptions");

        // If this is the first call, its client id decides whether client-specific continuous-play
        // preinit raises the standard limit; once initialized, later ids are ignored.
        initialize(getClientIdFrom(videoOptions));

        final class GetPresentationTask implements Callable<CachedVideoPresentation> {
            @Override
            public CachedVideoPresentation call() throws PrepareFailedException {
                // isPreinit is false, so prepareVideo may evict consumed entries and replace a
                // consumed match. It returns false when it reuses an existing unconsumed match and
                // true when it builds a new presentation; the listener step below depends on that.
                final boolean shouldRetry = prepareVideo(downloadStoragePath, videoSpec, videoOptions, renderingSettings, presentationEventListener, false, playerId);

                // Looked up after prepareVideo, so it finds either the reused entry or the one
                // just stored under the same key.
                final PresentationBundle bundle = getPresentationFromCache(videoSpec, playerId);
                Preconditions2.checkStateWeakly(!bundle.mCachedPresentationIsConsumed,
                        "PresentationCache: CachedVideoPresentation %s being used more than once!", bundle.mCachedPresentation);

                // A consumed entry cannot be handed out twice. It is destroyed, and the whole
                // request is retried by running this task again on the current thread.
                if (bundle.mCachedPresentationIsConsumed) {
                    // Destroying first frees the key, so the repeated prepareVideo finds no entry
                    // and builds a fresh presentation.
                    destroyPresentationInternal(videoSpec, false, playerId);
                    // The retry runs directly on the executor thread that is running this task.
                    return call();

                } else {
                    PlayerDLog.logf("PresentationCache: Marking presentation spec: %s and storagePath: %s as consumed and vending it.", bundle.mCachedSpec, bundle.mCachedStoragePath);

                    // If it is a new presentation we would be listening to the events from presentation creation.
                    // If it is a cached one, then only way to listen to events is to register listeners to user of cached presentation
                    if (!shouldRetry && presentationEventListener != null && mShouldReplayEventsForCachedPresentation) {
                        // Reached only for a reused presentation with a listener and the replay
                        // flag on. New presentations already received the listener through
                        // setListener in createCachedPresentation, so they are not registered
                        // again here.
                        PlayerDLog.logf("PresentationCache: Using existing cached presentation and replaying events");
                        bundle.mCachedPresentation.registerListenerAndReplayEvents(presentationEventListener);
                    }
                    // Set before returning, on the executor thread, so every later task that looks
                    // up this key sees it as consumed.
                    bundle.mCachedPresentationIsConsumed = true;
                    return bundle.mCachedPresentation;
                }
            }
        }
        // submit queues this task behind any pending pre-init or destroy tasks.
        // getOrThrowPrepareFailed rethrows a PrepareFailedException from the task unchanged.
        return getOrThrowPrepareFailed(mExecutor.submit(new GetPresentationTask()));
    }

    /**
     * Counterpart of toggleCaching(false) in preparePresentationAsync. The spec is not used, so
     * any prepared or errored presentation switches the video cache back on, subject to the same
     * config check.
     */
    @Override
    public void onPresentationPreparedOrErrored(final VideoSpecification spec) {
        // re-enable the cache.
        toggleCaching(true);
    }

    /**
     * Starts preparing a presentation in the background so a later getPresentation can reuse it.
     * Failures stay inside the task; the caller only gets the side effects on the queue and the
     * video cache.
     */
    @Override
    public void preparePresentationAsync(
            @Nonnull final VideoSpecification videoSpec,
            @Nonnull final VideoOptions videoOptions,
            @Nullable final File downloadStoragePath,
            @Nullable final VideoRenderingSettings renderingSettings,
            @Nullable final VideoPresentationEventListener presentationEventListener,
            @Nonnull final String playerId) {
        Preconditions.checkNotNull(videoSpec, "videoSpec");
        Preconditions.checkNotNull(videoOptions, "videoOptions");

        initialize(getClientIdFrom(videoOptions));
        // Trimmed before the new future is added, which leaves room for it within mMaxCacheSize.
        cleanRequestQueue();

        final class PrepareVideoTask implements Runnable {
            @Override
            public void run() {
                try {
                    prepareVideo(downloadStoragePath, videoSpec, videoOptions, renderingSettings, presentationEventListener, true, playerId);
                } catch (final PrepareFailedException e) {
                    // Pre-init failures are not rethrown, because nothing reads this future's
                    // result. They are counted under METRIC_PREFIX plus the error code name, then
                    // logged.
                    Profiler.incrementCounter(METRIC_PREFIX + e.getError().getErrorCode().getName(),
                            new MinervaEventData(MinervaEventData.MetricGroup.PLAYBACK_CACHING, MinervaEventData.MetricSchema.PLAYBACK_CACHING_SIMPLE_METRIC_WITH_DTID));
                    PlayerDLog.exceptionf(e, "Failed to pre-init");
                }
            }
        }

        // submit instead of execute, so the returned Future can be cancelled by cleanRequestQueue
        // while it is still waiting to run.
        final Future<?> executeFuture = mExecutor.submit(new ProfiledRunnable(new PrepareVideoTask(), Profiler.TraceLevel.DEBUG,
                "%s:preparePresentation", TRACE_TAG));
        // The add happens under mMutex, as cleanRequestQueue iterates the queue under it.
        synchronized (mMutex) {
            mCacheRequestQueue.add(executeFuture);
        }
        // turn off caching until after the pre-inits have completed.
        toggleCaching(false);
    }

    /**
     * Fails with PLAYBACK_UNAVAILABLE_NO_DATA_CONNECTION and sends a QA event when there is no
     * download path and no connection. mShouldUseCachedNetworkInfo picks the cheaper stored
     * connection state or a synchronous network query with a full-access check.
     */
    private void checkAivTitleIdPlaybable(final VideoSpecification videoSpec, @Nullable final File downloadStoragePath) throws PrepareFailedException {
        // Content without a download storage path is streamed and cannot be prepared without a data connection.
        if (downloadStoragePath == null) {
            // check for data connection
            boolean throwException = false;
            if (mShouldUseCachedNetworkInfo) {
                if (mNetworkConnectionManager.hasDataConnection() == false) {
                    // send a QOS and ignore the call
                    throwException = true;
                }
            } else {
                if (mNetworkConnectionManager.getNetworkInfoSync().hasFullNetworkAccess() == false) {
                    // send a QOS and ignore the call
                    throwException = true;
                }
            }

            if (throwException) {
                PlayerDLog.warnf("PresentationCache: Ignoring the call to prepare playback for: %s because there is no connection available.",
                                                 videoSpec);

                QALog.newQALog(PlaybackQAEvent.UNEXPECTED_PLAYBACK_FAILURE)
                        .addMetric(PlaybackQAMetric.ERROR_CODE, "No data connection")
                        .send();
                throw new PrepareFailedException(PrepareFailedException.Error.PLAYBACK_UNAVAILABLE_NO_DATA_CONNECTION);
            }
        }
    }

    /**
     * Applies the connection check only when the spec has no URL. A spec with a URL passes without
     * any connectivity check.
     */
    private void checkPlayableState(
            @Nonnull final VideoSpecification videoSpec,
            @Nullable final File downloadStoragePath) throws PrepareFailedException {
        if (Strings.isNullOrEmpty(videoSpec.getUrl())) {
            checkAivTitleIdPlaybable(videoSpec, downloadStoragePath);
        }
    }

    /**
     * Decides whether prepareVideo must build a new presentation. It returns false when the cached
     * entry can stand, and true after destroying a mismatched entry or when there is none. A
     * pre-init never destroys a consumed entry here.
     */
    private boolean shouldCachePresentation(
            @Nullable final File downloadStoragePath,
            @Nonnull final VideoSpecification videoSpec,
            final boolean isPreinit,
            @Nonnull final String playerId) {
        // Check to see if this item is already cached
        PresentationBundle bundle = getPresentationFromCache(videoSpec, playerId);
        if (bundle != null) {
            final boolean isVideoSpecMatching;
            // The content-id variant is used when the config prefers it. Start time is left out of
            // both variants because it gets its own threshold check.
            if (mPreferContentIdForVideoSpecMatch) {
                isVideoSpecMatching = bundle.mCachedSpec.equalsIgnoringStartTimePreferContentId(videoSpec);
            } else {
                isVideoSpecMatching = bundle.mCachedSpec.equalsIgnoringStartTime(videoSpec);
            }
            // With a 2 s threshold, a cached start of 10 s and a requested 11.5 s differ by 1.5 s
            // and still match; a request at 12.5 s does not.
            final boolean startTimesMatchWithinThreshold = startTimesMatchWithinThreshold(bundle.mCachedSpec.getStartTime(), videoSpec.getStartTime());
            final boolean isCachedPresentationErrored = bundle.mCachedPresentation.isErrored();
            // Compared with ==, so reuse needs the same File instance, or null both times. Two
            // distinct File objects for the same path count as a mismatch.
            final boolean isStoragePathMatching = downloadStoragePath == bundle.mCachedStoragePath;
            final boolean isCachedPresentationConsumed = bundle.mCachedPresentationIsConsumed;
            // Reuse requires all five checks to pass. The next branch covers a pre-init that finds
            // its key already consumed by a playback request; it keeps that entry and builds
            // nothing.
            if (isVideoSpecMatching && startTimesMatchWithinThreshold
                    && !isCachedPresentationErrored && isStoragePathMatching && !isCachedPresentationConsumed) {
                // An additional prepare() will be a no-op
                PlayerDLog.logf("PresentationCache: Playback already prepared for: spec: %s and storagePath: %s",
                                                videoSpec, downloadStoragePath);
                return false;
            } else if (isPreinit && isCachedPresentationConsumed && mCachedPresentations.containsKey(new PresentationKey(videoSpec, mShouldAppendPlayerIdToPresentationKey, playerId))) {
                // During preinit, someone could have already consumed the presentation.
                PlayerDLog.logf("PresentationCache: Pre-Init Request: Playback already prepared for consumed presentation: spec: %s and storagePath: %s",
                                videoSpec, downloadStoragePath);
                return false;
            } else {
                // A pre-init reaching here with a consumed entry skips the destroy, so it does not
                // tear down a presentation a caller is using.
                if (!isPreinit || !isCachedPresentationConsumed) {
                    PlayerDLog.warnf("PresentationCache: Destroying prepared presentation because of mismatch: isVideoSpecMatching: %s, startTimesMatchWithinThreshold: %s " +
                            "cachedStartTime: %s, requestedStartTime: %s, isCachedPresentationErrored: %s, isStoragePathMatching: %s, cachedStoragePath: %s, requestedStoragePath: %s, isCachedPresentationConsumed: %s, cachedSpec: %s, requestedSpec: %s",
                            isVideoSpecMatching, startTimesMatchWithinThreshold, bundle.mCachedSpec.getStartTime(), videoSpec.getStartTime(), isCachedPresentationErrored, isStoragePathMatching, bundle.mCachedStoragePath,
                            downloadStoragePath, isCachedPresentationConsumed, bundle.mCachedSpec, videoSpec);
                    // Removing the entry frees the key, so the later put in prepareVideo adds the
                    // replacement at the end of the insertion order and the counters stay
                    // balanced.
                    destroyPresentationInternal(videoSpec, false, playerId);
                }
            }
        }
        // Also reached when no entry exists for the key, which is the usual first-request path.
        return true;
    }

    /**
     * Symmetric check on the absolute difference, e.g. cached 30 s and requested 28 s give a 2 s
     * gap; equal to the threshold still counts as a match.
     */
    private boolean startTimesMatchWithinThreshold(final TimeSpan specStartTime1, final TimeSpan specStartTime2) {
        return Math.abs(specStartTime1.getTotalNanoSeconds() - specStartTime2.getTotalNanoSeconds()) <= mSpecStartTimeMatchThresholdNanos;
    }

    /**
     * Builds and wires a new presentation but does not prepare it or put it in the map;
     * prepareVideo does both after this returns.
     */
    private CachedVideoPresentation createCachedPresentation(
            @Nonnull final VideoSpecification videoSpec,
            @Nullable final File downloadStoragePath,
            @Nonnull final VideoOptions videoOptions,
            @Nonnull final PresentationCache cache,
            @Nullable final VideoPresentationEventListener presentationEventListener,
            final boolean isPreinit,
            @Nonnull final CacheMetricsReporter metricsReporter) {

        final TraceKey newVideoPresentationTrace = Profiler.beginTrace(Profiler.TraceLevel.DEBUG, TRACE_TAG + ":newVideoPresentation");
        // The trace around this call measures only the factory call, not the listener, heartbeat
        // or QA setup after it.
        final VideoPresentation newVideoPresentation =
                mVideoPresentationFactorySupplier.get().newVideoPresentation(videoSpec, downloadStoragePath, videoOptions);
        Profiler.endTrace(newVideoPresentationTrace);
        if (presentationEventListener != null) {
            newVideoPresentation.setListener(presentationEventListener);
        }
        // The heartbeat is optional; when present it is attached to this presentation's player
        // before prepareVideo starts preparing.
        final PlaybackHeartbeatV2 playbackHeartbeatV2 = newVideoPresentation.getPlaybackHeartbeatV2();
        if (playbackHeartbeatV2 != null) {
            playbackHeartbeatV2.attachToPlayer(newVideoPresentation.getPlayer());
        }
        // The QA seek hook is prepared only in debug configurations.
        if (Framework.isDebugConfigurationEnabled()) {
            QASeekFeature.INSTANCE.prepare(newVideoPresentation.getPlayer());
        }

        // The wrapper gets this cache as owner, the pre-init flag and the metrics reporter built
        // by prepareVideo.
        return CachedVideoPresentation.from(newVideoPresentation, cache, isPreinit, metricsReporter);
    }

    /**
     * Builds the reporting context from the title, the key's player id, whether the key is
     * multiview and whether the spec is a trailer, then asks the reporting extensions for the
     * matching reporter.
     */
    private AloysiusCustomMetadataReporter getAloysiusCustomMetadataReporter(final VideoSpecification videoSpec, final PresentationKey key) {
        final MediaEventContext mediaEventContext = MediaEventContext.Companion.createMediaEventContext(
                videoSpec.getTitleId(), key.mPlayerId,
                key.isForMultiviewPresentation(), videoSpec.isTrailer());

        return mReportingExtensions.getAloysiusCustomMetadataReporter(mediaEventContext);
    }

    /**
     * Returns the options' client UUID as a string, or null when none is set; initialize accepts
     * null.
     */
    @Nullable
    private String getClientIdFrom(@Nonnull final VideoOptions videoOptions) {
        final UUID clientIdUuid = videoOptions.getClientId();
        if (clientIdUuid != null) {
            return clientIdUuid.toString();
        }
        return null;
    }

    /**
     * Core of the cache, always run on mExecutor. Steps in order: connectivity check, reuse check,
     * capacity and eviction, watch session id, creation, optional display change, prepareAsync,
     * duplicate handling, then the put and counter updates. Returns false only when an existing
     * entry is kept.
     */
    private boolean prepareVideo(
            @Nullable final File downloadStoragePath,
            @Nonnull final VideoSpecification videoSpec,
            @Nonnull final VideoOptions videoOptions,
            @Nullable final VideoRenderingSettings renderingSettings,
            @Nullable final VideoPresentationEventListener presentationEventListener,
            final boolean isPreinit,
            @Nonnull final String playerId) throws PrepareFailedException {
        Preconditions.checkNotNull(videoSpec, "spec");
        Preconditions.checkNotNull(videoOptions, "options");

        // Built once and used for the capacity check, the reporter, the duplicate lookup and the
        // put, so all four agree on the key.
        final PresentationKey presentationKey = new PresentationKey(videoSpec, mShouldAppendPlayerIdToPresentationKey, playerId);
        // Runs before any cache change, so a missing connection fails the request without evicting
        // or destroying entries.
        checkPlayableState(videoSpec, downloadStoragePath);
        if (!shouldCachePresentation(downloadStoragePath, videoSpec, isPreinit, playerId)) {
            return false;
        }

        // Only one entry is evicted per request. For example, with a limit of 2 and two unconsumed
        // entries cached, the first pass destroys the older one and the new presentation takes its
        // place.
        if (isCacheFull(presentationKey.requiresHardwareDrm())) {
            // Evict the oldest un-consumed presentation.
            if (!evictOldestPresentation(false, presentationKey.requiresHardwareDrm())) {
                // A pre-init never evicts a consumed entry: throwPrepareFailedCacheFull always
                // throws, so a pre-init stops here.
                if (isPreinit) {
                    throwPrepareFailedCacheFull(videoSpec, downloadStoragePath);
                }
                // Evict the oldest presentation regardless of whether it is consumed. If content is already prepped/cached
                // and we call getPresentation, if presentation is consumed it will be destroyed and re-prepared.
                if (!evictOldestPresentation(true, presentationKey.requiresHardwareDrm())) {
                    // Reached when even the pass that includes consumed entries finds no
                    // candidate, e.g. no entry of the matching DRM kind in multiplayer mode.
                    throwPrepareFailedCacheFull(videoSpec, downloadStoragePath);
                }
            }
        }

        String userWatchSessionId;
        // For a next-up launch into a non-empty cache, the oldest cached title's watch session id
        // is carried over to the new title so both share one session. Inside this branch the
        // multiview type is never client-side, so the multiview argument is always false.
        if (videoSpec.getPlaybackLaunchSource() != null && videoSpec.getPlaybackLaunchSource().isNextUp() && !mCachedPresentations.isEmpty() &&
                videoSpec.getMultiviewType() != MultiviewType.CLIENT_SIDE_MULTIVIEW) {
            final PresentationBundle presentationBundle = mCachedPresentations.values().iterator().next();
            VideoSpecification cachedSpec = presentationBundle.mCachedSpec;

            userWatchSessionId = mUserWatchSessionIdManager.getOrCreate(cachedSpec.getTitleId(), videoSpec.getMultiviewType() == MultiviewType.CLIENT_SIDE_MULTIVIEW, cachedSpec.isTrailer());
            mUserWatchSessionIdManager.set(videoSpec.getTitleId(), videoSpec.getMultiviewType() == MultiviewType.CLIENT_SIDE_MULTIVIEW, videoSpec.isTrailer(), userWatchSessionId);
        } else {
            userWatchSessionId = mUserWatchSessionIdManager.getOrCreate(videoSpec.getTitleId(), videoSpec.getMultiviewType() == MultiviewType.CLIENT_SIDE_MULTIVIEW, videoSpec.isTrailer());
        }

        PlayerDLog.logf("PresentationCache: prepareVideo: spec: %s, storagePath: %s, (userWatchSessionId = %s)",
                                        videoSpec, downloadStoragePath, userWatchSessionId);


        // Built before creation because CacheMetricsReporter is handed into the new presentation.
        final AloysiusCustomMetadataReporter aloysiusCustomMetadataReporter = getAloysiusCustomMetadataReporter(videoSpec, presentationKey);


        // Passing this as the cache gives the wrapper a reference back to this cache.
        CachedVideoPresentation cachedVideoPresentation = createCachedPresentation(videoSpec, downloadStoragePath,
                videoOptions, this, presentationEventListener, isPreinit, new CacheMetricsReporter(aloysiusCustomMetadataReporter));

        // A failed display change is only logged; preparation continues without the rendering
        // settings.
        if (renderingSettings != null) {
            try {
                cachedVideoPresentation.getPresentation().getPlayer().getPlaybackExperienceController().changeOutputDisplay(renderingSettings);
            } catch (final PlaybackException e) {
                PlayerDLog.exceptionf(e, "PresentationCache: prepareVideo failed to changeOutputDisplay, so we will not be attempting to enhanced pre-init.");
            }
        }

        // MediaException is turned into PrepareFailedException MEDIA_EXCEPTION, which reaches
        // getPresentation callers through getOrThrowPrepareFailed and is counted for pre-inits.
        try {
            cachedVideoPresentation.getPresentation().prepareAsync(isPreinit);
        } catch (final MediaException me) {
            PlayerDLog.exceptionf(me, "PresentationCache: Exception preparing video presentation");
            throw new PrepareFailedException(PrepareFailedException.Error.MEDIA_EXCEPTION);
        }

        // The bundle starts unconsumed; getPresentation marks it when it hands it out.
        PresentationBundle newPresentationBundle = new PresentationBundle(cachedVideoPresentation, videoSpec, downloadStoragePath);

        // An entry can already sit under this key if it was not removed by
        // shouldCachePresentation, for example a consumed entry that a pre-init left in place.
        PresentationBundle oldPresentationBundle = mCachedPresentations.get(presentationKey);
        if (oldPresentationBundle != null && mShouldDestroyDuplicatePresentation) {
            // When the existing entry is consumed, the method returns true without storing the new
            // bundle, and reports the ignore through the reporting extensions.
            if (oldPresentationBundle.mCachedPresentationIsConsumed) {
                PlayerDLog.warnf("PresentationCache: Destroying duplicate new presentation %s for PresentationKey %s", newPresentationBundle, presentationKey);
                destroyPresentationInternal(newPresentationBundle.mCachedSpec, false, presentationKey.mPlayerId);

                final String message = "Destroying duplicate cache request for consumed title " + presentationKey.mTitleId;
                mReportingExtensions.report(AloysiusReportingExtensions.REXType.PRESENTATION_CACHE_IGNORE, message);
                return true;
            } else {
                // An unconsumed existing entry is destroyed, which frees the key and decrements
                // its counters before the new bundle is stored below.
                PlayerDLog.warnf("PresentationCache: Destroying existing unconsumed presentation %s for PresentationKey %s",
                        oldPresentationBundle, presentationKey);
                destroyPresentationInternal(oldPresentationBundle.mCachedSpec, false, presentationKey.mPlayerId);

                final String message = "Destroying existing unconsumed presentation for title " + presentationKey.mTitleId;
                mReportingExtensions.report(AloysiusReportingExtensions.REXType.PRESENTATION_CACHE_OVERWRITE, message);
            }
        }

        // put appends at the end of the insertion order when the key is absent, so the newest
        // presentation is evicted last.
        mCachedPresentations.put(presentationKey, newPresentationBundle);
        // Each stored entry adds one to exactly one count of each pair;
        // destroyPresentationInternal undoes the same pair.
        if (presentationKey.isForMultiviewPresentation()) {
            mCachedMultiviewPresentations++;
        } else {
            mCachedStandardPresentations++;
        }

        if (presentationKey.requiresHardwareDrm()) {
            mCachedSecurePresentations++;
        } else {
            mCachedClearPresentations++;
        }

        PlayerDLog.logf("PresentationCache: Put %s in cache map. Cache size: %d/%d, maxStandard: %d, maxMultiview: %d",
                                        videoSpec.getTitleId(), mCachedPresentations.size(), mMaxCacheSize,
                                        mMaxStandardPresentations, mMaxMultiviewPresentations);

        PlayerDLog.logf("PresentationCache: Cached items: ");
        // Logs every key in insertion order, oldest first.
        for (PresentationKey cachedKey : mCachedPresentations.keySet()) {
            PlayerDLog.logf("PresentationCache --- %s", cachedKey);
        }

        return true;
    }

    /**
     * Runs on the caller's thread under mMutex. It drops finished futures, then cancels the oldest
     * pending ones until the queue is below mMaxCacheSize, making room for the future about to be
     * added.
     */
    private void cleanRequestQueue() {
        synchronized (mMutex) {
            final Iterator<Future<?>> requestQueueIt = mCacheRequestQueue.iterator();
            while (requestQueueIt.hasNext()) {
                Future<?> future = requestQueueIt.next();
                // Finished or cancelled futures no longer hold a slot, so they are removed before
                // the size check.
                if (future.isDone() || future.isCancelled()) {
                    requestQueueIt.remove();
                }
            }
            // With mMaxCacheSize 2 and three pending futures, two are cancelled and one is left.
            // With a limit of 0 the isEmpty check ends the loop once the queue is empty.
            while (!mCacheRequestQueue.isEmpty() && mCacheRequestQueue.size() >= mMaxCacheSize) {
                Future<?> future = mCacheRequestQueue.poll();
                if (future != null) {
                    // cancel(false) does not interrupt a task that is already running; it only
                    // stops queued ones from starting.
                    future.cancel(false);
                }
            }
        }
    }

    /**
     * Computes the limits on the first call only; later calls, whatever their client id, change
     * nothing.
     */
    private void initialize(@Nullable final String clientId) {
        synchronized (mMutex) {
            if (!mInitialized) {
                mMaxStandardPresentations = computeMaxStandardPresentations(clientId);
                mMaxMultiviewPresentations = computeMaxMultiviewPresentations();
                // we don't mind if there is more presentations than necessary in cache
                mMaxCacheSize = Math.max(mMaxStandardPresentations, mMaxMultiviewPresentations);
                mInitialized = true;
            }
        }
    }

    /**
     * Returns the standard limit and, in multiplayer mode, also records the clear and secure
     * limits.
     */
    private int computeMaxStandardPresentations(@Nullable final String clientId) {
        // Continuous play preinit allows a second presentation when the DRM system supports more than one session.
        // With multiplayer enabled, the size covers at least the max clear plus max secure players.
        int maxStandardPresentations = 1;
        if ((PlaybackConfig.getInstance().isContinuousPlayPreinitEnabled()
                || PlaybackConfig.getInstance().isContinuousPlayPreinitEnabledFor(clientId))
                && mMediaSystem.getBaseDrmSystem().getMaxSessionCount() > 1) {
            maxStandardPresentations = 2;
        }
        if (mIsMultiPlayerEnabled) {
            mMaxSecurePresentations = mMultiPlayerResourcesManager.adjustedMaxPlayers(true, null);
            mMaxClearPresentations = mMultiPlayerResourcesManager.adjustedMaxPlayers(false, null);
            // With multiplayer allowing 2 secure and 3 clear players, the limit becomes max(1 or
            // 2, 5) = 5.
            maxStandardPresentations = Math.max(maxStandardPresentations,
                    mMaxClearPresentations + mMaxSecurePresentations);
        }
        // The override replaces the computed value entirely, including the multiplayer sum, but
        // does not change the clear and secure limits set above.
        return PresentationCacheConfig.getInstance().shouldOverrideMaxPresentationCacheSize()
                ? PresentationCacheConfig.getInstance().getMaxPresentationCacheSize() : maxStandardPresentations;
    }

    /**
     * Multiview entries are allowed only when the server config enables multiview, up to its
     * maximum number of screens; otherwise the limit is 0.
     */
    private int computeMaxMultiviewPresentations() {
        final MultiViewServerConfig serverConfig = MultiViewServerConfig.INSTANCE;
        return serverConfig.isMultiviewEnabled() ? serverConfig.getMaxNumberOfPlaybackScreens() : 0;
    }

    /**
     * Destroys the first eligible entry in insertion order, so the oldest goes first, and reports
     * whether it found one. Returning right after the destroy means the loop stops before it could
     * continue over the changed map.
     */
    private boolean evictOldestPresentation(boolean shouldEvictConsumed, boolean requiresHardwareDrm) {
        for (final Map.Entry<PresentationKey, PresentationBundle> presentationItem : mCachedPresentations.entrySet()) {
            final PresentationKey key = presentationItem.getKey();
            final PresentationBundle cachedPresentationBundle = presentationItem.getValue();
            // The first pass skips consumed entries; the second pass, used only outside pre-init,
            // accepts them.
            if (shouldEvictConsumed || !cachedPresentationBundle.mCachedPresentationIsConsumed) {
                final VideoSpecification spec = cachedPresentationBundle.mCachedSpec;
                // In multiplayer mode only an entry of the same DRM kind is evicted, since clear
                // and secure entries have separate limits.
                if (mIsMultiPlayerEnabled) {
                    if (key.requiresHardwareDrm() == requiresHardwareDrm) {
                        PlayerDLog.warnf("PresentationCache: Destroying prepared presentation (consumed=%s) for spec: %s and storagePath: %s, because cache is full (size=%s).",
                                cachedPresentationBundle.mCachedPresentationIsConsumed, spec,
                                cachedPresentationBundle.mCachedStoragePath, mCachedPresentations.size());
                        destroyPresentationInternal(spec, false, key.mPlayerId);
                        return true;
                    }
                } else {
                    PlayerDLog.warnf("PresentationCache: Destroying prepared presentation (consumed=%s) for spec: %s and storagePath: %s, because cache is full (size=%s).",
                            cachedPresentationBundle.mCachedPresentationIsConsumed, spec,
                            cachedPresentationBundle.mCachedStoragePath, mCachedPresentations.size());
                    destroyPresentationInternal(spec, false, key.mPlayerId);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Without multiplayer, the request is full if either the total or the standard count has
     * reached its limit, whatever kind the request is. With a total limit of 4 and a standard
     * limit of 2, two standard entries already make it full.
     */
    private boolean isCacheFull(boolean requiresHardwareDrm) {
        if (mIsMultiPlayerEnabled) {
            return isCacheFullPerContentType(requiresHardwareDrm);
        } else {
            if (mCachedPresentations.size() >= mMaxCacheSize) {
                return true;
            }
            if (mCachedStandardPresentations >= mMaxStandardPresentations) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks only the limit for the requested kind. For example, with secure 1/1 and clear 0/2, a
     * clear request still fits while a secure one does not.
     */
    private boolean isCacheFullPerContentType(boolean requiresHardwareDrm) {
        PlayerDLog.logf("PresentationCache: clear presentations/max allowed: %d/%d, secure presentations/max allowed: %d/%d",
                mCachedClearPresentations, mMaxClearPresentations,
                mCachedSecurePresentations, mMaxSecurePresentations);

        if (requiresHardwareDrm && mCachedSecurePresentations >= mMaxSecurePresentations) {
            return true;
        }
        if (!requiresHardwareDrm && mCachedClearPresentations >= mMaxClearPresentations) {
            return true;
        }
        return false;
    }

    /**
     * Always throws PRESENTATION_CACHE_FULL after logging the current map size.
     */
    private void throwPrepareFailedCacheFull(@Nonnull final VideoSpecification spec, @Nullable final File downloadStoragePath) throws PrepareFailedException {
        PlayerDLog.warnf("PresentationCache: Failed to prepare video presentation for spec: %s and storagePath: %s, cache full, cache size %s.",
                spec, downloadStoragePath, mCachedPresentations.size());
        throw new PrepareFailedException(PrepareFailedException.Error.PRESENTATION_CACHE_FULL);
    }

    /**
     * Terminates and removes the entry for the key built from this spec and player id, and
     * decrements its counters. Does nothing beyond a log when no entry exists, so a repeated
     * destroy does not upset the counters.
     */
    private void destroyPresentationInternal(
            @Nonnull final VideoSpecification videoSpec,
            final boolean isLaunchingNextEpisode,
            @Nonnull final String playerId) {

        final PresentationBundle bundle = getPresentationFromCache(videoSpec, playerId);
        if (bundle == null) {
            PlayerDLog.warnf("PresentationCache: DestroyPresentation no-op, no cached presentation found for %s, playerId %s.", videoSpec, playerId);
        } else {
            PlayerDLog.logf("PresentationCache: Destroying playback for spec: %s, storagePath: %s, playerId: %s",
                                            bundle.mCachedSpec, bundle.mCachedStoragePath, playerId);
            // The presentation is terminated before it leaves the map.
            bundle.mCachedPresentation.getPresentation().terminate(isLaunchingNextEpisode);

            PresentationKey presentationKey = new PresentationKey(videoSpec, mShouldAppendPlayerIdToPresentationKey, playerId);
            // The key is rebuilt from the given spec and is equal to the stored key, so the entry
            // found above is the one removed.
            mCachedPresentations.remove(presentationKey);
            if (presentationKey.isForMultiviewPresentation()) {
                mCachedMultiviewPresentations--;
            } else {
                mCachedStandardPresentations--;
            }
            if (presentationKey.requiresHardwareDrm()) {
               mCachedSecurePresentations--;
            } else {
                mCachedClearPresentations--;
            }
        }
    }

    /**
     * Does nothing unless the disable-during-preinit flag is set and the media system is already
     * initialized; otherwise the change runs on mCacheToggleExecutor.
     */
    private void toggleCaching(final boolean shouldEnable) {
        if (mShouldDisableWhisperCacheDuringPreinit && mMediaSystem.isInitialized()) {
            mCacheToggleExecutor.submit(() -> {
                PlayerDLog.warnf("PresentationCache: toggling whispercache enabled: %s", shouldEnable);
                mMediaSystem.getVideoCacheManager().setCachingIsEnabled(shouldEnable);
            });
        }
    }

    /**
     * Waits even if the caller is interrupted. A PrepareFailedException from the task is rethrown
     * unchanged; any other failure is wrapped in a RuntimeException.
     */
    private CachedVideoPresentation getOrThrowPrepareFailed(final Future<CachedVideoPresentation> presentation) throws PrepareFailedException {
        try {
            return Uninterruptibles.getUninterruptibly(presentation);
        } catch (final ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof PrepareFailedException) {
                throw (PrepareFailedException) cause;
            } else {
                throw new RuntimeException("PresentationCache: Exception occurred when trying to get presentation", e.getCause());
            }
        }
    }

    /**
     * Returns null when no entry matches; every caller checks for that or runs after prepareVideo
     * stored the entry.
     */
    private PresentationBundle getPresentationFromCache(VideoSpecification videoSpec, final String playerId) {
        return mCachedPresentations.get(new PresentationKey(videoSpec, mShouldAppendPlayerIdToPresentationKey, playerId));
    }

    /**
     * Map key made of the spec fields that decide whether a cached presentation fits a request.
     * Start time and storage path are left out on purpose; shouldCachePresentation checks those
     * against the stored bundle.
     */
    public static class PresentationKey {
        private final String mTitleId;
        private final String mVariantType;
        private final String mMimeType;
        private final MediaQuality mMediaQuality;
        private final ContentType mContentType;
        private final AudioFormat mAudioFormat;
        private final ImmutableList<String> mAudioTrackIds;
        private final boolean mIsEmbedded;
        private final boolean mIsMultiViewSupported;
        private final boolean mIsRapidRecap;
        private final String mHeuristicProfile;
        private final boolean mDisableHDR;
        private final boolean mIsAutoplay;
        private final boolean mRequiresHardwareDrm;
        private final boolean mShouldAppendPlayerId;
        private final String mPlayerId;

        public PresentationKey(final VideoSpecification videoSpec, final boolean shouldAppendPlayerId, final String playerId) {
            Preconditions.checkNotNull(videoSpec, "videoSpecification");

            mTitleId = videoSpec.getTitleId();
            // The variant type is null when the spec has no playback envelope; equals and hashCode
            // handle null through Objects.equal and Arrays.hashCode.
            mVariantType = videoSpec.getPlaybackEnvelope() != null ? videoSpec.getPlaybackEnvelope().getVariantType() : null;
            mMimeType = videoSpec.getMimeType();
            mMediaQuality = videoSpec.getMediaQuality();
            mContentType = videoSpec.getContentType();
            mAudioFormat = videoSpec.getAudioFormat();
            mAudioTrackIds = videoSpec.getAudioTrackIds();
            mIsEmbedded = videoSpec.isEmbedded();
            mIsMultiViewSupported = videoSpec.getMultiviewType() == MultiviewType.CLIENT_SIDE_MULTIVIEW;
            mIsRapidRecap = videoSpec.isRapidRecapRequest();
            mHeuristicProfile = videoSpec.getHeuristicProfile();
            mDisableHDR = videoSpec.shouldDisableHDR();
            mIsAutoplay = videoSpec.isAutoPlayRequest();
            // Computed once from the content type and playback experiences; the cache uses it to
            // pick the clear or secure counters and limits.
            mRequiresHardwareDrm = MultiPlayerUtils.INSTANCE.requiresHardwareDrm(videoSpec.getContentType(), videoSpec.getPlaybackExperiences());
            mShouldAppendPlayerId = shouldAppendPlayerId;
            mPlayerId = playerId;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof PresentationKey)) {
                return false;
            }
            final PresentationKey that = (PresentationKey) obj;
            // Audio track ids are compared by containment: this key's list must include every id
            // in the other's. The player id counts only when mShouldAppendPlayerId is set on this
            // key.
            return Objects.equal(this.mTitleId, that.mTitleId) && Objects.equal(this.mVariantType, that.mVariantType)
                    && Objects.equal(this.mMimeType, that.mMimeType) && Objects.equal(this.mMediaQuality, that.mMediaQuality)
                    && Objects.equal(this.mContentType, that.mContentType) && Objects.equal(this.mAudioFormat, that.mAudioFormat)
                    && this.mAudioTrackIds.containsAll(that.mAudioTrackIds)
                    && Objects.equal(this.mIsEmbedded, that.mIsEmbedded) && Objects.equal(this.mIsMultiViewSupported, that.mIsMultiViewSupported)
                    && Objects.equal(this.mIsRapidRecap, that.mIsRapidRecap) && Objects.equal(this.mHeuristicProfile, that.mHeuristicProfile)
                    && Objects.equal(this.mDisableHDR, that.mDisableHDR) && Objects.equal(this.mIsAutoplay, that.mIsAutoplay)
                    && Objects.equal(this.mRequiresHardwareDrm, that.mRequiresHardwareDrm)
                       /* Specifically not calling super.equals(...) */
                    && (!mShouldAppendPlayerId || Objects.equal(this.mPlayerId, that.mPlayerId));
        }

        @Override
        public int hashCode() {
            // Audio track ids are left out of the hash, so keys that equals treats as matching
            // still land in the same bucket; the player id is hashed only when it takes part in
            // equals.
            return Arrays.hashCode(new Object[]{mTitleId, mVariantType, mMimeType, mMediaQuality, mContentType, mAudioFormat,
                    mIsEmbedded, mIsMultiViewSupported, mIsRapidRecap, mHeuristicProfile, mDisableHDR, mIsAutoplay, mRequiresHardwareDrm, mShouldAppendPlayerId ? mPlayerId : null});
        }

        public boolean isForMultiviewPresentation() {
            return mIsMultiViewSupported;
        }

        public boolean requiresHardwareDrm() {
            return mRequiresHardwareDrm;
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(getClass().getSimpleName())
                    .add("titleId", mTitleId)
                    .add("variantType", mVariantType)
                    .add("mimeType", mMimeType)
                    .add("mediaQuality", mMediaQuality)
                    .add("contentType", mContentType)
                    .add("audio", mAudioFormat)
                    .add("audioTrackIds", mAudioTrackIds)
                    .add("isEmbedded", mIsEmbedded)
                    .add("isMultiViewSupported", mIsMultiViewSupported)
                    .add("isRapidRecap", mIsRapidRecap)
                    .add("heuristicProfile", mHeuristicProfile)
                    .add("disableHDR", mDisableHDR)
                    .add("isAutoplay", mIsAutoplay)
                    .add("requiresHardwareDrm", mRequiresHardwareDrm)
                    .add(mShouldAppendPlayerId ? mPlayerId : "not used", "playerId")
                    .toString();
        }
    }
}
