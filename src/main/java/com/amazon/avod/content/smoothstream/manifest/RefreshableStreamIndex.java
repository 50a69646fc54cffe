/*
 * Wraps one stream index behind a read-write lock so that a manifest refresh can swap it while
 * other threads read it. Every StreamIndex call takes the read lock, forwards to
 * mLatestStreamIndex and releases the lock in a finally block, so a call that throws still frees
 * the lock. refresh takes the write lock, which waits until every forwarded call in flight has
 * returned and holds back new calls until the reference is replaced. Separate calls are not atomic
 * together: a refresh may fall between two of them, so a caller that needs several answers from
 * one index should take getCurrent once and query that.
 */
package com.amazon.avod.content.smoothstream.manifest;

import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.VideoResolution;
import com.google.common.base.Preconditions;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Nonnull;

/**
 * A potentially refreshable stream index. It hands every call on to the latest {@link StreamIndex}; a refresh of its
 * {@link RefreshableManifest} replaces that delegate with the matching stream of the new {@link Manifest}.
 */
public class RefreshableStreamIndex implements StreamIndex, Refreshable<StreamIndex> {

    /**
     * Shared by the readers and refresh. Many forwarded calls may hold the read side at once,
     * while the write side is exclusive. Its locking also makes the new reference visible to later
     * readers, even though the field is not volatile.
     */
    private final ReadWriteLock mLock = new ReentrantReadWriteLock();

    /**
     * The delegate that answers every call. It is never null, because both the constructor and
     * refresh reject null. A subclass that touches it directly should do so between readLock and
     * unlock, so that a refresh cannot replace it in the middle of a read.
     */
    protected StreamIndex mLatestStreamIndex;

    /**
     * Creates a refreshable StreamIndex.
     *
     * @param originalStreamIndex the original stream index
     */
    public RefreshableStreamIndex(@Nonnull final StreamIndex originalStreamIndex) {
        // Rejects a null index up front with a NullPointerException naming originalStreamIndex, so
        // that every forwarded call can dereference the field without a check.
        mLatestStreamIndex = Preconditions.checkNotNull(originalStreamIndex, "originalStreamIndex");
    }

    /**
     * Takes only the read side. Each call must be paired with unlock in a finally block, as every
     * method here does, or refresh would block forever. A subclass can hold it across several
     * delegate calls so that they all run against one index.
     */
    protected void readLock() {
        mLock.readLock().lock();
    }

    /**
     * Releases the read side only, so it matches readLock and must not follow a write-lock
     * acquisition.
     */
    protected void unlock() {
        mLock.readLock().unlock();
    }

    /**
     * Called when the owning manifest refreshes. A thread that holds the read lock must not call
     * this: ReentrantReadWriteLock does not upgrade a read lock to a write lock, so the call would
     * wait on itself.
     */
    @Override
    public void refresh(@Nonnull final StreamIndex streamIndex) {
        // Checked before locking, so a null argument throws without blocking and leaves the
        // current delegate in place.
        Preconditions.checkNotNull(streamIndex, "streamIndex");
        // Blocks until all in-flight forwarded calls release their read locks. For example, if
        // another thread is inside getNumChunks on the old index, that call finishes against the
        // old index before the swap happens.
        mLock.writeLock().lock();
        try {
            mLatestStreamIndex = streamIndex;
        } finally {
            mLock.writeLock().unlock();
        }
    }

    /**
     * Returns the delegate as it is at this instant; the lock only guards the read of the field,
     * so the returned index can be replaced right afterwards. Calling getNumChunks() and then
     * getUrl(...) on this wrapper may reach two different indices if a refresh falls between them,
     * whereas calling both on one getCurrent() result cannot.
     */
    @Override
    public StreamIndex getCurrent() {
        readLock();
        try {
            return mLatestStreamIndex;
        } finally {
            unlock();
        }
    }

    /**
     * This and every forwarder below follow one pattern: take the read lock, call the delegate,
     * then unlock in finally. The delegate's answer, or its exception, passes through unchanged.
     */
    @Override
    public StreamType getType() {
        readLock();
        try {
            return mLatestStreamIndex.getType();
        } finally {
            unlock();
        }
    }

    @Override
    public boolean isAudio() {
        readLock();
        try {
            return mLatestStreamIndex.isAudio();
        } finally {
            unlock();
        }
    }

    @Override
    public boolean isVideo() {
        readLock();
        try {
            return mLatestStreamIndex.isVideo();
        } finally {
            unlock();
        }
    }

    @Override
    public boolean isHdr() {
        readLock();
        try {
            return mLatestStreamIndex.isHdr();
        } finally {
            unlock();
        }
    }

    @Override
    public int getIndex() {
        readLock();
        try {
            return mLatestStreamIndex.getIndex();
        } finally {
            unlock();
        }
    }

    @Override
    public String getFourCC() {
        readLock();
        try {
            return mLatestStreamIndex.getFourCC();
        } finally {
            unlock();
        }
    }

    @Override
    public String getLanguage() {
        readLock();
        try {
            return mLatestStreamIndex.getLanguage();
        } finally {
            unlock();
        }
    }

    @Override
    public String getLabel(final int periodIndex) {
        readLock();
        try {
            return mLatestStreamIndex.getLabel(periodIndex);
        } finally {
            unlock();
        }
    }

    @Override
    public String getAudioTrackId(final int periodIndex) {
        readLock();
        try {
            return mLatestStreamIndex.getAudioTrackId(periodIndex);
        } finally {
            unlock();
        }
    }

    @Override
    public String getRefPeriodAudioTrackId() {
        readLock();
        try {
            return mLatestStreamIndex.getRefPeriodAudioTrackId();
        } finally {
            unlock();
        }
    }

    /**
     * The presentation time is passed straight through, and any period lookup happens in the
     * delegate. The interface's default returns null for a stream without periods.
     */
    @Override
    public String getPeriodIdWithTimestampNanos(final long presentationTimeNanos) {
        readLock();
        try {
            return mLatestStreamIndex.getPeriodIdWithTimestampNanos(presentationTimeNanos);
        } finally {
            unlock();
        }
    }

    @Override
    public AudioFormat getAudioFormat() {
        readLock();
        try {
            return mLatestStreamIndex.getAudioFormat();
        } finally {
            unlock();
        }
    }

    @Override
    public String getRepresentationId() {
        readLock();
        try {
            return mLatestStreamIndex.getRepresentationId();
        } finally {
            unlock();
        }
    }

    @Override
    public String getSubtitleType(final int periodIndex) {
        readLock();
        try {
            return mLatestStreamIndex.getSubtitleType(periodIndex);
        } finally {
            unlock();
        }
    }

    @Override
    public String getSubtitleSubType(final int periodIndex) {
        readLock();
        try {
            return mLatestStreamIndex.getSubtitleSubType(periodIndex);
        } finally {
            unlock();
        }
    }

    @Override
    public CacheSupplementalProperties getSupplementalProperties(final int periodIndex) {
        readLock();
        try {
            return mLatestStreamIndex.getSupplementalProperties(periodIndex);
        } finally {
            unlock();
        }
    }

    /**
     * Returns whatever array the delegate returns; the wrapper makes no copy of its own.
     */
    @Override
    public byte[] getDefaultKeyId() {
        readLock();
        try {
            return mLatestStreamIndex.getDefaultKeyId();
        } finally {
            unlock();
        }
    }

    @Override
    public double getDisplayAspectRatio(final int periodIndex) {
        readLock();
        try {
            return mLatestStreamIndex.getDisplayAspectRatio(periodIndex);
        } finally {
            unlock();
        }
    }

    @Override
    public float getMaxFrameRate() {
        readLock();
        try {
            return mLatestStreamIndex.getMaxFrameRate();
        } finally {
            unlock();
        }
    }

    @Override
    public int getMaxWidth() {
        readLock();
        try {
            return mLatestStreamIndex.getMaxWidth();
        } finally {
            unlock();
        }
    }

    @Override
    public int getMaxHeight() {
        readLock();
        try {
            return mLatestStreamIndex.getMaxHeight();
        } finally {
            unlock();
        }
    }

    @Override
    public boolean hasSingleTrackAudioAuxCard() {
        readLock();
        try {
            return mLatestStreamIndex.hasSingleTrackAudioAuxCard();
        } finally {
            unlock();
        }
    }

    @Override
    public boolean requiresInitFragments() {
        readLock();
        try {
            return mLatestStreamIndex.requiresInitFragments();
        } finally {
            unlock();
        }
    }

    /**
     * Read anew on each call, so a handle cached before a refresh may not match the current
     * delegate's handle.
     */
    @Override
    public long getStreamHandle() {
        readLock();
        try {
            return mLatestStreamIndex.getStreamHandle();
        } finally {
            unlock();
        }
    }

    @Override
    public int getPeriodIndex(final int configPeriodIndex) {
        readLock();
        try {
            return mLatestStreamIndex.getPeriodIndex(configPeriodIndex);
        } finally {
            unlock();
        }
    }

    /**
     * The returned array comes from the index that is current at the call. After a refresh, levels
     * held from it may belong to the old manifest; getQualityLevel(int, QualityLevel) maps such a
     * level onto the current index.
     */
    @Override
    public QualityLevel[] getSortedQualityLevels(final int periodIndex) {
        readLock();
        try {
            return mLatestStreamIndex.getSortedQualityLevels(periodIndex);
        } finally {
            unlock();
        }
    }

    @Override
    public QualityLevel[] getAllSortedQualityLevels() {
        readLock();
        try {
            return mLatestStreamIndex.getAllSortedQualityLevels();
        } finally {
            unlock();
        }
    }

    @Override
    public QualityLevel getQualityLevel(final int periodIndex, final int qualityIndex) {
        readLock();
        try {
            return mLatestStreamIndex.getQualityLevel(periodIndex, qualityIndex);
        } finally {
            unlock();
        }
    }

    /**
     * Lets a caller that holds a quality level from before a refresh find the matching level in
     * the current delegate's period.
     */
    @Override
    public QualityLevel getQualityLevel(final int periodIndex, final QualityLevel quality) {
        readLock();
        try {
            return mLatestStreamIndex.getQualityLevel(periodIndex, quality);
        } finally {
            unlock();
        }
    }

    @Override
    public QualityLevel getClosestQualityLevel(final int periodIndex, final int targetBitrate) {
        readLock();
        try {
            return mLatestStreamIndex.getClosestQualityLevel(periodIndex, targetBitrate);
        } finally {
            unlock();
        }
    }

    @Override
    public QualityLevel getQualityLevelGreaterThanEqual(final int periodIndex, final int targetBitrate) {
        readLock();
        try {
            return mLatestStreamIndex.getQualityLevelGreaterThanEqual(periodIndex, targetBitrate);
        } finally {
            unlock();
        }
    }

    @Override
    public QualityLevel getQualityLevelLessThanEqual(final int periodIndex, final int targetBitrate) {
        readLock();
        try {
            return mLatestStreamIndex.getQualityLevelLessThanEqual(periodIndex, targetBitrate);
        } finally {
            unlock();
        }
    }

    @Override
    public VideoQualityLevel getClosestQualityLevelWithResolutionCap(final int periodIndex, final int targetBitrate, final VideoResolution maxResolution) {
        readLock();
        try {
            return mLatestStreamIndex.getClosestQualityLevelWithResolutionCap(periodIndex, targetBitrate, maxResolution);
        } finally {
            unlock();
        }
    }

    @Override
    public double getChunkQualityScore(final QualityLevel quality, final int chunkIndex) {
        readLock();
        try {
            return mLatestStreamIndex.getChunkQualityScore(quality, chunkIndex);
        } finally {
            unlock();
        }
    }

    @Override
    public int getNumChunks() {
        readLock();
        try {
            return mLatestStreamIndex.getNumChunks();
        } finally {
            unlock();
        }
    }

    /**
     * Chunk indices are resolved by whichever index is current. An index obtained here before a
     * refresh is therefore read against the new index's chunks afterwards.
     */
    @Override
    public int getChunkIndexFromNanos(final long timeInNanos) {
        readLock();
        try {
            return mLatestStreamIndex.getChunkIndexFromNanos(timeInNanos);
        } finally {
            unlock();
        }
    }

    @Override
    public long getChunkTimeInNanos(final int chunkIndex) {
        readLock();
        try {
            return mLatestStreamIndex.getChunkTimeInNanos(chunkIndex);
        } finally {
            unlock();
        }
    }

    @Override
    public long getChunkTimeOffsetInNanos(final int chunkIndex) {
        readLock();
        try {
            return mLatestStreamIndex.getChunkTimeOffsetInNanos(chunkIndex);
        } finally {
            unlock();
        }
    }

    @Override
    public long getChunkTimestamp(final int chunkIndex) {
        readLock();
        try {
            return mLatestStreamIndex.getChunkTimestamp(chunkIndex);
        } finally {
            unlock();
        }
    }

    @Override
    public long getChunkDurationInNanos(final int chunkIndex) {
        readLock();
        try {
            return mLatestStreamIndex.getChunkDurationInNanos(chunkIndex);
        } finally {
            unlock();
        }
    }

    @Override
    public long getChunksDurationInNanos(final int startChunkIndex, final int endChunkIndex) {
        readLock();
        try {
            return mLatestStreamIndex.getChunksDurationInNanos(startChunkIndex, endChunkIndex);
        } finally {
            unlock();
        }
    }

    /**
     * The expected size comes from the current delegate. A quality level taken from an older index
     * is passed as is, without being mapped through getQualityLevel first.
     */
    @Override
    public long getExpectedChunkSizeInBytes(final QualityLevel quality, final int chunkIndex) {
        readLock();
        try {
            return mLatestStreamIndex.getExpectedChunkSizeInBytes(quality, chunkIndex);
        } finally {
            unlock();
        }
    }

    @Override
    public long getExpectedInitChunkSizeInBytes(final QualityLevel quality) {
        readLock();
        try {
            return mLatestStreamIndex.getExpectedInitChunkSizeInBytes(quality);
        } finally {
            unlock();
        }
    }

    @Override
    public boolean isLastDownloadableChunk(final int chunkIndex) {
        readLock();
        try {
            return mLatestStreamIndex.isLastDownloadableChunk(chunkIndex);
        } finally {
            unlock();
        }
    }

    @Override
    public boolean isLastPlayableChunk(final int chunkIndex) {
        readLock();
        try {
            return mLatestStreamIndex.isLastPlayableChunk(chunkIndex);
        } finally {
            unlock();
        }
    }

    @Override
    public boolean isOutOfWindow(final int chunkIndex) {
        readLock();
        try {
            return mLatestStreamIndex.isOutOfWindow(chunkIndex);
        } finally {
            unlock();
        }
    }

    /**
     * The wrapper stores no url. The caller's manifestUrl, quality and chunk index are handed to
     * the current delegate, which builds the result.
     */
    @Override
    public String getUrl(final String manifestUrl, final QualityLevel quality, final int chunkIndex) {
        readLock();
        try {
            return mLatestStreamIndex.getUrl(manifestUrl, quality, chunkIndex);
        } finally {
            unlock();
        }
    }

    @Override
    public String getInitUrl(final String manifestUrl, final QualityLevel qualityLevel, final int periodIndex) {
        readLock();
        try {
            return mLatestStreamIndex.getInitUrl(manifestUrl, qualityLevel, periodIndex);
        } finally {
            unlock();
        }
    }

    @Override
    public Map<String, String> getHeaders(final QualityLevel quality, final int chunkIndex) {
        readLock();
        try {
            return mLatestStreamIndex.getHeaders(quality, chunkIndex);
        } finally {
            unlock();
        }
    }

    @Override
    public Map<String, String> getInitHeaders(final QualityLevel quality) {
        readLock();
        try {
            return mLatestStreamIndex.getInitHeaders(quality);
        } finally {
            unlock();
        }
    }

    /**
     * Read from the delegate on every call, so after a refresh the value can differ from an
     * earlier answer.
     */
    @Override
    public long getStreamDurationInNanos() {
        readLock();
        try {
            return mLatestStreamIndex.getStreamDurationInNanos();
        } finally {
            unlock();
        }
    }

    @Override
    public long getStreamStartTimestampNanos() {
        readLock();
        try {
            return mLatestStreamIndex.getStreamStartTimestampNanos();
        } finally {
            unlock();
        }
    }

    @Override
    public long getStreamEndTimestampNanos() {
        readLock();
        try {
            return mLatestStreamIndex.getStreamEndTimestampNanos();
        } finally {
            unlock();
        }
    }

    @Override
    public long getEncodeTimeMillis(final long timeMillis) {
        readLock();
        try {
            return mLatestStreamIndex.getEncodeTimeMillis(timeMillis);
        } finally {
            unlock();
        }
    }

    @Override
    public long getMediaTimeFromEncodeTimeMillis(final long encodeTimeMillis) {
        readLock();
        try {
            return mLatestStreamIndex.getMediaTimeFromEncodeTimeMillis(encodeTimeMillis);
        } finally {
            unlock();
        }
    }

    @Override
    public long getPeriodStartTimeMillis(final long segmentTimeInMillis) {
        readLock();
        try {
            return mLatestStreamIndex.getPeriodStartTimeMillis(segmentTimeInMillis);
        } finally {
            unlock();
        }
    }

    @Override
    public long getPresentationTimeOffsetMillis(final long segmentTime) {
        readLock();
        try {
            return mLatestStreamIndex.getPresentationTimeOffsetMillis(segmentTime);
        } finally {
            unlock();
        }
    }

    /**
     * Serializes the current delegate only; nothing about the wrapper itself is added.
     */
    @Override
    public JSONObject toJson() {
        readLock();
        try {
            return mLatestStreamIndex.toJson();
        } finally {
            unlock();
        }
    }

    /**
     * Forwarded under the read lock like a query. Only the current delegate is released: refresh
     * hands off the old index without calling release on it.
     */
    @Override
    public void release() {
        readLock();
        try {
            mLatestStreamIndex.release();
        } finally {
            unlock();
        }
    }

    /**
     * Takes and drops the read lock inside getCurrent, then formats the returned index outside the
     * lock, so the text describes the delegate of that moment.
     */
    @Override
    public String toString() {
        return getCurrent().toString();
    }
}
