/*
 * Only the unbroken run of chunks from chunk 0 is stored, as its last index together with the
 * stream's chunk count. Rebuilding reads that back and marks chunks 0 to that index as held at the
 * default quality, or starts empty when the count no longer matches the manifest. initialize must
 * be called before rebuildFromCheckpoint and checkpoint, which are synchronized and share the
 * chunk counter. The file itself is written later on the executor, and init fragments are never
 * stored.
 */
package com.amazon.avod.content.smoothstream.streamstate.checkpointpolicy;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.downloading.progressive.SerializableStreamStatus;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.smoothstream.quality.defaults.DefaultQualityConfiguration;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.content.smoothstream.storage.singlefile.SingleFileStoreUtils;
import com.amazon.avod.content.smoothstream.streamstate.CachedContentView;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Range;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nonnull;

/**
 * For downloads: keeps how far a stream's download got in its stat file in the content store (a
 * {@link SerializableStreamStatus}: the stream's chunk count and the last chunk downloaded from the start on),
 * written every few chunks on the executor, so a resumed download starts after it. Single-file downloads
 * write the same stat file.
 */
public class StatFileCheckpointPolicy implements CheckpointPolicy {
    /**
     * Used when the asset id returned for the stream index is null or empty.
     */
    private static final String DEFAULT_STAT_FILE_NAME = "stream";

    private final SmoothStreamingContentStore mContentStore;
    private final ExecutorService mExecutor;
    private final DefaultQualityConfiguration mDefaultQualityConfiguration;
    /**
     * The default of 1 writes on every checkpoint call.
     */
    private int mCheckpointModulus = 1;
    /**
     * Counts checkpoint calls since the last write attempt, and is reset when it reaches the
     * modulus or the stream's last chunk arrives.
     */
    private int mChunksSinceCheckpoint;
    private ContentSessionContext mContext;
    private StreamIndex mStreamIndex;

    public StatFileCheckpointPolicy(@Nonnull final SmoothStreamingContentStore contentStore,
            @Nonnull final ExecutorService executor,
            @Nonnull final DefaultQualityConfiguration defaultQualityConfiguration) {
        mContentStore = Preconditions.checkNotNull(contentStore, "contentStore");
        mExecutor = Preconditions.checkNotNull(executor, "executor");
        mDefaultQualityConfiguration = Preconditions.checkNotNull(defaultQualityConfiguration, "defaultQualityConfiguration");
    }

    /**
     * @param checkpointModulus the stat file is written once every that many downloaded chunks (at least one)
     */
    public void setCheckpointModulus(final int checkpointModulus) {
        // For example, 0 or -3 both become 1.
        mCheckpointModulus = Math.max(1, checkpointModulus);
    }

    /**
     * Without this call, the checks in rebuildFromCheckpoint and checkpoint throw
     * IllegalStateException.
     */
    public void initialize(@Nonnull final ContentSessionContext context, @Nonnull final StreamIndex streamIndex) {
        mContext = Preconditions.checkNotNull(context, "context");
        mStreamIndex = Preconditions.checkNotNull(streamIndex, "streamIndex");
    }

    @Override
    @Nonnull
    public synchronized CachedContentView rebuildFromCheckpoint(@Nonnull final StreamType streamType) {
        checkInitialized();
        final CachedContentView contentView = new CachedContentView();
        final String statFileName = getStatFileName();
        // No stat file means nothing was kept, so the download starts from chunk 0.
        if (!mContentStore.isStatFileAvailable(mContext, mStreamIndex, statFileName)) {
            return contentView;
        }
        try {
            final ByteBuffer statFile = mContentStore.loadStatFile(mContext, mStreamIndex, statFileName);
            final SerializableStreamStatus status = SerializableStreamStatus.deserialize(statFile);
            // A chunk count that differs from the manifest means the index is not the one the file
            // was written for. A negative last index would also make Range.closed(0, index)
            // invalid.
            if (status.getNumberOfChunks() != mStreamIndex.getNumChunks() || status.getLastDownloadedChunkIndex() < 0) {
                PlayerDLog.warnf("Stat file of %s stream does not fit its manifest (%s); downloading it again", streamType, status);
                return contentView;
            }
            final QualityLevel quality = mDefaultQualityConfiguration.getDefaultQualityLevel(mContext, mStreamIndex);
            // For example, a stored last index of 41 marks chunks 0 to 41 (42 chunks) as held.
            contentView.addRange(Range.closed(0, status.getLastDownloadedChunkIndex()), quality);
        } catch (final ContentException | IllegalArgumentException e) {
            // An unreadable or malformed file is treated like no file, and the empty view is
            // returned.
            PlayerDLog.warnf("Could not read the stat file of %s stream: %s", streamType, e);
        }
        return contentView;
    }

    @Override
    @Nonnull
    public Set<SmoothStreamingURI> rebuildInitFragmentsFromCheckpoint(@Nonnull final StreamType streamType) {
        return new HashSet<>();
    }

    @Override
    public synchronized void checkpoint(@Nonnull final StreamType streamType, @Nonnull final CachedContentView downloadedChunks,
            @Nonnull final SmoothStreamingURI lastDownloadedUri) {
        checkInitialized();
        mChunksSinceCheckpoint++;
        final boolean isLastChunk = lastDownloadedUri.getChunkIndex() == mStreamIndex.getNumChunks() - 1;
        // For example, with a modulus of 5, calls 1 to 4 return here and the fifth goes on. The
        // chunk at index numChunks - 1 always goes on, so the end of the download is recorded.
        if (mChunksSinceCheckpoint < mCheckpointModulus && !isLastChunk) {
            return;
        }
        // The counter is reset even if nothing is written below, so the next write waits a full
        // modulus.
        mChunksSinceCheckpoint = 0;
        // The file can only describe a run that starts at chunk 0, so without chunk 0 there is
        // nothing to record.
        if (!downloadedChunks.contains(0)) {
            return;
        }
        final Range<Integer> fromStart = downloadedChunks.getContainingRangeIgnoringQuality(0);
        // The status is serialized now, under the lock, so the task writes this call's values
        // whatever later calls do.
        final byte[] status = new SerializableStreamStatus(mStreamIndex.getNumChunks(), fromStart.upperEndpoint()).serialize();
        // The fields are copied to locals so the task uses this call's context and index even if
        // initialize is called again before it runs.
        final ContentSessionContext context = mContext;
        final StreamIndex streamIndex = mStreamIndex;
        final String statFileName = getStatFileName();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    mContentStore.storeStatFile(context, streamIndex, new ByteArrayInputStream(status), status.length,
                            statFileName);
                } catch (final ContentException e) {
                    // A failed write is only logged; the download goes on and a later checkpoint
                    // tries again.
                    PlayerDLog.warnf("(non-fatal) Failed to checkpoint %s stream: %s", streamType, e);
                }
            }
        });
    }

    @Override
    public void checkpointInitFragments(@Nonnull final StreamType streamType,
            @Nonnull final Set<SmoothStreamingURI> initFragments) {
        // Init fragments are small and downloaded again when a download resumes.
    }

    @Nonnull
    private String getStatFileName() {
        // Reading and writing both take the name from here, so it must stay the same across
        // sessions of one download.
        final String assetId = SingleFileStoreUtils.getAssetId(mStreamIndex, 0);
        return Strings.isNullOrEmpty(assetId) ? DEFAULT_STAT_FILE_NAME : assetId;
    }

    private void checkInitialized() {
        Preconditions.checkState(mContext != null && mStreamIndex != null, "initialize must come first");
    }
}
