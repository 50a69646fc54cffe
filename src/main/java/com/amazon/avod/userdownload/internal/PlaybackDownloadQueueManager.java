/*
 * Builds jobs on demand from whatever the persistence holds; nothing is cached between calls. Each
 * queue call takes a fresh snapshot of all downloads, keeps those in the download or delete state
 * sets, and sorts them by queue position. Pause tokens gate the choice: any token stops downloads,
 * but only a playback-started token stops deletions. Promotion writes a new queue position back to
 * persistence, and isJobInQueue lets a running job check that it still matches what is stored.
 */
package com.amazon.avod.userdownload.internal;

import android.content.Context;

import com.amazon.avod.download.DownloadQueue;
import com.amazon.avod.download.Downloadable;
import com.amazon.avod.userdownload.PlaybackDownload;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.userdownload.reporting.PauseCause;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;
import com.google.common.primitives.Ints;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Picks the next download or deletion job among the persisted {@link PlaybackDownload}s, in queue position order.
 * Call initialize before any queue method.
 */
public class PlaybackDownloadQueueManager implements DownloadQueue<PlaybackDownloadJob> {
    /**
     * Ascending by queue position, so a smaller, even negative, position runs first. Ints.compare
     * avoids the overflow that subtracting two positions could cause.
     */
    private static final Ordering<PlaybackDownload> QUEUE_POSITION_ORDER = new Ordering<PlaybackDownload>() {
        @Override
        public int compare(final PlaybackDownload left, final PlaybackDownload right) {
            return Ints.compare(left.getQueuePosition(), right.getQueuePosition());
        }
    };

    private final PlaybackDownloadPersistence mDownloadPersistence;
    private final PauseTokenVendor mPauseTokenVendor;
    /**
     * Each queue method except promoteDownloadToFrontOfQueue calls checkInitialized on this latch,
     * so initialize must run first.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    public PlaybackDownloadQueueManager(@Nonnull final PlaybackDownloadPersistence downloadPersistence,
            @Nonnull final PauseTokenVendor pauseTokenVendor) {
        mDownloadPersistence = Preconditions.checkNotNull(downloadPersistence, "downloadPersistence");
        mPauseTokenVendor = Preconditions.checkNotNull(pauseTokenVendor, "pauseTokenVendor");
    }

    public void initialize(@Nonnull final Context context) {
        Preconditions.checkNotNull(context, "context");
        // Starts and completes the latch at once: no setup runs between them, and the context is
        // only checked for null.
        mInitializationLatch.start(30, TimeUnit.SECONDS);
        mInitializationLatch.complete();
    }

    /**
     * Nothing runs while a pause token is out; otherwise a running download stays the next job, else the first
     * queued one.
     */
    @Nonnull
    @Override
    public Optional<PlaybackDownloadJob> getNextDownload() {
        mInitializationLatch.checkInitialized();

        // The snapshot is taken before the pause check so the log can report how many jobs are
        // waiting.
        final ImmutableList<PlaybackDownload> downloadQueue = getDownloadQueueSnapshot();
        // A token of any cause blocks downloads, unlike getNextDeletion, which only honours the
        // playback-started cause.
        if (mPauseTokenVendor.hasAnyVendedTokens()) {
            DLog.logf("DWNLD DownloadQueue Paused (%s); %d pending jobs wait", mPauseTokenVendor.getVendedTokenCauses(),
                    downloadQueue.size());
            return Optional.absent();
        }

        // A running download wins over any queued one, whatever its position. With A QUEUED at
        // position 1 and B DOWNLOADING at position 5, B is returned.
        for (final PlaybackDownload download : downloadQueue) {
            if (download.getState() == UserDownloadState.DOWNLOADING) {
                return toJob(download);
            }
        }

        // Paused, waiting and errored downloads in the snapshot are skipped, so the first QUEUED
        // one by position is chosen.
        for (final PlaybackDownload download : downloadQueue) {
            if (download.getState() == UserDownloadState.QUEUED) {
                DLog.logf("DWNLD DownloadQueue Processed download queue with %d pending jobs; selected %s as next job",
                        downloadQueue.size(), download);
                return toJob(download);
            }
        }

        DLog.logf("DWNLD DownloadQueue Processed download queue with %d pending jobs; no actionable job found.",
                downloadQueue.size());
        return Optional.absent();
    }

    /**
     * The first download waiting for deletion, held back while playback has paused the queue.
     */
    @Nonnull
    @Override
    public Optional<PlaybackDownloadJob> getNextDeletion() {
        mInitializationLatch.checkInitialized();

        final ImmutableList<PlaybackDownload> deletionQueue = getQueueSnapshot(DownloadQueueFactory.DELETE_STATES.asList());
        // Other pause causes, such as a user pause, do not hold back deletions.
        if (!deletionQueue.isEmpty()
                && !mPauseTokenVendor.getVendedTokenCauses().contains(PauseCause.PLAYBACK_STARTED_PAUSE)) {
            return toJob(deletionQueue.get(0));
        }
        return Optional.absent();
    }

    /**
     * @return the downloads still to be downloaded (queued, paused, waiting, running or errored), in queue order.
     */
    @Nonnull
    public ImmutableList<PlaybackDownload> getDownloadQueueSnapshot() {
        mInitializationLatch.checkInitialized();
        return getQueueSnapshot(DownloadQueueFactory.DOWNLOAD_STATES.asList());
    }

    @Nonnull
    public PlaybackDownload promoteDownloadToFrontOfQueue(@Nonnull final PlaybackDownload downloadToPromote,
            @Nonnull final ImmutableList<PlaybackDownload> downloadQueue) {
        Preconditions.checkNotNull(downloadToPromote, "downloadToPromote");
        Preconditions.checkNotNull(downloadQueue, "downloadQueue");

        // Starting at 0 keeps the result at or below 0 and one below every position in the queue.
        // With positions 3, -2 and 5, the minimum of 0, 2, -3 and 4 is -3. An empty queue gives 0.
        int lowestQueuePosition = 0;
        for (final PlaybackDownload download : downloadQueue) {
            lowestQueuePosition = Math.min(lowestQueuePosition, download.getQueuePosition() - 1);
        }

        final PlaybackDownload modifiedDownload = PlaybackDownload.newBuilder(downloadToPromote)
                .setQueuePosition(lowestQueuePosition)
                .build();
        // The rebuilt download, not the one passed in, carries the new position, so callers must
        // use the returned value.
        mDownloadPersistence.update(modifiedDownload);
        return modifiedDownload;
    }

    /**
     * Whether the job still stands for the persisted download in its queue: same download, state and path.
     */
    public boolean isJobInQueue(@Nonnull final PlaybackDownloadJob job) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(job, "job");

        // The match relies on PlaybackDownload.equals, so a download that equals the job's
        // download is found even if its fields have changed.
        final Optional<PlaybackDownload> persisted =
                Iterables.tryFind(mDownloadPersistence.getAllDownloads(), Predicates.equalTo(job.getDownload()));
        if (!persisted.isPresent()) {
            return false;
        }

        // The comparison catches a download whose state moved since the job was made. A state in
        // neither set yields no job, so the result is false.
        final Optional<PlaybackDownloadJob> persistedJob = toJob(persisted.get());
        return persistedJob.isPresent() && persistedJob.get().isEquivalent(job);
    }

    @Nonnull
    private ImmutableList<PlaybackDownload> getQueueSnapshot(@Nonnull final ImmutableList<UserDownloadState> states) {
        final ImmutableList.Builder<PlaybackDownload> queue = ImmutableList.builder();
        for (final PlaybackDownload download : mDownloadPersistence.getAllDownloads()) {
            if (states.contains(download.getState())) {
                queue.add(download);
            }
        }
        // Only downloads whose state is in the given list are kept. The copy is sorted stably, so
        // downloads with equal positions keep the order persistence returned them in.
        return QUEUE_POSITION_ORDER.immutableSortedCopy(queue.build());
    }

    @Nonnull
    private static Optional<PlaybackDownloadJob> toJob(@Nonnull final PlaybackDownload download) {
        // Every download state, including DOWNLOADING, maps to the QUEUED downloadable state.
        // Delete states map to immediate deletion, and any other state yields no job.
        if (DownloadQueueFactory.DOWNLOAD_STATES.contains(download.getState())) {
            return Optional.of(new PlaybackDownloadJob(download, Downloadable.DownloadableState.QUEUED,
                    download.getPlaybackSessionContext()));
        }
        if (DownloadQueueFactory.DELETE_STATES.contains(download.getState())) {
            return Optional.of(new PlaybackDownloadJob(download, Downloadable.DownloadableState.DELETE_IMMEDIATELY,
                    download.getPlaybackSessionContext()));
        }
        return Optional.absent();
    }
}
