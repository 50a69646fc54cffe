/*
 * Wraps a manifest so playback code can keep one object while its content is replaced by
 * refreshes. newManifest wraps each stream of the original in a refreshable stream index, using
 * the image subclass for image streams. refresh swaps the latest manifest under the write lock and
 * pushes each new stream into the wrapper at the same position. It then re-points the video,
 * subtitle and image shortcuts, posts an event when the video stream gains periods, and releases
 * whichever manifest was not kept. Getters return values cached at construction, delegate to the
 * latest manifest, or walk the wrapper list under the read lock.
 */
package com.amazon.avod.content.smoothstream.manifest;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.QATriggerManifestSimulation;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.core.Framework;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A potentially refreshable manifest. A {@link RefreshableManifest} instance is created from a
 * raw {@link Manifest} at creation time. It will then be subsequently refreshed
 * with the contents of other {@link Manifest} instances using
 * {@link #refresh(Manifest, RefreshableManifestValidator, ContentUrl, long)}
 * .
 */
public class RefreshableManifest implements Manifest {

    /**
     * Readers take the read side through readLock/unlock, and refresh holds the write side for the
     * whole swap; unlock only ever releases the read side.
     */
    private final ReadWriteLock mLock = new ReentrantReadWriteLock();

    /**
     * Built once with one wrapper per stream of the original manifest, in the same order; refresh
     * updates the entries in place by position and never adds or removes any.
     */
    private final List<RefreshableStreamIndex> mRefreshableStreamIndices;

    /**
     * Starts as the original manifest and is replaced only inside refresh while the write lock is
     * held.
     */
    private AtomicReference<Manifest> mLatestManifest;

    /*
     * The following are cached from the original manifest at creation time.
     */
    private final int mNumStreams;
    private final boolean mIsHD;
    private final boolean mIsHdr;
    private final long mAvailabilityStartTimeMillis;
    private final TimeSpan mSuggestedFromMargin;
    private final TimeSpan mMinUpdatePeriod;

    /**
   * Stream indices by type, updated on every refresh and read from the getters.
   **/
    private final AtomicReference<StreamIndex> mVideoStreamIndex = new AtomicReference<StreamIndex>(null);
    private final AtomicReference<StreamIndex> mSubtitleStreamIndex = new AtomicReference<StreamIndex>(null);
    private final AtomicReference<StreamIndex> mImageStreamIndex = new AtomicReference<StreamIndex>(null);

    private final ContentManagementEventBus mContentManagementEventBus;

    /**
     * These three settings are read once at construction, so later configuration changes do not
     * affect an existing instance.
     */
    private final boolean mIsDebugConfigurationEnabled;
    private final QATriggerManifestSimulation mQATriggerManifestSimulation;
    private final boolean mShouldUseReadLockInRefreshableManifest;

    /**
     * Only newManifest calls this; the event bus is null-checked there rather than here.
     */
    private RefreshableManifest(@Nonnull final Manifest originalManifest,
                                @Nonnull final List<RefreshableStreamIndex> refreshableStreamIndices,
                                @Nonnull final ContentManagementEventBus contentManagementEventBus) {
        Preconditions.checkNotNull(refreshableStreamIndices, "refreshableStreamIndices");
        mRefreshableStreamIndices = refreshableStreamIndices;
        Preconditions.checkNotNull(originalManifest, "originalManifest");
        mLatestManifest = new AtomicReference<Manifest>(originalManifest);

        // Cached once from the original manifest; refresh never updates these fields, so the
        // getters for them keep the original values.
        mNumStreams = mLatestManifest.get().getNumStreams();
        mIsHD = mLatestManifest.get().isHD();
        mIsHdr = mLatestManifest.get().isHdr();
        mAvailabilityStartTimeMillis = mLatestManifest.get().getAvailabilityStartTimeMillis();
        mSuggestedFromMargin = mLatestManifest.get().getSuggestedFrontMargin();
        mMinUpdatePeriod = mLatestManifest.get().getMinimumUpdatePeriod();

        mContentManagementEventBus = contentManagementEventBus;
        mIsDebugConfigurationEnabled = Framework.isDebugConfigurationEnabled();
        mQATriggerManifestSimulation = QATriggerManifestSimulation.getInstance();
        mShouldUseReadLockInRefreshableManifest = SmoothStreamingPlaybackConfig.INSTANCE.shouldUseReadLockInRefreshableManifest();

        // Fills the per-type shortcuts before the instance is returned, so getVideoStream and the
        // others work without a refresh.
        refreshStreamIndexTypes();
    }

    /**
     * Returns the ids present in the new set but not in the old one, treating a null set as empty
     * and leaving both inputs unmodified; old {p1,p2} and new {p2,p3} give {p3}.
     */
    private static TreeSet<String> findNewPeriodEventsBasedOnManifestRefresh(final TreeSet<String> oldPeriodIds,
                                                                             final TreeSet<String> newPeriodIds) {
        final TreeSet<String> oldSet = (null == oldPeriodIds) ? new TreeSet<String>() : oldPeriodIds;
        final TreeSet<String> newSet = (null == newPeriodIds) ? new TreeSet<String>() : newPeriodIds;
        final TreeSet<String> returnGreaterThanOldSet = new TreeSet<String>(newSet);
        returnGreaterThanOldSet.removeAll(oldSet);
        return returnGreaterThanOldSet;
    }

    /**
     * The flag only decides whether this read waits for a refresh holding the write lock; the
     * AtomicReference makes the latest value visible either way.
     */
    private Manifest getLatestManifest() {
        if (mShouldUseReadLockInRefreshableManifest) {
            readLock();
            try {
                return mLatestManifest.get();
            } finally {
                unlock();
            }
        } else {
            return mLatestManifest.get();
        }
    }

    /**
   * Create a new refreshable manifest. ContentEvents from Manifest consolidator will be propagated on the given event bus.
   *
   * @param originalManifest the original manifest
   * @param contentManagementEventBus the event bus that receives ContentEvents from this instance
   */
    public static RefreshableManifest newManifest(@Nonnull final Manifest originalManifest, @Nonnull final ContentManagementEventBus contentManagementEventBus) {
        Preconditions.checkNotNull(originalManifest, "originalManifest");
        Preconditions.checkNotNull(contentManagementEventBus, "contentManagementEventBus");
        // The loop walks getStreams, so the list length follows that list; the capacity from
        // getNumStreams is only a sizing hint.
        final List<RefreshableStreamIndex> replacementList = Lists.newArrayListWithCapacity(originalManifest.getNumStreams());
        for (final StreamIndex index : originalManifest.getStreams()) {
            // Image streams get the image subclass so the object returned by getImageStream can
            // answer image-specific queries.
            replacementList.add((index.getType() == StreamType.IMAGE) ? new RefreshableImageStreamIndex(index) : new RefreshableStreamIndex(index));
        }
        return new RefreshableManifest(originalManifest, replacementList, contentManagementEventBus);
    }

    private void readLock() {
        mLock.readLock().lock();
    }

    /**
     * Checks every wrapper in list order, so when several streams share a type the last one wins;
     * a type with no stream keeps its previous value, which is null at construction.
     */
    private void refreshStreamIndexTypes() {
        for (final StreamIndex refreshableIndex : mRefreshableStreamIndices) {
            if (refreshableIndex.getType() == StreamType.VIDEO) {
                mVideoStreamIndex.set(refreshableIndex);
            }
            if (refreshableIndex.getType() == StreamType.SUBTITLES) {
                mSubtitleStreamIndex.set(refreshableIndex);
            }
            if (refreshableIndex.getType() == StreamType.IMAGE) {
                mImageStreamIndex.set(refreshableIndex);
            }
        }
    }

    /**
     * Compares the raw old and new manifests; an event is only possible when the old manifest has
     * a non-zero handle and both manifests have a video stream.
     */
    private static void triggerNewVideoPeriodEventsBasedOnManifestRefresh(final Manifest oldManifest,
                                                                          final Manifest newManifest,
                                                                          final ContentManagementEventBus contentManagementEventBus) {

        final boolean oldManifestHandleCreatedJson = oldManifest.getManifestHandle() != 0;
        final boolean oldMainVideoStreamNotNull = (null != oldManifest.getVideoStream());
        final boolean freshMainVideoStreamNotNull = (null != newManifest.getVideoStream());

        if (oldManifestHandleCreatedJson && oldMainVideoStreamNotNull && freshMainVideoStreamNotNull) {
            triggerNewVideoPeriodEventsBasedOnManifestRefresh(oldManifest.getVideoStream(), newManifest.getVideoStream(), contentManagementEventBus);
        }
    }

    private void unlock() {
        mLock.readLock().unlock();
    }

    @Nullable
    @Override
    public StreamIndex getAudioStream(@Nonnull final String fourCC, @Nullable final String language) {
        // The read lock keeps refresh from changing the wrapper list's entries during the scan.
        readLock();
        try {
            Preconditions.checkNotNull(fourCC, "fourCC");
            // Tracks both the smallest lowest-bitrate and the largest highest-bitrate matching
            // stream in one pass; the config decides which index wins. Streams with no quality
            // levels in period 0 are skipped.
            int lowestIndex = -1;
            // One pass records both the lowest and the highest bitrate match; the strict
            // comparisons mean a tie keeps the earlier stream. For example, AAC streams with
            // levels [64,128] and [96,256] give lowestIndex 0 and highestIndex 1.
            int lowestBitrate = Integer.MAX_VALUE;
            int highestIndex = -1;
            int highestBitrate = Integer.MIN_VALUE;

            // The bound is the stream count cached at construction, not the latest manifest's
            // count.
            for (int i = 0; i < getNumStreams(); i++) {
                final StreamIndex streamIndex = mRefreshableStreamIndices.get(i);
                if (streamIndex.getType() == StreamType.AUDIO) {
                    // Only period 0 is examined, and a stream matches on the fourCC of its first
                    // quality level, compared without regard to case.
                    final QualityLevel[] sortedQualityLevels = streamIndex.getSortedQualityLevels(0);
                    if (sortedQualityLevels.length > 0 && fourCC.equalsIgnoreCase(sortedQualityLevels[0].getFourCC())
                            && (language == null || language.equalsIgnoreCase(streamIndex.getLanguage()))) {
                        QualityLevel lowestQualityLevel = sortedQualityLevels[0];
                        QualityLevel highestQualityLevel = sortedQualityLevels[sortedQualityLevels.length - 1];

                        if (lowestQualityLevel.getBitrate() < lowestBitrate) {
                            lowestBitrate = lowestQualityLevel.getBitrate();
                            lowestIndex = i;
                        }
                        if (highestQualityLevel.getBitrate() > highestBitrate) {
                            highestBitrate = highestQualityLevel.getBitrate();
                            highestIndex = i;
                        }
                    }
                }
            }
            final int index;
            if (SmoothStreamingPlaybackConfig.INSTANCE.shouldSelectLowerAudioBitrates()) {
                index = lowestIndex;
            } else {
                index = highestIndex;
            }
            // If nothing matched the requested language, the search is repeated with any language;
            // that call takes the read lock again on the same thread, which the reentrant lock
            // allows, and with a null language it cannot recurse further.
            if (index < 0 && language != null) {
                return getAudioStream(fourCC, null);
            } else {
                // Returns null only when no audio stream has the codec at all.
                return index >= 0 ? mRefreshableStreamIndices.get(index) : null;
            }
        } finally {
            unlock();
        }
    }

    @Override
    public long getAvailabilityStartTimeMillis() {
        return mAvailabilityStartTimeMillis;
    }

    @Nonnull
    @Override
    public Set<String> getAvailableAudioLanguages(@Nonnull final String fourCC) {
        // Like the other delegating getters, this reads the latest manifest first and makes the
        // call after getLatestManifest has returned.
        return getLatestManifest().getAvailableAudioLanguages(fourCC);
    }

    @Nonnull
    @Override
    public Set<String> getAvailableAudioLanguagesAcrossAudioStreams() {
        return getLatestManifest().getAvailableAudioLanguagesAcrossAudioStreams();
    }

    @Nullable
    @Override
    public String getCacheBreadthForCurrentPeriod(final int presentationDurationMillis) {
        return getLatestManifest().getCacheBreadthForCurrentPeriod(presentationDurationMillis);
    }

    @Nullable
    @Override
    public String getCacheDurationForCurrentPeriod(final int presentationDurationMillis) {
        return getLatestManifest().getCacheDurationForCurrentPeriod(presentationDurationMillis);
    }

    @Nullable
    @Override
    public String getContentIdForCurrentPeriod(final int presentationDurationMillis) {
        return getLatestManifest().getContentIdForCurrentPeriod(presentationDurationMillis);
    }

    @Nullable
    @Override
    public String getContentTypeForCurrentPeriod(final int presentationDurationMillis) {
        return getLatestManifest().getContentTypeForCurrentPeriod(presentationDurationMillis);
    }

    @Nonnull
    @Override
    public TimeSpan getDuration() {
        return getLatestManifest().getDuration();
    }

    @Nullable
    @Override
    public QualityLevel getHighestVideoQualityLevel() {
        return getLatestManifest().getHighestVideoQualityLevel();
    }

    @Nullable
    @Override
    public StreamIndex getImageStream() {
        // Returns the wrapper rather than a raw stream, so the same object stays in use across
        // refreshes.
        return mImageStreamIndex.get();
    }

    @Nonnull
    @Override
    public TimeSpan getManifestEndTime() {
        return getLatestManifest().getManifestEndTime();
    }

    @Override
    public long getManifestHandle() {
        // Comes from the latest manifest; refresh checks the previous manifest's handle for
        // non-zero before posting period events.
        return getLatestManifest().getManifestHandle();
    }

    @Nonnull
    @Override
    public TimeSpan getManifestStartTime() {
        return getLatestManifest().getManifestStartTime();
    }

    @Nonnull
    @Override
    public TimeSpan getMinimumUpdatePeriod() {
        return mMinUpdatePeriod;
    }

    @Override
    public int getNumPeriods() {
        return getLatestManifest().getNumPeriods();
    }

    @Override
    public int getNumStreams() {
        // Count cached from the original manifest, also used as the loop bound in getAudioStream.
        return mNumStreams;
    }

    @Nonnull
    @Override
    public List<Long> getPeriodDurationsInMs() {
        return getLatestManifest().getPeriodDurationsInMs();
    }

    @Nullable
    @Override
    public ProtectionHeader getProtectionHeader() {
        return getLatestManifest().getProtectionHeader();
    }

    @Nonnull
    @Override
    @SuppressWarnings("unchecked")
    public List<StreamIndex> getStreams() {
        readLock();
        try {
            // The raw-type double cast is needed because a list of RefreshableStreamIndex is not a
            // List<StreamIndex>; callers receive the internal list object itself, and the lock
            // covers only reading that reference.
            return (List<StreamIndex>) (List) mRefreshableStreamIndices;
        } finally {
            unlock();
        }
    }

    @Nullable
    @Override
    public StreamIndex getSubtitleStream() {
        return mSubtitleStreamIndex.get();
    }

    @Nonnull
    @Override
    public List<StreamIndex> getSubtitleStreamList() {
        readLock();
        try {
            // Builds an immutable list of the subtitle wrappers in stream order, taken while the
            // read lock is held.
            ImmutableList.Builder<StreamIndex> streamListBuilder = ImmutableList.builder();
            for (final StreamIndex refreshableIndex : mRefreshableStreamIndices) {
                if (refreshableIndex.getType() == StreamType.SUBTITLES) {
                    streamListBuilder.add(refreshableIndex);
                }
            }
            return streamListBuilder.build();
        } finally {
            unlock();
        }
    }

    @Nonnull
    @Override
    public TimeSpan getSuggestedFrontMargin() {
        return mSuggestedFromMargin;
    }

    @Nonnull
    @Override
    public List<StreamIndex> getSupportedAudioStreams(@javax.annotation.Nullable final String language,
                                                      @Nonnull final List<String> supportedCodecs) {
        readLock();
        try {
            // The check sits inside the try so the finally block still releases the read lock if
            // it throws.
            Preconditions.checkNotNull(supportedCodecs, "supportedCodecs");
            ImmutableList.Builder<StreamIndex> listBuilder = ImmutableList.builder();
            for (final StreamIndex streamIndex : mRefreshableStreamIndices) {
                if (streamIndex.getType() == StreamType.AUDIO) {

                    final QualityLevel[] sortedQualityLevels = streamIndex.getSortedQualityLevels(0);
                    // Quality levels are sorted, hence the first one is the one with the lowest bitrate
                    if (sortedQualityLevels.length > 0 && supportedCodecs.contains(sortedQualityLevels[0].getFourCC())) {
                        if (language == null || language.equalsIgnoreCase(streamIndex.getLanguage())) {
                            listBuilder.add(streamIndex);
                        }
                    }
                }
            }

            final ImmutableList<StreamIndex> streamIndices = listBuilder.build();

            // Retry with null language
            if (streamIndices.isEmpty() && language != null) {
                // For example, a request for "fr" with no French stream returns every audio stream
                // with a supported codec, in any language.
                return getSupportedAudioStreams(null, supportedCodecs);
            } else {
                return streamIndices;
            }
        } finally {
            unlock();
        }
    }

    @Nonnull
    @Override
    public List<StreamIndex> getSupportedAudioStreamsWithFallback(@javax.annotation.Nullable String language,
                                                                  @Nonnull final String fallbackLanguage,
                                                                  @Nonnull final List<String> supportedCodecs) {
        readLock();
        try {
            // Same filter as getSupportedAudioStreams; only the handling of an empty result
            // differs.
            Preconditions.checkNotNull(supportedCodecs, "supportedCodecs");
            ImmutableList.Builder<StreamIndex> listBuilder = ImmutableList.builder();

            for (final StreamIndex streamIndex : mRefreshableStreamIndices) {
                if (streamIndex.getType() == StreamType.AUDIO) {

                    final QualityLevel[] sortedQualityLevels = streamIndex.getSortedQualityLevels(0);
                    // Quality levels are sorted, hence the first one is the one with the lowest bitrate
                    if (sortedQualityLevels.length > 0 && supportedCodecs.contains(sortedQualityLevels[0].getFourCC())) {
                        if (language == null || language.equalsIgnoreCase(streamIndex.getLanguage())) {
                            listBuilder.add(streamIndex);
                        }
                    }
                }
            }

            final ImmutableList<StreamIndex> streamIndices = listBuilder.build();

            // No language preferences set
            if (language == null) {
                return streamIndices;
            }

            // Language was fulfilled
            if (!streamIndices.isEmpty()) {
                return streamIndices;
            }

            // Language wasn't fulfilled, fallback to the default language
            if (!language.equalsIgnoreCase(fallbackLanguage)) {
                // For example, "de" requested with fallback "en" and no German stream retries with
                // "en", and that call returns all languages if English is missing too.
                PlayerDLog.logf("Live audio language %s isn't available. Fallback to %s.",
                        language,
                        fallbackLanguage);
                return getSupportedAudioStreams(fallbackLanguage, supportedCodecs);
            }

            // Default language wasn't found, fallback to no language
            return getSupportedAudioStreams(null, supportedCodecs);
        } finally {
            unlock();
        }
    }

    @Nonnull
    @Override
    public TimeSpan getTimeshiftBufferDuration() {
        return getLatestManifest().getTimeshiftBufferDuration();
    }

    @Nullable
    @Override
    public StreamIndex getVideoStream() {
        return mVideoStreamIndex.get();
    }

    @Override
    public boolean hasStitchedAds() {
        return getLatestManifest().hasStitchedAds();
    }

    @Override
    public boolean isDynamic() {
        return getLatestManifest().isDynamic();
    }

    @Override
    public boolean isEncrypted() {
        return getLatestManifest().isEncrypted();
    }

    @Override
    public boolean isHD() {
        return mIsHD;
    }

    @Override
    public boolean isHdr() {
        return mIsHdr;
    }

    @Override
    public boolean isMultiPeriod() {
        return getLatestManifest().isMultiPeriod();
    }

    /** {@inheritDoc} */
    @Override
    public boolean isPatternTemplateManifest() {
        return getLatestManifest().isPatternTemplateManifest();
    }

    public void refresh(final @Nonnull Manifest manifest,
                        final @Nullable RefreshableManifestValidator refreshableManifestValidator,
                        final @Nonnull ContentUrl contentUrl,
                        final long systemTimeMillis) throws ContentException {
        // Passes shouldRefresh as false, so a validator given here is never run.
        refresh(manifest, refreshableManifestValidator, false, contentUrl, systemTimeMillis);
    }

    /**
     * Releases the latest underlying manifest.
     */
    @Override
    public void release() {
        // Releases only the current latest manifest; refresh releases each manifest it replaces.
        readLock();
        try {
            mLatestManifest.get().release();
        } finally {
            unlock();
        }
    }

    /**
     * Updates the internal Manifest objects with the given manifest object. via the refresh
     * implementation at each level of the manifest hierarchy
     *
     * @param newManifest the new changes to apply to manifest
     * @throws ContentException if the validator rejects the new manifest
     */
    public void refresh(@Nonnull final Manifest newManifest,
                        @Nullable final RefreshableManifestValidator refreshableManifestValidator,
                        final boolean shouldRefresh,
                        @Nonnull final ContentUrl contentUrl,
                        final long systemTimeMillis) throws ContentException {
        // The arguments are checked before the write lock is taken, so a null argument throws
        // without locking.
        Preconditions.checkNotNull(newManifest, "manifest");
        Preconditions.checkNotNull(contentUrl, "currentContentUrl");

        Manifest oldManifest;

        // Holding the write lock keeps readers using readLock out until the swap, the stream
        // updates and the shortcut update are all done.
        mLock.writeLock().lock();

        oldManifest = mLatestManifest.get();

        final Manifest manifest;
        // In debug configurations QA can keep the previous manifest to simulate a stale manifest
        if (mIsDebugConfigurationEnabled && mQATriggerManifestSimulation.shouldEnableManifestStore()){
            PlayerDLog.logf("manifestToUse: Replace the actual manifest with previous manifest in order to simulate stale manifest");
            // With the simulation on, the old manifest is kept; the finally block then sees no
            // change and releases newManifest.
            manifest = oldManifest;
        } else {
            manifest = newManifest;
        }

        try {
            // Validation runs only when a validator is given, shouldRefresh is true and the
            // current manifest is dynamic; a ContentException from it skips the swap, and the
            // finally block releases newManifest.
            if (refreshableManifestValidator != null && shouldRefresh && mLatestManifest.get().isDynamic()) {
                refreshableManifestValidator.validate(mLatestManifest.get(), manifest, contentUrl, systemTimeMillis);
            }

            // Runs before the swap, comparing the current raw manifest with the incoming one.
            triggerNewVideoPeriodEventsBasedOnManifestRefresh(mLatestManifest.get(), manifest, mContentManagementEventBus);

            mLatestManifest.set(manifest);

            // Streams are paired by position and the loop stops at the shorter of the two counts;
            // for example, 3 wrappers and a new manifest with 4 streams refresh the first 3 and
            // ignore the fourth.
            for (int i = 0; i < mLatestManifest.get().getNumStreams() && i < mRefreshableStreamIndices.size(); i++) {
                mRefreshableStreamIndices.get(i).refresh(mLatestManifest.get().getStreams().get(i));
            }

            // Runs after the wrappers are refreshed, so the shortcuts point at wrappers of the
            // current types.
            refreshStreamIndexTypes();
        } finally {
            // A reference comparison decides which manifest to release: the replaced one if the
            // swap happened, otherwise the unused new one, including after an exception.
            if (mLatestManifest.get() != oldManifest) {
                oldManifest.release();
            } else {
                // The new manifest was not taken into use, so it is released instead
                newManifest.release();
            }

            mLock.writeLock().unlock();
        }
    }

    /**
     * This method will look for extra content periods in the new manifest and trigger a content event
     * on the contentManagementEventBus
     *
     * @param oldIndex the video stream index before the refresh
     * @param newIndex the video stream index after the refresh
     * @param contentManagementEventBus the event bus that receives the new period event
     */
    @VisibleForTesting
    public static void triggerNewVideoPeriodEventsBasedOnManifestRefresh(final StreamIndex oldIndex,
                                                                         final StreamIndex newIndex,
                                                                         final ContentManagementEventBus contentManagementEventBus) {
        Preconditions.checkNotNull(contentManagementEventBus, "contentManagementEventBus");
        Preconditions.checkNotNull(oldIndex, "oldIndex");
        Preconditions.checkNotNull(newIndex, "newIndex");
        Preconditions.checkNotNull(oldIndex.getType(), "oldIndex.getType()");
        Preconditions.checkNotNull(newIndex.getType(), "newIndex.getType()");

        Preconditions.checkState(oldIndex.getType().equals(StreamType.VIDEO), "we only test on video indexes");
        Preconditions.checkState(newIndex.getType().equals(StreamType.VIDEO), "we only test on video indexes");

        // Copying into TreeSets sorts the ids, so first() below gives the smallest new id in
        // string order.
        final TreeSet<String> oldPeriodIds = new TreeSet<String>(RefreshableManifestValidator.getPeriodIds(oldIndex));
        final TreeSet<String> newPeriodIds = new TreeSet<String>(RefreshableManifestValidator.getPeriodIds(newIndex));

        // Verify types/languages are not changing
        if (oldIndex.getType() != null && newIndex.getType() != null) {
            Preconditions.checkState(oldIndex.getType().equals(newIndex.getType()));
        }
        // Languages are compared only when both are non-null, so a missing language on either side
        // is accepted.
        if (oldIndex.getLanguage() != null && newIndex.getLanguage() != null) {
            Preconditions.checkState(oldIndex.getLanguage().equals(newIndex.getLanguage()));
        }

        final TreeSet<String> returnGreaterThanOldSet = findNewPeriodEventsBasedOnManifestRefresh(oldPeriodIds, newPeriodIds);

        if (!returnGreaterThanOldSet.isEmpty()) {
            // At most one event is posted per refresh, for the smallest new id in string order;
            // new ids {"10","9"} post "10".
            final String periodId = returnGreaterThanOldSet.first();
            final ManifestRefreshFoundNewPeriodEvent contentEvent = new ManifestRefreshFoundNewPeriodEvent(periodId, newIndex.getType(), newIndex.getLanguage());
            contentManagementEventBus.postEvent(contentEvent);
        }
    }
}
