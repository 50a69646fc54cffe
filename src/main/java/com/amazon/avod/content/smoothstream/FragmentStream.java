/*
 * Fetches and parses the media fragments of one stream index one at a time on a single worker
 * thread, and hands each finished result to a caller that polls for it. startAtNanos maps a
 * position to a chunk and submits a FragmentTask. readNext takes the finished future's wrapper,
 * moves the consumption head and submits the next chunk. seekToNanos cancels the fetch and submits
 * again, and stop cancels it, shuts the executor down and releases cached init fragments. Each
 * task reads bytes through the accessor, parses them, attaches an init fragment and, on failure,
 * either throws CorruptDataStreamException or asks for repair and resubmits itself. The
 * caller-side methods hold mMutex; a task takes it only when resubmitting.
 */
package com.amazon.avod.content.smoothstream;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.downloading.ContentAccessor;
import com.amazon.avod.content.event.ContentEventFragmentConsumed;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.LiveStreamingRestartEvent;
import com.amazon.avod.content.event.RetriableContentEventError;
import com.amazon.avod.content.exceptions.CorruptDataStreamException;
import com.amazon.avod.content.exceptions.StreamSeekOverException;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.urlvending.ClosePlayerEvent;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.memory.DirectBuffer;
import com.amazon.avod.media.framework.memory.DoublingGrowableBuffer;
import com.amazon.avod.media.framework.memory.GrowableBuffer;
import com.amazon.avod.media.framework.memory.SlowGrowingDirectBuffer;
import com.amazon.avod.media.framework.resources.SurgingResourcePool;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A stream of {@link Fragment}s. Returns them one at a time and prefetches them via an internal
 * {@link ExecutorService}. Handles broken fragments and may post error events.
 * Most operations of this class synchronize on an internal mutex.
 */
class FragmentStream {
    /**
     * A fetch that takes this many milliseconds or more is logged; for example, a 1600 ms read is
     * logged.
     */
    private static final long FRAGMENT_READ_WARNING_THRESHOLD_IN_MILLISECONDS = TimeUnit.MILLISECONDS.convert(1500, TimeUnit.MILLISECONDS);
    /**
     * A parse that takes this long or longer is logged.
     */
    private static final long FRAGMENT_PARSE_WARNING_THRESHOLD_IN_MILLISECONDS = TimeUnit.MILLISECONDS.convert(500, TimeUnit.MILLISECONDS);
    /**
     * Sentinel for mCorruptFragmentChunkIndex meaning that no chunk is waiting for repair.
     */
    private static final int INVALID_CHUNK_INDEX = Integer.MIN_VALUE;
    /**
     * Starting size of the shared copy buffer and of the direct buffer each init fragment is
     * parsed into.
     */
    private static final int INITIAL_FRAGMENT_BUFFER_SIZE_BYTES = (int) DataUnit.KILOBYTES.toBytes(256);

    /**
     * Guards the executor, the current future and the chunk index; isRunning, cancelFuture,
     * readFutureIfDone and submitFuture throw IllegalStateException unless it is held.
     */
    private final Object mMutex = new Object();
    private final ContentSessionContext mContext;
    private final StreamIndex mStream;
    private final Mp4FragmentParser mMp4FragmentParser;
    private final ContentManagementEventBus mEventBus;
    private final ContentAccessor mAccessor;
    private final NetworkConnectionManager mNetworkConnectionManager;
    private final FpsReporterInterface mFpsReporter;
    /**
     * One byte array shared by every task for copying buffers that have no usable backing array,
     * so its contents are only valid until the next copy.
     */
    private final GrowableBuffer mFragmentBuffer;
    /**
     * When set, audio requests are rewritten to the start audio quality level before submission.
     */
    private final boolean mShouldConsumeExactAudioFragment;
    /**
     * Allows repair of a downloaded fragment over a WAN connection, together with the session's
     * WAN streaming setting.
     */
    private final boolean mFragmentRepairEnabledOnWAN;
    /**
     * Direct buffers for parsing non-init fragments; a buffer taken here goes back through
     * releaseResourceIfNecessary or Fragment.release with this pool.
     */
    private final SurgingResourcePool<DirectBuffer> mFragmentParsingBufferPool;
    private final DrmScheme mDrmScheme;
    private final boolean mUseDashFragmentParserForSmooth;
    /**
     * Bound for Future.get; get is only called once the future reports done, so it returns without
     * waiting.
     */
    private final TimeSpan mFragmentFutureTimeout;

    /**
     * Null means stopped; isRunning tests exactly this.
     */
    private ExecutorService mExecutor;

    /**
     * Parsed init fragments keyed by init URI, so each is fetched once per start; filled by tasks,
     * released and cleared by stop.
     */
    private final Map<SmoothStreamingURI, Fragment> mInitFragmentMap = new HashMap<SmoothStreamingURI, Fragment>();

    /**
     * The pending or finished fetch; null when none is outstanding, which lets readNext submit the
     * next chunk.
     */
    private Future<FragmentWrapper> mCurrentFragmentFuture;

    /**
     * Chunk index of the last submitted URI, taken from the requested URI; readNext asks for this
     * value plus one.
     */
    private int mCurrentFragmentIndex = Integer.MIN_VALUE;

    /**
     * Chunk currently under repair; the restriction is lifted when that chunk parses or the future
     * is cancelled.
     */
    private int mCorruptFragmentChunkIndex = INVALID_CHUNK_INDEX;

    /**
     * Makes the key rotation restart event a one-time event for this stream.
     */
    private boolean mIsRestartRequested = false;

    public FragmentStream(@Nonnull final ContentSessionContext context, @Nonnull final StreamIndex streamIndex,
            @Nonnull final Mp4FragmentParser mp4FragmentParser,
            @Nonnull final ContentAccessor accessor,
            @Nonnull final ContentManagementEventBus eventBus,
            final SurgingResourcePool<DirectBuffer> sharedFragmentBufferPool,
            @Nonnull final DrmScheme drmScheme) {
        // Reads the config values once here, and starts the copy buffer at 256 kilobytes with
        // doubling growth.
        this(context,
                streamIndex,
                mp4FragmentParser,
                eventBus,
                accessor,
                NetworkConnectionManager.getInstance(),
                new FpsReporter(eventBus),
                new DoublingGrowableBuffer(INITIAL_FRAGMENT_BUFFER_SIZE_BYTES),
                SmoothStreamingPlaybackConfig.INSTANCE.shouldConsumeExactAudioFragment(context.getSpecification().isLiveStream()),
                SmoothStreamingPlaybackConfig.INSTANCE.fragmentRepairEnabledOnWAN(),
                sharedFragmentBufferPool,
                drmScheme,
                SmoothStreamingPlaybackConfig.INSTANCE.getUseDashFragmentParserForSmoothStream(),
                SmoothStreamingPlaybackConfig.INSTANCE.getFragmentFutureTimeout());
    }

    /**
     * Creates the stream with all dependencies supplied by the caller.
     */
    public FragmentStream(@Nonnull final ContentSessionContext context,
            @Nonnull final StreamIndex streamIndex,
            @Nonnull final Mp4FragmentParser mp4FragmentParser,
            @Nonnull final ContentManagementEventBus eventBus,
            @Nonnull final ContentAccessor accessor,
            @Nonnull final NetworkConnectionManager networkConnectionManager,
            @Nonnull final FpsReporterInterface fpsReporterInterface,
            @Nonnull final GrowableBuffer fragmentBuffer,
            @Nonnull final boolean shouldConsumeExactAudioFragment,
            @Nonnull final boolean fragmentRepairEnabledOnWAN,
            final SurgingResourcePool<DirectBuffer> sharedFragmentBufferPool,
            @Nonnull final DrmScheme drmScheme,
            @Nonnull final boolean useDashFragmentParserForSmooth,
            @Nonnull final TimeSpan fragmentFutureTimeout) {

        // Every reference dependency is null-checked; the boolean flags are stored as given.
        mContext = Preconditions.checkNotNull(context, "context");
        mStream = Preconditions.checkNotNull(streamIndex, "streamIndex");
        mMp4FragmentParser = Preconditions.checkNotNull(mp4FragmentParser, "mp4FragmentParser");
        mEventBus = Preconditions.checkNotNull(eventBus, "eventBus");
        mAccessor = Preconditions.checkNotNull(accessor, "accessor");
        mNetworkConnectionManager = Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");
        mFpsReporter = Preconditions.checkNotNull(fpsReporterInterface, "fpsReporter");
        mFragmentBuffer = Preconditions.checkNotNull(fragmentBuffer, "fragmentBuffer");
        mShouldConsumeExactAudioFragment = shouldConsumeExactAudioFragment;
        mFragmentRepairEnabledOnWAN = fragmentRepairEnabledOnWAN;
        mFragmentParsingBufferPool = Preconditions.checkNotNull(sharedFragmentBufferPool, "bufferPool");
        mDrmScheme = Preconditions.checkNotNull(drmScheme, "drmScheme");
        mUseDashFragmentParserForSmooth = useDashFragmentParserForSmooth;
        mFragmentFutureTimeout = Preconditions.checkNotNull(fragmentFutureTimeout, "fragmentFutureTimeout");
    }

    /**
     * @return The {@link ContentSessionContext} of this {@link FragmentStream}.
     */
    @Nonnull
    public ContentSessionContext getSessionContext() {
        return mContext;
    }

    /**
     * Begins the {@link FragmentStream}.
     * @param startPositionInNanos The start position to start to read fragments.
     */
    public void startAtNanos(final long startPositionInNanos) {
        // A single-thread pool runs tasks one after another, so a task resubmitted on failure
        // queues behind the one that submitted it.
        startAtNanos(
                startPositionInNanos,
                ExecutorBuilder
                    .newBuilderFor(this, mStream.getType().toString())
                    .withFixedThreadPoolSize(1)
                    .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                    .build());
    }

    /**
     * Ends the {@link FragmentStream}
     */
    public void stop() {
        // Does nothing when already stopped.
        synchronized (mMutex) {
            if (isRunning()) {
                // Subtitle streams are enabled in the accessor on start, so they are disabled
                // again here.
                if (mStream.getType() == StreamType.SUBTITLES) {
                    mAccessor.disableStream(mStream.getType(), mStream);
                }
                // Cancelling before shutdown lets a result that already finished return its pool
                // buffer.
                cancelFuture();
                mExecutor.shutdown();
                mExecutor = null;
                // Init fragments were parsed into their own buffers rather than pool buffers, so
                // no pool is passed.
                for (Fragment initFragment : mInitFragmentMap.values()) {
                    initFragment.release(null);
                }
                mInitFragmentMap.clear();
            }
        }
    }

    /**
     * Seek within this stream to the specified position: cancels the current fetch and
     * submits a fetch for the fragment containing that position.
     */
    public void seekToNanos(final long positionInNanos) {
        // A seek on a stopped stream is ignored.
        synchronized (mMutex) {
            if (isRunning()) {
                cancelFuture();

                // The position is mapped to the chunk that contains it, and that chunk is fetched
                // first.
                final SmoothStreamingURI uri = new SmoothStreamingURI(mStream, mStream.getChunkIndexFromNanos(positionInNanos));

                PlayerDLog.logf("FragmentStream seek, uri: %s", uri);

                // The consumption head is moved to the seek chunk before the accessor seeks and
                // the fetch is submitted.
                mContext.getState().updateConsumptionHead(mStream.getIndex(), uri.getChunkIndex());
                mAccessor.seek(positionInNanos);
                // Also sets mCurrentFragmentIndex, so later readNext calls continue from this
                // chunk.
                submitFuture(uri);
            }
        }
    }

    /**
     * Returns the next fragment if its fetch has finished, or null otherwise.
     * @return The {@link FragmentWrapper}.
     * @throws ContentException If new content could not be returned (for any of a variety of reasons).
     */
    public FragmentWrapper readNext() throws ContentException {
        synchronized (mMutex) {
            // Calling this after stop, or after the last chunk of a non-live stream, throws
            // IllegalStateException.
            Preconditions.checkState(isRunning());
            Preconditions.checkState(hasNext());

            // Returns null while the fetch is still running; a corrupt data or seek-over failure
            // from the task is rethrown to the caller.
            final FragmentWrapper fragmentWrapper = readFutureIfDone();
            // Checked before any new submission changes mCurrentFragmentIndex.
            final boolean isLastPlayableChunk = mStream.isLastPlayableChunk(mCurrentFragmentIndex);

            if (fragmentWrapper != null) {
                mContext.getState().updateConsumptionHead(mStream.getIndex(), fragmentWrapper.mUri.getChunkIndex());
                mEventBus.postEvent(new ContentEventFragmentConsumed(mContext.getContent(), mContext.getSessionType(),
                        fragmentWrapper.mUri));
            }

            // Submits only when the old future has been cleared; a pending future, or one kept
            // after a failure, blocks submission. Example: chunk 7 was read, so chunk 8 is
            // submitted.
            if (mCurrentFragmentFuture == null && !isLastPlayableChunk) {
                submitFuture(new SmoothStreamingURI(mStream, mCurrentFragmentIndex + 1));
            }

            // On a live stream, a missing fragment may mean playback has reached the end of a
            // finished presentation.
            if (fragmentWrapper == null && mContext.getSpecification().isLiveStream()) {
                postCloseIfNecessary(mStream, mContext.getState().getPlayPositionInNanos(), mContext.getManifest().isDynamic());
            }
            return fragmentWrapper;
        }
    }

    /**
     * @return <code>true</code> if there are more fragments to be returned via {@link #readNext};
     * <code>false</code> otherwise.
     */
    public boolean hasNext() {
        synchronized (mMutex) {
            if (!isRunning()) {
                return false;
            }
            // Live streams always report more so the caller keeps polling; otherwise this ends
            // once the last chunk is read and no future remains.
            return mContext.getSpecification().isLiveStream() || mCurrentFragmentFuture != null;
        }
    }

    /*
     * Internal methods:
     */

    private void postCloseIfNecessary(@Nonnull final StreamIndex stream,
                                      long playPositionInNanos,
                                      final Boolean isDynamic) {
        // Closes only when the manifest reports not dynamic (a null value counts as unknown) and
        // the play position falls in the last playable chunk.
        if (isDynamic != null  && !isDynamic && stream.isLastPlayableChunk(stream.getChunkIndexFromNanos(playPositionInNanos))) {
            PlayerDLog.logf("result = null and LastPlayableChunk : %d, chunkCount = %d. Posting close", mCurrentFragmentIndex, stream.getNumChunks());
            mEventBus.postEvent(new ClosePlayerEvent());
        }
    }

    /**
     * Returns null when the session has no URL selector; used only in exception details.
     */
    private String getManifestUrl() {
        final ContentUrlSelector contentUrlSelector = mContext.getContentUrlSelector();

        if (contentUrlSelector == null) {
            return null;
        }
        return contentUrlSelector.getCurrentContentUrl().getUrl();
    }

    private boolean isRunning() {
        // Only valid with the lock held.
        Preconditions.checkState(Thread.holdsLock(mMutex));
        return mExecutor != null;
    }

    /**
     * Takes ownership of the executor; stop later shuts it down.
     */
    public void startAtNanos(final long startTimeInNanos, @Nonnull final ExecutorService executor) {
        synchronized (mMutex) {
            if (mStream.getType() == StreamType.SUBTITLES) {
                mAccessor.enableStream(mStream.getType(), mStream);
            }

            mExecutor = executor;
            final SmoothStreamingURI uri = new SmoothStreamingURI(mStream, mStream.getChunkIndexFromNanos(startTimeInNanos));

            PlayerDLog.logf("FragmentStream start, uri: %s", uri);

            mContext.getState().updateConsumptionHead(mStream.getIndex(), uri.getChunkIndex());
            submitFuture(uri);
        }
    }

    private void cancelFuture() {
        Preconditions.checkState(Thread.holdsLock(mMutex));

        if (mCurrentFragmentFuture != null) {
            // Passing true interrupts a running task, which handleReadOrParseFailure checks before
            // it resubmits.
            mCurrentFragmentFuture.cancel(true);
            FragmentWrapper result = null;
            try {
                // A task that finished before the cancel still holds a fragment, which is read
                // here so its buffer can be released; a cancelled future yields null.
                result = readFutureIfDone();
            } catch (final StreamSeekOverException | CorruptDataStreamException e) {
                // Ignored; the future has been cancelled.
            }
            // A repair that was under way for the cancelled fetch is closed, so the shared repair
            // count goes back down.
            if (mCorruptFragmentChunkIndex != INVALID_CHUNK_INDEX) {
                restrictDownloaderForCorruptFragment(true, INVALID_CHUNK_INDEX);
            }
            if (result != null) {
                // Non-init fragments were parsed into pool buffers, so the pool is passed back.
                result.getFragment().release(mFragmentParsingBufferPool);
            }
        }
    }

    /**
     * Returns the wrapped result of the current fetch if it has finished, or null otherwise.
     * The future is kept when the fetch failed with a corrupt data or seek-over exception.
     */
    @Nullable
    private FragmentWrapper readFutureIfDone() throws CorruptDataStreamException, StreamSeekOverException {
        Preconditions.checkState(Thread.holdsLock(mMutex));

        // Non-blocking: an unfinished future is left in place and null is returned.
        if (mCurrentFragmentFuture != null && mCurrentFragmentFuture.isDone()) {
            boolean cleanupNecessary = false;

            try {
                cleanupNecessary = false;
                try {
                    return mCurrentFragmentFuture.get(mFragmentFutureTimeout.getTotalMilliseconds(), TimeUnit.MILLISECONDS);
                } catch (final InterruptedException e) {
                    return null;
                } catch (final CancellationException e) {
                    return null;
                } catch (final ExecutionException e) {
                    final Throwable c = e.getCause();
                    if (c instanceof CorruptDataStreamException) {
                        cleanupNecessary = true;
                        throw (CorruptDataStreamException) c;
                    }

                    if (c instanceof StreamSeekOverException) {
                        cleanupNecessary = true;
                        throw (StreamSeekOverException) c;
                    }

                    // Any other failure cause becomes an unchecked exception, and the future is
                    // cleared.
                    throw new IllegalStateException("Callable is not CorruptDataStreamException!", c);
                } catch (final TimeoutException e) {
                    return null;
                }
            } finally {
                // The future is cleared on success, interruption, cancellation, timeout and
                // unexpected causes, so readNext may submit the next chunk.
                if (!cleanupNecessary) {
                    mCurrentFragmentFuture = null;
                }
            }
        }

        return null;
    }

    /**
     * Passing false starts a repair: the chunk is recorded, the shared count rises and the
     * restriction is turned off so the accessor may fetch again. Passing true ends one: the count
     * falls, and the restriction returns only when no other repair remains. Example: two repairs
     * raise the count to 2; the first end drops it to 1 and returns early; the second drops it to
     * 0 and restores the restriction.
     */
    private void restrictDownloaderForCorruptFragment(boolean shouldRestrict,
                                                     int corruptFragmentChunkIndex) {
        // Stored before the early return, so the chunk marker is cleared even while other repairs
        // continue.
        mCorruptFragmentChunkIndex = corruptFragmentChunkIndex;
        AtomicInteger concurrentFragmentRepairCount = mContext.getState().getConcurrentFragmentRepairCount();

        if (shouldRestrict) {
            concurrentFragmentRepairCount.decrementAndGet();

            if (concurrentFragmentRepairCount.get() > 0) {
                PlayerDLog.logf("Another fragment repair is in progress, decrementing count and returning");
                return;
            }
        } else {
            concurrentFragmentRepairCount.incrementAndGet();
        }

        // Used only in the log line.
        final String reason = mCorruptFragmentChunkIndex == INVALID_CHUNK_INDEX
                ? "Fragment repaired"
                : "Corrupt fragment chunk index: " + mCorruptFragmentChunkIndex;

        PlayerDLog.logf("Restricting fragment downloader: %s, %s", shouldRestrict, reason);
        mContext.getState().setRestrictPlaybackToBufferedContent(shouldRestrict);
        // Tells the accessor to act on the changed restriction.
        mAccessor.onContentContextChanged();
    }

    /**
     * Submit a fetch and parse for the specified {@link SmoothStreamingURI} to the internal {@link ExecutorService}.
     * @throws NullPointerException if <code>uri</code> is <code>null</code>.
     */
    private void submitFuture(final SmoothStreamingURI uri) {
        Preconditions.checkState(Thread.holdsLock(mMutex));
        Preconditions.checkNotNull(uri);

        // After stop or shutdown nothing is submitted, and the future and index stay unchanged.
        if (mExecutor != null && !mExecutor.isShutdown()) {
            SmoothStreamingURI optimalFragmentUri = uri;

            // Example: an audio chunk requested at some quality is replaced by the same chunk at
            // the start audio quality.
            if (uri.isAudio() && mShouldConsumeExactAudioFragment) {
                optimalFragmentUri = uri.getSmoothStreamingUriForQuality(mContext.getStreamSelections().getStartAudioQualityLevel());
            }
            mCurrentFragmentFuture = mExecutor.submit(new FragmentTask(optimalFragmentUri));
            // The index comes from the requested URI, not the rewritten one.
            mCurrentFragmentIndex = uri.getChunkIndex();
        }
    }

    /**
     * {@link FragmentWrapper} is a wrapper around a {@link Fragment} and its {@link SmoothStreamingURI}
     * and its supporting initialization {@link Fragment} and its individual {@link SmoothStreamingURI}.
     */
    public static class FragmentWrapper {
        /**
         * The URI the accessor answered with, which may differ from the one requested.
         */
        private final SmoothStreamingURI mUri;
        private final Fragment mFragment;
        private final SmoothStreamingURI mInitUri;
        /**
         * Null when the stream needs no init fragments or when fetching or parsing it failed.
         */
        private final Fragment mInitFragment;

        public Fragment getFragment() {
            return mFragment;
        }

        public Fragment getInitFragment() {
            return mInitFragment;
        }

        public SmoothStreamingURI getInitURI() {
            return mInitUri;
        }

        public SmoothStreamingURI getURI() {
            return mUri;
        }

        private FragmentWrapper(@Nonnull final SmoothStreamingURI uri,
                                @Nonnull final Fragment fragment,
                                final SmoothStreamingURI initUri,
                                final Fragment initFragment) {

            mUri = uri;
            mFragment = fragment;
            mInitUri = initUri;
            mInitFragment = initFragment;
        }
    }

    /**
     * {@link FragmentTask} is a Callable that contains the newly created {@link Fragment}
     * and the {@link SmoothStreamingURI} associated with it.
     */
    public class FragmentTask implements Callable<FragmentWrapper> {
        private final boolean mIsAudio;
        /**
         * Times the read, then is reset and reused to time the parse.
         */
        private final Stopwatch mTimer;

        private final SmoothStreamingURI mUri;

        public FragmentTask(@Nonnull final SmoothStreamingURI uri) {
            final Ticker t = Tickers.androidTicker();
            mTimer = Stopwatch.createUnstarted(t);

            mUri = uri;
            mIsAudio = mUri.getStream().isAudio();
        }

        @Override
        public FragmentWrapper call() throws ContentException {
            // Null when the accessor returned nothing or a failure was handled by resubmitting; in
            // that case mCurrentFragmentFuture already points to the new task, so this null result
            // is never read.
            final FragmentStreamRequestResult fragmentResult = readFragment(mUri);

            if (fragmentResult == null) {
                return null;
            }

            final Fragment fragment = parseFragment(fragmentResult);

            if (fragment == null) {
                return null;
            }

            // The response URI is used from here on, so the wrapper, init lookup and repair check
            // match what was actually served.
            final SmoothStreamingURI uri = fragmentResult.getResponseURI();

            SmoothStreamingURI initUri = null;
            Fragment initFragment = null;
            if (mStream.requiresInitFragments()) {
                final SmoothStreamingURI initFragmentUri = uri.getInitFragmentUri();

                // The cache key is the init URI derived from the response, so each quality level's
                // init fragment is fetched only once.
                if (!mInitFragmentMap.containsKey(initFragmentUri)) {
                    final FragmentStreamRequestResult initFragmentResult = readFragment(initFragmentUri);

                    // If parsing fails after a successful read, initUri is set but initFragment
                    // stays null and nothing is cached.
                    if (initFragmentResult != null) {
                        initUri = initFragmentResult.getResponseURI();
                        initFragment = parseFragment(initFragmentResult);
                        if (initFragment != null) {
                            mInitFragmentMap.put(initFragmentUri, initFragment);
                        }
                    }
                } else {
                    // A cache hit reports the lookup key as the init URI.
                    initUri = initFragmentUri;
                    initFragment = mInitFragmentMap.get(initFragmentUri);
                }
            }

            mFpsReporter.processFragment(mContext, uri, fragment);

            // Arrival of the chunk under repair ends the repair.
            if (mCorruptFragmentChunkIndex != INVALID_CHUNK_INDEX && uri.getChunkIndex() == mCorruptFragmentChunkIndex) {
                restrictDownloaderForCorruptFragment(true, INVALID_CHUNK_INDEX);
            }

            return new FragmentWrapper(uri, fragment, initUri, initFragment);
        }

        /**
         * parseFragment's finally always stops the timer, which matters because Stopwatch.start
         * throws if the timer is still running when the init fragment is read next.
         */
        private FragmentStreamRequestResult readFragment(@Nonnull final SmoothStreamingURI uri) throws ContentException {
            FragmentStreamRequestResult result = null;
            mTimer.start();
            try {
                result = mAccessor.getFragmentStream(uri);
            } catch (final ContentException e) {
                // Either throws CorruptDataStreamException or resubmits and returns normally,
                // leaving the result null.
                handleReadOrParseFailure(uri, e);
            } catch (final IndexOutOfBoundsException e) {
                // The request fell outside the manifest's window; seek over to the nearest point inside it.
                PlayerDLog.warnf("FragmentStream: falling out of the manifest's edge causing VIDEOSTREAM_BOUNDARY_NOT_IN_RANGE." +
                        "Self correcting to nearest point within the latest manifest");
                // The seek target is the media time window boundary nearest the current play
                // position; the stream type is audio for audio URIs and video otherwise.
                throw new StreamSeekOverException("Fell out of manifest's edge", ContentException.ContentError.VIDEOSTREAM_BOUNDARY_NOT_IN_RANGE,
                        new ContentException(ContentException.ContentError.VIDEOSTREAM_BOUNDARY_NOT_IN_RANGE, e), uri != null && uri.isAudio() ? StreamType.AUDIO : StreamType.VIDEO, -1, mContext.getState()
                        .resolveToMediaTimeWindowBoundary(mContext.getState().getPlayPositionInNanos(), false));
            } finally {
                mTimer.stop();
            }

            if (result == null) {
                return null;
            }

            final SmoothStreamingURI responseUri = result.getResponseURI();
            // Covers the accessor call only.
            final long fragmentFetchTime = mTimer.elapsed(TimeUnit.MILLISECONDS);
            if (fragmentFetchTime >= FRAGMENT_READ_WARNING_THRESHOLD_IN_MILLISECONDS) {
                PlayerDLog.logf("Took %s ms to read fragment %s", fragmentFetchTime, responseUri);
            }

            return result;
        }

        /**
         * Converts a read or parse failure into a {@link CorruptDataStreamException}. The exception is thrown
         * when the fragment cannot be repaired (no data connection, or WAN repair disabled for a download);
         * otherwise a retriable error is posted, the accessor is notified and this task's fragment is resubmitted.
         */
        private void handleReadOrParseFailure(@Nullable final SmoothStreamingURI uri, @Nonnull final MediaException e)
                throws CorruptDataStreamException {
            final String errMsg = String.format(Locale.US, "Unable to read or parse fragment %s (this is a recoverable error)", uri);
            // The uri parameter may be null, and the message and exception accept that.
            final CorruptDataStreamException cde = new CorruptDataStreamException(errMsg, e, uri, getManifestUrl());
            PlayerDLog.warnf(cde.toString());

            // With no connection there is no repair: the exception ends the task and reaches
            // readNext's caller, which can seek past the fragment.
            if (!mNetworkConnectionManager.hasDataConnection()) {
                PlayerDLog.logf("No data connection, cannot repair corrupt or missing Fragment, throwing exception to seek over it!");
                throw cde;
            }

            // Only a download on WAN needs permission to repair; every other connected case goes
            // straight to the retry below.
            if (mNetworkConnectionManager.hasWANConnection() && mContext.isDownload()) {
                if (mContext.getState().isWANStreamingEnabled() && mFragmentRepairEnabledOnWAN) {
                    // Starts a repair for this chunk, which the arrival of that chunk or a cancel
                    // will end.
                    restrictDownloaderForCorruptFragment(false, uri.getChunkIndex());
                } else {
                    PlayerDLog.logf("WAN streaming is disabled, cannot repair corrupt or missing Fragment, throwing exception to seek over it!");
                    throw cde;
                }
            }

            // Reported as a retriable error with a count of 1 while the fragment is fetched again.
            mEventBus.postEvent(new RetriableContentEventError(mContext.getContent(), mContext.getSessionType(),
                    cde, null, uri, 1, null));

            // Notify the ContentAccessor that the fragment is corrupt.
            mAccessor.notifyFragmentStreamCorrupt(uri);
            // Taken from the worker thread, so it waits while a caller holds the lock in seek,
            // stop or readNext.
            synchronized (mMutex) {
                // A task cancelled by a seek or stop while waiting here is interrupted and must
                // leave the newer future in place.
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                // Cleared first so that, if the executor has already shut down and nothing is
                // submitted, no future for this failed task remains.
                mCurrentFragmentFuture = null;
                // Resubmits this task's URI; the new task queues behind this one on the single
                // worker thread.
                submitFuture(mUri);
            }
        }

        /**
         * Parses the {@link FragmentStreamRequestResult}
         * and creates a new {@link Fragment} instance.
         * @param fragmentStreamResult The {@link FragmentStreamRequestResult} holding the raw
         * byte data of the new {@link Fragment}.
         * @return The new {@link Fragment} instance, or null if it was not parsed or must not be rendered.
         */
        private Fragment parseFragment(final FragmentStreamRequestResult fragmentStreamResult) throws CorruptDataStreamException {
            final SmoothStreamingURI uri = fragmentStreamResult.getResponseURI();
            // Whether the fragment is an init fragment decides where its parse buffer comes from
            // and whether that buffer goes back to the pool.
            final boolean isInitFragment = uri.isInitFragment();

            DirectBuffer fragmentParseBuffer = null;
            try {
                Fragment fragment = null;
                final Stopwatch t = mTimer;
                // Reset so the measured time covers only the parse.
                t.reset();
                t.start();

                final ByteBuffer fragmentByteBuffer = fragmentStreamResult.getByteBuffer();

                // A direct buffer is parsed in place with no copy and no pool buffer;
                // fragmentParseBuffer stays null, so the later releases do nothing.
                if ((ContentUrl.isDashUrl(mContext.getContentUrl()) || mUseDashFragmentParserForSmooth)
                        && fragmentByteBuffer.isDirect()) {
                    // Rewinds so parsing starts at position 0.
                    fragmentByteBuffer.rewind();
                    fragment = mMp4FragmentParser.parse(fragmentByteBuffer, mIsAudio);
                } else {
                    if (isInitFragment) {
                        // Init fragments get a buffer of their own, since they stay in
                        // mInitFragmentMap after the task ends.
                        fragmentParseBuffer = new SlowGrowingDirectBuffer(INITIAL_FRAGMENT_BUFFER_SIZE_BYTES);
                    } else {
                        // A pool buffer, which is returned on the failure paths here or later by
                        // Fragment.release with the pool.
                        fragmentParseBuffer = mFragmentParsingBufferPool.requestResource();
                    }
                    // Offset 0 and the result's length are passed because the shared array may be
                    // larger than the fragment.
                    fragment = mMp4FragmentParser.parse(getDataBuffer(fragmentStreamResult), 0, fragmentStreamResult.getFragmentLength(),
                            mIsAudio, fragmentParseBuffer);
                }

                // Only live, encrypted audio or video media fragments are checked for a changed
                // key.
                if (mContext.getSpecification().isLiveStream()
                        && mContext.getManifest().isEncrypted()
                        && !isInitFragment
                        && (uri.isAudio() || uri.isVideo())
                        && mContext.getState().getKeyRotationState().checkKeyRotated(fragment.getPssh(DrmScheme.PLAYREADY == mDrmScheme), uri.isVideo())) {

                    // Only video triggers the restart, and only once.
                    if (uri.isVideo() && !mIsRestartRequested) {
                        mIsRestartRequested = true;
                        // The fragment's end time: presentation time converted from the quality
                        // level's timescale, plus the fragment duration. Example: 90,000,000 at
                        // timescale 10,000,000 is 9 s, plus 2 s gives 11 s, posted as 11000 ms.
                        final long keyRotationTime = TimeSpan.nanosecondsFromTimeScale(fragment.getFragmentPresentationTime(), uri.getQualityLevel().getTimeScale()) + uri.getDurationInNanos();
                        mEventBus.postEvent(LiveStreamingRestartEvent.newKeyRotationEvent(TimeUnit.MILLISECONDS.convert(keyRotationTime, TimeUnit.NANOSECONDS)));
                    }
                    // The fragment is dropped and its pool buffer returned; call() then returns
                    // null, so readNext yields null for it and goes on to the next chunk.
                    releaseResourceIfNecessary(isInitFragment, fragmentParseBuffer);
                    PlayerDLog.logf("fragment with a new keyid detected uri: %s. Prevent submission to render.", uri);
                    return null;
                }

                t.stop();
                final long fragmentParseTime = t.elapsed(TimeUnit.MILLISECONDS);
                // For example, a 600 ms parse is logged.
                if (fragmentParseTime >= FRAGMENT_PARSE_WARNING_THRESHOLD_IN_MILLISECONDS) {
                    PlayerDLog.logf("Took %s ns to parse fragment %s", fragmentParseTime, uri);
                }
                return fragment;
            } catch (final MediaException e) {
                // The buffer is returned before the handler either throws or resubmits.
                releaseResourceIfNecessary(isInitFragment, fragmentParseBuffer);
                handleReadOrParseFailure(uri, e);
                return null;
            } catch (final IOException e) {
                // Read errors while parsing are not repaired; they become a corrupt data exception
                // at once.
                releaseResourceIfNecessary(isInitFragment, fragmentParseBuffer);
                throw new CorruptDataStreamException(e.getMessage(),
                        new ContentException(ContentException.ContentError.CORRUPT_DATA_STREAM), uri, getManifestUrl());
            } finally {
                // Also stops the timer on the early key rotation return and the exception paths,
                // where t.stop is not reached.
                if (mTimer.isRunning()) {
                    mTimer.stop();
                }
            }
        }

        /**
         * Returns the byte data as a byte array.  If the {@link FragmentStreamRequestResult}'s
         * {@link ByteBuffer} is backed by an array, it will be returned.  Otherwise,
         * the contents of its ByteBuffer will be read into the Fragment buffer, which will be
         * returned.
         * @return The byte data, reading from the buffer if necessary.  Will never return null.
         * The returned object's size will be at least equal to that returned by the
         * fragmentStreamRequestResult.
         */
        private byte[] getDataBuffer(@Nonnull final FragmentStreamRequestResult fragmentStreamRequestResult) {
            final ByteBuffer byteBuffer = fragmentStreamRequestResult.getByteBuffer();
            boolean hasArray;

            // Treat an UnsupportedOperationException from these checks as having no backing array.
            try {
                // A direct buffer is copied even if it reports an array; an
                // UnsupportedOperationException also sends it down the copy path.
                hasArray = byteBuffer.hasArray() && !byteBuffer.isDirect();
            } catch (final UnsupportedOperationException e) {
                hasArray = false;
            }

            if (hasArray) {
                // Returned as is; the parser reads it from index 0.
                return byteBuffer.array();
            } else {
                byteBuffer.rewind();
                // Capacity, not limit, sets how many bytes are copied.
                final int fragmentLength = byteBuffer.capacity();

                // Grows the shared array as needed; with doubling, a 300 KB fragment takes it from
                // 256 to 512 KB.
                mFragmentBuffer.ensureCapacity(fragmentLength);
                final byte[] data = mFragmentBuffer.getBuffer();
                try {
                    byteBuffer.get(data, 0, fragmentLength);
                } finally {
                    // The accessor's result is released once copied, even if the copy throws; the
                    // array path does not release it here.
                    mAccessor.releaseFragment(fragmentStreamRequestResult);
                }
                return data;
            }
        }

        /**
         * Releases the shared resource pool resources if they were used, indicated
         * by isInitFragment == false.
         */
        private void releaseResourceIfNecessary(final boolean isInitFragment, final DirectBuffer fragmentParseBuffer) {
            // Init fragments and in-place parses hold no pool buffer, so nothing is returned for
            // them.
            if (!isInitFragment && fragmentParseBuffer != null) {
                mFragmentParsingBufferPool.releaseResource(fragmentParseBuffer);
            }
        }
    };
}
