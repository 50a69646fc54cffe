/*
 * Tracks which fragment chunks and init fragments of one stream are held in the content store, and
 * decides what to request next and what to drop. Downloads arrive through onSuccessfulDownload and
 * are read back through getFragment. Each state change runs under mMutex: it updates the chunk
 * view, prunes fragments that no policy keeps, and recomputes the cached earliest and latest URIs
 * of the downloaded range around the play position. Observers are notified only after the mutex is
 * released. initialize must run first, because it sets the context, stream index, policies, chunk
 * view and requested URI that the other methods read.
 */
package com.amazon.avod.content.smoothstream.streamstate;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.smoothstream.FragmentStreamRequestResult;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.content.smoothstream.streamstate.checkpointpolicy.CheckpointPolicy;
import com.amazon.avod.content.smoothstream.streamstate.retentionpolicy.RetentionPolicy;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.RendererLoopingMode;
import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.Range;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * This class is the container for all the downloaded chunks. In addition, it contains information about the amount of buffer that we have
 * downloaded(the minimum and maximum) It determines the restriction to bitrate etc. This is the model for the state of streams.
 *
 * warning : Do not call any callbacks or code which takes an application's callbacks under mMutex, else you may end up introducing a deadlock.
 */
public class StreamStateImpl implements StreamDownloaderState {

    /**
     * Guarded by its own monitor rather than mMutex, so registering an observer never contends
     * with stream-state updates.
     */
    private final Set<StreamStateObserver> mObservers = new HashSet<>();
    private CheckpointPolicy mCheckpointPolicy;
    private RetentionPolicy mCachePolicy;
    private StreamIndex mStreamIndex;
    private SmoothStreamingURI mRequestedUri;
    private ContentSessionContext mContext;
    private CachedContentView mDownloadedChunks;
    /**
     * Init fragments are kept apart from mDownloadedChunks and matched by whole URI, not by chunk
     * index; initialize replaces this set with the checkpointed one.
     */
    private Set<SmoothStreamingURI> mInitFragments = new HashSet<>();
    /**
     * Guards mDownloadedChunks, mInitFragments, mRequestedUri and mLoopingMode; observer callbacks
     * must never run while it is held.
     */
    private final Object mMutex = new Object();
    private final TimeSpan mPlayheadCorrectionThreshold;
    private final SampleType mSampleType;
    private final SmoothStreamingContentStore mFragmentStore;
    /**
     * Null means no looping window, so shouldRetainFragmentForLooping keeps nothing extra.
     */
    private RendererLoopingMode mLoopingMode = null;
    private final boolean mIsLiveRetentionPolicyDebugLogEnabled;
    private boolean mShouldConsumeExactAudioFragment;
    /**
     * Length of the looping window measured from its start; copied from the context in initialize.
     */
    private long mRequiredDurationForResumeNanos;

    /**
     * Written only by updatedUrisOnStateChanged under mMutex, but read without the lock by the two
     * getters, hence volatile; both are null when no downloaded range covers the play position.
     */
    private volatile SmoothStreamingURI mCachedEarliestExistingUri = null;
    private volatile SmoothStreamingURI mCachedLatestExistingUri = null;

    private final boolean mUseOptimizedCleaningOutOfWindowFragments;
    private final boolean mShouldCleanOutOfWindowFragmentsBeforeDownload;
    private final SmoothStreamingPlaybackConfig mConfig;

    public StreamStateImpl(final SmoothStreamingContentStore fragmentStore,
            final SmoothStreamingPlaybackConfig config,
            final SampleType sampleType) {
        mFragmentStore = Preconditions.checkNotNull(fragmentStore, "fragmentStore");
        mConfig = Preconditions.checkNotNull(config, "config");
        mSampleType = Preconditions.checkNotNull(sampleType, "sampleType");

        mPlayheadCorrectionThreshold = mConfig.getPlayheadCorrectionThreshold();
        mIsLiveRetentionPolicyDebugLogEnabled = mConfig.isLiveRetentionPolicyDebugLogEnabled();
        mUseOptimizedCleaningOutOfWindowFragments = mConfig.useOptimizedCleaningOutOfWindowFragments();
        mShouldCleanOutOfWindowFragmentsBeforeDownload = mConfig.shouldCleanOutOfWindowFragmentsBeforeDownload();
    }

    /**
     * Caller must hold mMutex, which shouldRetainFragmentForLooping asserts. The optimized mode
     * tests every index of every range, so it also removes stale chunks in the middle. The other
     * mode only trims inward from each end and stops at the first kept chunk. For example, with
     * chunks 10-20 where 10-12 and 19-20 are out of window, it deletes 10, 11, 12, then 20, 19,
     * and a deletable chunk at 15 between kept ones stays.
     */
    private void cleanOutOfWindowFragments() {
        if (mUseOptimizedCleaningOutOfWindowFragments) {
            // Multiple ranges need to be taken care of here.
            if (!mDownloadedChunks.isEmpty()) {
                final int slidingWindowMax = mDownloadedChunks.getMax();
                final int slidingWindowMin = mDownloadedChunks.getMin();
                if (mContext.getSpecification().isLiveStream() && mIsLiveRetentionPolicyDebugLogEnabled) {
                    PlayerDLog.devf("StreamStateImpl %s SlidingWindow (%d - %d)", mStreamIndex.getType().name(), slidingWindowMin, slidingWindowMax);
                }

                // Copy the ranges, since deleting fragments modifies the downloaded chunks.
                List<CachedContentView.EntryTuple> sortedRanges = new ArrayList<>(mDownloadedChunks.getRanges());

                for (CachedContentView.EntryTuple range: sortedRanges) {
                    // Range endpoints are inclusive, so both the lower and the upper chunk are
                    // tested.
                    for (int index = range.getValue().lowerEndpoint(); index <= range.getValue().upperEndpoint(); ++index) {
                        if (shouldDeleteFragment(index)) {
                            if (mContext.getSpecification().isLiveStream() && mIsLiveRetentionPolicyDebugLogEnabled) {
                                PlayerDLog.devf("StreamStateImpl %s deleting Index %s", mStreamIndex.getType().name(), index);
                            }
                            deleteFragmentByChunkIndex(index, false);
                        }
                    }
                }
            }

        } else {
            // Remove out of window fragments from both ends of the downloaded chunks
            // Traverse right
            if (!mDownloadedChunks.isEmpty()) {
                final int slidingWindowMax = mDownloadedChunks.getMax();
                final int slidingWindowMin = mDownloadedChunks.getMin();
                if (mContext.getSpecification().isLiveStream() && mIsLiveRetentionPolicyDebugLogEnabled) {
                    PlayerDLog.devf("StreamStateImpl %s SlidingWindow (%d - %d)", mStreamIndex.getType().name(), slidingWindowMin, slidingWindowMax);
                }
                // Stops at the first chunk that must be kept, so only a contiguous run at the low
                // end is removed.
                int i = slidingWindowMin;
                while (i <= slidingWindowMax && shouldDeleteFragment(i)) {
                    if (mContext.getSpecification().isLiveStream() && mIsLiveRetentionPolicyDebugLogEnabled) {
                        PlayerDLog.devf("StreamStateImpl %s deleting Index %s", mStreamIndex.getType().name(), i);
                    }
                    deleteFragmentByChunkIndex(i++, false);
                }
            }

            // Traverse left
            if (!mDownloadedChunks.isEmpty()) {
                // Min and max are read again and emptiness is rechecked, because the first pass
                // may have shrunk or emptied the view.
                final int slidingWindowMin = mDownloadedChunks.getMin();
                final int slidingWindowMax = mDownloadedChunks.getMax();
                if (mContext.getSpecification().isLiveStream() && mIsLiveRetentionPolicyDebugLogEnabled) {
                    PlayerDLog.devf("StreamStateImpl %s SlidingWindow (%d - %d)", mStreamIndex.getType().name(), slidingWindowMin, slidingWindowMax);
                }
                int i = slidingWindowMax;
                while ((i >= slidingWindowMin) && shouldDeleteFragment(i)) {
                    if (mContext.getSpecification().isLiveStream() && mIsLiveRetentionPolicyDebugLogEnabled) {
                        PlayerDLog.devf("StreamStateImpl %s deleting Index %s", mStreamIndex.getType().name(), i);
                    }
                    deleteFragmentByChunkIndex(i--, false);
                }
            }
        }
    }

    private SmoothStreamingURI createUriForChunk(final int chunkIndex) {
        final SmoothStreamingURI uri = new SmoothStreamingURI(mStreamIndex, chunkIndex);
        return uri;
    }

    /**
     * The chunk leaves the view before the store is told. Errored fragments are deleted from the
     * store, while ordinary evictions are only released.
     */
    private void deleteFragmentByChunkIndex(final int chunkIndex, boolean markAsErrored) {
        SmoothStreamingURI newUriToDelete = createUriForChunk(chunkIndex);
        PlayerDLog.devf("deleting %s", newUriToDelete);
        mDownloadedChunks.remove(chunkIndex);

        if (markAsErrored) {
            mFragmentStore.deleteErroredFragment(mContext, newUriToDelete);
        } else {
            mFragmentStore.releaseFragment(mContext, newUriToDelete);
        }
    }

    /**
     * A fragment whose samples still sit in the renderer buffer must not be deleted from under
     * playback.
     */
    private boolean isAnySampleForFragmentBufferedAtRenderer(final int chunkIndex) {
        return mContext.getRendererBufferTracker().isAnySampleForFragmentBuffered(mSampleType, chunkIndex);
    }

    private FragmentStreamRequestResult loadFragment(
            final SmoothStreamingURI uri) throws ContentException {
        // Checks availability first, so a mismatch between the view and the store surfaces as
        // FILE_MISSING rather than as a failed read.
        if (!mFragmentStore.isAnyFragmentAvailable(mContext, uri)) {
            throw new ContentException(ContentException.ContentError.FILE_MISSING,
                    String.format(Locale.US, "Content store and memory streamstate out of sync for fragment %s", uri));
        }

        final SmoothStreamingURI uriToRead = getExistingUri(uri);
        final ByteBuffer fragment = mFragmentStore.loadFragment(mContext, uriToRead);
        // Carries both the requested URI and the URI actually read, which can differ in quality
        // level.
        return new FragmentStreamRequestResult(uri, uriToRead, fragment);
    }

    private void notifyObservers(final boolean notifyPositionChange) {
        // Fails fast if the caller still holds mMutex, per the deadlock warning on the class.
        Preconditions.checkState(!Thread.holdsLock(mMutex), "Do not invoke callbacks while under the mutex, as this will lead to deadlock!");
        synchronized (mObservers) {
            for (final StreamStateObserver observer : mObservers) {
                // The flag selects which single callback each observer receives; position changes
                // come from seek, error and quality restriction.
                if (notifyPositionChange) {
                    observer.onStreamPositionChanged();
                } else {
                    observer.onStreamStateChanged();
                }
            }
        }
    }

    /**
     * An errored init fragment is dropped from the set and deleted from the store. If the chunk is
     * in the view, it is removed as errored and the cached range URIs are recomputed, since the
     * range may now be split.
     */
    private void resetErroredFragment(final SmoothStreamingURI uri) {
        synchronized (mMutex) {
            if (uri.isInitFragment()) {
                mInitFragments.remove(uri);
                mFragmentStore.deleteErroredFragment(mContext, uri);
            }

            if (mDownloadedChunks.contains(uri.getChunkIndex())) {
                deleteFragmentByChunkIndex(uri.getChunkIndex(),true);
                updatedUrisOnStateChanged();
            }
        }
    }

    /**
     * A chunk is deletable only when all three hold: the retention policy no longer wants it, no
     * sample is buffered at the renderer, and it lies outside the looping window.
     */
    private boolean shouldDeleteFragment(final int chunkIndex) {
        SmoothStreamingURI uri = createUriForChunk(chunkIndex);
        return !shouldDownloadUri(uri)
                && !isAnySampleForFragmentBufferedAtRenderer(chunkIndex)
                && !shouldRetainFragmentForLooping(uri);
    }

    private boolean shouldRetainFragmentForLooping(final SmoothStreamingURI uri) {

        Preconditions.checkState(Thread.holdsLock(mMutex));

        if (mLoopingMode == null) {
            return false;
        }

        // Partial looping starts at its configured offset; otherwise the window starts at zero.
        long loopingStartTime = mLoopingMode.isPartial() ? TimeUnit.MILLISECONDS.toNanos(mLoopingMode.getStartMs()) : 0;
        long loopingEndTime = mRequiredDurationForResumeNanos + loopingStartTime;

        long uriStartTime = uri.getPresentationTimeInNanos();
        long uriEndTime = uriStartTime + uri.getDurationInNanos();
        // Half-open overlap test. With a start of 10000 ms and a required duration of 5 s, the
        // window is 10 s to 15 s: a fragment at 14-16 s overlaps, while one at 15-17 s does not,
        // because 15 is not below 15.
        return uriStartTime < loopingEndTime && uriEndTime > loopingStartTime;
    }

    /**
     * Finds the downloaded range, ignoring quality, that holds the chunk at the play position and
     * caches its first and last chunks as URIs. These feed getNextRequest and
     * getDurationAfterPositionInNanos.
     */
    private void updatedUrisOnStateChanged() {
        Preconditions.checkState(Thread.holdsLock(mMutex), "Every call to this should already have the mStateMutex lock.");
        final long headPositionNanos = mContext.getState().getPlayPositionInNanos();
        Range<Integer> currentRange = null;

        try {
            int headChunkIndex = mStreamIndex.getChunkIndexFromNanos(headPositionNanos);
            currentRange = mDownloadedChunks.getContainingRangeIgnoringQuality(headChunkIndex);
            if (currentRange == null) {
                // If the play position lies within the correction threshold of the next chunk's start,
                // use the downloaded range containing the next chunk.
                if (!mStreamIndex.isLastPlayableChunk(headChunkIndex)) {
                    // With a 500 ms threshold and chunk 7 starting at 14.0 s, a playhead at 13.7 s
                    // in an undownloaded chunk 6 gives a delta of 0.3 s, so the range containing
                    // chunk 7 is used.
                    final long headChunkStartNanos = mStreamIndex.getChunkTimeInNanos(headChunkIndex + 1);
                    final long headChunkDeltaInNanos = Math.abs(headPositionNanos - headChunkStartNanos);
                    if (headChunkDeltaInNanos <= mPlayheadCorrectionThreshold.getTotalNanoSeconds()) {
                        currentRange = mDownloadedChunks.getContainingRangeIgnoringQuality(headChunkIndex + 1);
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            PlayerDLog.devf("PeriodView indexOutOfBounds, falling back to consumption head based chunk calculation, playhead in nanos: %d", headPositionNanos);
        } catch (IllegalArgumentException e) {
            PlayerDLog.errorf("Failed to update uris, exception: %s", e.getMessage());
        }

        // For live streams, the consumption head is used when the play position yielded no range,
        // including after either exception above.
        if (mContext.getSpecification().isLiveStream() && currentRange == null) {
            final int chunkIndex = mContext.getState().getConsumptionHead(mStreamIndex.getIndex());
            currentRange = mDownloadedChunks.getContainingRangeIgnoringQuality(chunkIndex);
        }

        if (currentRange != null) {
            // Rebuilt from chunk indices alone, so these URIs name the range edges rather than the
            // stored quality level.
            mCachedEarliestExistingUri = createUriForChunk(currentRange.lowerEndpoint());
            mCachedLatestExistingUri = createUriForChunk(currentRange.upperEndpoint());
        } else {
            PlayerDLog.devf("Adjacent range is still null for %s stream", mStreamIndex.getType());
            for (CachedContentView.EntryTuple entry : mDownloadedChunks.getRanges()) {
                PlayerDLog.devf("downloaded ranges: %s ", entry.getValue());
            }
            // Clearing both makes getDurationAfterPositionInNanos return zero and getNextRequest
            // stop continuing past a range.
            mCachedEarliestExistingUri = null;
            mCachedLatestExistingUri = null;
        }
    }

    @Override
    public void dispose() {
        synchronized (mMutex) {
            // Only the retention policy is disposed; the chunk view and stored fragments are left
            // as they are.
            mCachePolicy.dispose();
        }
    }

    @Override
    public int getConsumptionHead() {
        return mContext.getState().getConsumptionHead(mStreamIndex.getIndex());
    }

    @Override
    public long getDurationAfterPositionInNanos(final long positionNanos) {
        final SmoothStreamingURI firstUri;
        final SmoothStreamingURI lastUri;
        // Both URIs are read in one locked block so they come from the same update; the time
        // lookups then run unlocked.
        synchronized (mMutex) {
            firstUri = getEarliestExistingUri();
            lastUri = getLatestExistingUri();
        }

        if (firstUri != null && lastUri != null) {
            long firstUriStartTimeInNanos = 0L;
            long lastUriEndTimeInNanos = 0L;

            try {
                firstUriStartTimeInNanos = firstUri.getPresentationTimeInNanos();
                lastUriEndTimeInNanos = lastUri.getPresentationTimeInNanos() + lastUri.getDurationInNanos();
            } catch (final IndexOutOfBoundsException ex) {
                PlayerDLog.warnf("Cannot find chunk as the manifest refreshed. firstUri: %s lastUri: %s ex:%s",
                        firstUri, lastUri, ex.getLocalizedMessage());
            }

            // A position up to the threshold before the range start still counts. With range 20-30
            // s, a 0.5 s threshold and position 19.6 s, the result is 10.4 s, the end minus the
            // position.
            if (positionNanos <= lastUriEndTimeInNanos
                    && positionNanos + mPlayheadCorrectionThreshold.getTotalNanoSeconds() >= firstUriStartTimeInNanos) {
                return Math.abs(positionNanos - lastUriEndTimeInNanos);
            }
        }

        return 0;
    }

    @Override
    public SmoothStreamingURI getEarliestExistingUri() {
        return mCachedEarliestExistingUri;
    }

    /**
     * Init fragments are read as given. Audio is read at its exact quality when configured.
     * Otherwise the store picks the best quality it holds for that chunk.
     */
    public SmoothStreamingURI getExistingUri(SmoothStreamingURI uri) throws ContentException {
        if (uri.isInitFragment()) {
            return uri;
        }

        if (uri.isAudio() && mShouldConsumeExactAudioFragment) {
            // the exact audio fragment is consumed, so the uri must carry a QualityLevel
            Preconditions.checkNotNull(uri.getQualityLevel(), "quality level cannot be null for audio");
            return uri;
        }

        return mFragmentStore.getBestQualityAvailable(mContext, uri);
    }

    /**
     * Returns null when the fragment is not downloaded. The config decides whether pruning runs
     * before or after the read. A load failure propagates with observers not notified, and in that
     * case the after-read pruning and range update are skipped.
     */
    @Override
    public FragmentStreamRequestResult getFragment(SmoothStreamingURI uri) throws ContentException {

        FragmentStreamRequestResult downloadedFragment = null;
        synchronized (mMutex) {

            if (mShouldCleanOutOfWindowFragmentsBeforeDownload) {
                cleanOutOfWindowFragments();
            }

            if (!uri.isInitFragment()) {
                // Records the position the consumer wants, which getNextRequest returns until it
                // is downloaded.
                mRequestedUri = uri;
            }

            // && binds tighter than ||, so this reads as (init fragment already held) or (chunk
            // index downloaded).
            if (uri.isInitFragment() && mInitFragments.contains(uri) || mDownloadedChunks.contains(uri.getChunkIndex())) {
                try {
                    downloadedFragment = loadFragment(uri);
                } catch (ContentException e) {
                    PlayerDLog.warnf("Couldn't read fragment %s from disk due to %s; throwing exception, callers should handle this exception and attempt redownload or seekover depending on connectivity", uri, e);
                    throw e;
                }
            }

            if (!mShouldCleanOutOfWindowFragmentsBeforeDownload) {
                cleanOutOfWindowFragments();
            }

            updatedUrisOnStateChanged();
        }
        notifyObservers(false);
        return downloadedFragment;
    }

    @Override
    public int getHighestObtainedQualityBitrate(SmoothStreamingURI uri) {
        synchronized (mMutex) {
            if (mDownloadedChunks.contains(uri.getChunkIndex())) {
                try {
                    SmoothStreamingURI uriToLoad = mFragmentStore.getBestQualityAvailable(mContext, uri);
                    final int bitrate = uriToLoad.getQualityLevel().getBitrate();
                    return bitrate;
                } catch (ContentException e) {
                    PlayerDLog.warnf("Content store and memory streamstate out of sync for fragment %s: %s", uri, e);
                    return 1;
                }
            } else {
                return 1;
            }
        }
    }

    @Override
    public SmoothStreamingURI getLatestExistingUri() {
        return mCachedLatestExistingUri;
    }

    @Override
    public SmoothStreamingURI getNextRequest() {
        synchronized (mMutex) {
            // downloadable chunk
            if (!mDownloadedChunks.contains(mRequestedUri.getChunkIndex())) {
                return mRequestedUri;
            }

            // otherwise continue after the latest downloaded chunk
            final SmoothStreamingURI lastFragment = getLatestExistingUri();
            if (lastFragment != null) {
                final SmoothStreamingURI nextUri = lastFragment.getNextURI();
                if (nextUri != null && shouldDownloadUri(nextUri)) {
                    return nextUri;
                }
            }
            return null;
        }
    }

    /**
     * Fields are set before the lock. The chunk view and init set are then rebuilt from the
     * checkpoint, the cached range is computed, and the requested URI starts at the chunk under
     * the play position.
     */
    public void initialize(final ContentSessionContext context,
                           final StreamIndex streamIndex,
                           final RetentionPolicy retentionPolicy,
                           final CheckpointPolicy checkpointPolicy) throws ContentException{
        mContext = context;
        mStreamIndex = streamIndex;
        mCachePolicy = retentionPolicy;
        mCheckpointPolicy = checkpointPolicy;
        mShouldConsumeExactAudioFragment = mConfig.shouldConsumeExactAudioFragment(context.getSpecification().isLiveStream());
        mRequiredDurationForResumeNanos = mContext.getRequiredDurationForResume().getTotalNanoSeconds();

        synchronized (mMutex) {
            mDownloadedChunks = mCheckpointPolicy.rebuildFromCheckpoint(mStreamIndex.getType());
            mInitFragments = mCheckpointPolicy.rebuildInitFragmentsFromCheckpoint(mStreamIndex.getType());
            updatedUrisOnStateChanged();

            final long playheadNanos = mContext.getState().getPlayPositionInNanos();
            final int playChunkIndex = mStreamIndex.getChunkIndexFromNanos(playheadNanos);
            mRequestedUri = createUriForChunk(playChunkIndex);
        }
    }

    @Override
    public boolean isUriDownloaded(final SmoothStreamingURI uri) {
        synchronized (mMutex) {
            if (!uri.isInitFragment()) {
                return mDownloadedChunks.contains(uri.getChunkIndex());
            } else {
                return mInitFragments.contains(uri);
            }
        }
    }

    @Override
    public void markAsErrored(final SmoothStreamingURI uri) {
        resetErroredFragment(uri);
        notifyObservers(true);
    }

    @Override
    public void notifyLivePointUpdated(final long livePointNanos) {
        // Only valid in LIVE_CACHE sessions. Only the audio stream moves the shared play position
        // to the live point.
        Preconditions.checkState(mContext.getSessionType() == ContentSessionType.LIVE_CACHE);
        if (mStreamIndex.isAudio()) {
            mContext.getState().setPlayPositionInNanos(livePointNanos);
        }

        final SmoothStreamingURI newRequestedUri;
        try {
            final int newFragmentChunkIndex = mStreamIndex.getChunkIndexFromNanos(livePointNanos);
            newRequestedUri = createUriForChunk(newFragmentChunkIndex);
        } catch (IndexOutOfBoundsException e) {
            PlayerDLog.warnf("StreamStateImpl %s: failed to create the fragment uri at live point %s ns, %s", mStreamIndex, livePointNanos, e);
            // If the live point maps to no chunk, it returns with state unchanged, apart from the
            // audio play position already set above.
            return;
        }

        synchronized (mMutex) {
            mRequestedUri = newRequestedUri;
            cleanOutOfWindowFragments();
            updatedUrisOnStateChanged();
        }

        notifyObservers(false);

        // The consumption head is advanced after observers were notified, outside the lock.
        mContext.getState().updateConsumptionHead(mStreamIndex.getIndex(), newRequestedUri.getChunkIndex());
    }

    @Override
    public void onSeek(final long seekRequestTimeNanos) {
        synchronized (mMutex) {
            final int playChunkIndex = mStreamIndex.getChunkIndexFromNanos(seekRequestTimeNanos);
            mRequestedUri = createUriForChunk(playChunkIndex);
            // Pruning judges retention against the context's play position, not against
            // seekRequestTimeNanos.
            cleanOutOfWindowFragments();
            updatedUrisOnStateChanged();
        }
        notifyObservers(true);
    }

    @Override
    public void onSuccessfulDownload(SmoothStreamingURI uri) {
        final int chunkIndex = uri.getChunkIndex();
        synchronized (mMutex) {
            if (uri.isInitFragment()) {
                mInitFragments.add(uri);
                mCheckpointPolicy.checkpointInitFragments(mStreamIndex.getType(), mInitFragments);
            } else if (!mDownloadedChunks.contains(chunkIndex)) {
                if (shouldDownloadUri(uri)) {
                    if (mContext.getSpecification().isLiveStream() && mIsLiveRetentionPolicyDebugLogEnabled) {
                        PlayerDLog.devf("StreamStateImpl %s downloading Index %s", mStreamIndex.getType().name(), uri.getChunkIndex());
                    }
                    mDownloadedChunks.add(chunkIndex, uri.getQualityLevel());
                    mCheckpointPolicy.checkpoint(mStreamIndex.getType(), mDownloadedChunks, uri);
                    updatedUrisOnStateChanged();
                } else {
                    deleteFragmentByChunkIndex(uri.getChunkIndex(),false);
                }
            }
        }
        notifyObservers(false);
    }

    @Override
    public void registerObserver(final StreamStateObserver observer) {
        synchronized (mObservers) {
            // A HashSet, so registering the same observer twice delivers each callback once.
            mObservers.add(observer);
        }
    }

    /** Releases the fragment buffer back to the pool in fragmentStore
     *
     * @param fragment Fragment stream request result object
     */
    @Override
    public void releaseFragment(final FragmentStreamRequestResult fragment) {
        // Returns only the buffer to the pool; the chunk view and store entry are untouched.
        mFragmentStore.releaseBuffer(mContext.getSessionType(), fragment.getByteBuffer());
    }

    /**
     * The view computes which ranges fall outside the allowed quality from chunkIndex on. Each
     * index in them is released from the store, then the range is recomputed and observers are
     * told of a position change.
     */
    public void restrictToQuality(final QualityLevel qualityToRestrictTo, final int chunkIndex) {
        synchronized (mMutex) {
            List<CachedContentView.EntryTuple> deletions = mDownloadedChunks.restrictToQuality(qualityToRestrictTo, chunkIndex);
            for (CachedContentView.EntryTuple range : deletions) {
                for (int index = range.getValue().lowerEndpoint(); index <= range.getValue().upperEndpoint(); ++index) {
                    deleteFragmentByChunkIndex(index, false);
                }
            }
            updatedUrisOnStateChanged();
        }

        notifyObservers(true);
    }

    @Override
    public void setLoopingMode(RendererLoopingMode loopingMode) {
        synchronized (mMutex) {
            // Null is rejected, so once set, the looping window can be replaced but not cleared
            // here.
            mLoopingMode = Preconditions.checkNotNull(loopingMode, "loopingMode");
            PlayerDLog.devf("StreamStateImpl %s set looping mode: %s", mStreamIndex.getType().name(), mLoopingMode);
        }
    }

    @Override
    public boolean shouldDownloadUri(SmoothStreamingURI uri) {
        if (uri.isInitFragment()) {
            return !mInitFragments.contains(uri);
        }

        long positionInNanos = mContext.getState().getPlayPositionInNanos();
        return mCachePolicy.shouldRetain(uri, positionInNanos, mContext);
    }

    @Override
    public void restrictToQuality(QualityLevel qualityToRestrictTo, long playPositionNanos) {
        // Rejects negative positions, then maps the position to its chunk index for the
        // index-based overload.
        Preconditions.checkNotNull(qualityToRestrictTo);
        Preconditions.checkArgument(playPositionNanos >= 0);
        final int chunkIndex = mStreamIndex.getChunkIndexFromNanos(playPositionNanos);
        restrictToQuality(qualityToRestrictTo, chunkIndex);
    }

}
