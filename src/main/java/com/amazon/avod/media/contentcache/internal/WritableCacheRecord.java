/*
 * Holds the mutable state of one cached title's download and implements CacheRecord over it: the
 * VideoSpecification, session context, request sources, timestamps, manifest URLs, downloadable
 * state, cache level and priority, and licensing data. The cached span runs from the
 * specification's start time to start plus duration, and mLastCachedTime marks how far caching has
 * reached inside it. coversTimestamp and getCacheState both derive their answers from that span.
 * getSessionType chooses between the live and regular cache partitions, and getStoragePath builds
 * its directory from that choice. The setters only assign fields, except three: setEndTime,
 * setCacheLevel and setSpecification check their input first.
 */
package com.amazon.avod.media.contentcache.internal;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.DownloadStoreType;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.download.Downloadable;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.contentcache.CacheRecord;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.userdownload.PVDownloadsPlayerShim;
import com.amazon.video.sdk.content.CacheLevel;
import com.amazon.video.sdk.content.CachePriority;
import com.amazon.video.sdk.player.PlaybackEnvelope;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Range;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class WritableCacheRecord implements CacheRecord {
    /**
     * Work Queue Priority.
     */
    private int mPriority;

    /**
     * VideoSpecification of this record.
     */
    private VideoSpecification mSpecification;

    /**
     * Context provided when the content session was created.
     */
    private Map<String, String> mSessionContext;

    /**
     * Source from which the creating content session was served.
     */
    private String mInitialSource;

    /**
     * Source from which the latest content session request was served.
     */
    private String mLatestSource;

    /**
     * All sources that have been passed to this downloadable.
     */
    private Set<String> mAllSources = new HashSet<>();

    /**
     * When the creating content session was requested.
     */
    private TimeSpan mRequestSubmittedTime;

    /**
     * Last media timestamp for which data has been cached.
     */
    private TimeSpan mLastCachedTime;

    /**
     * The last time at which this content was downloaded.
     */
    private Date mDownloadTime;

    /**
     * Last time that a PlaybackSession was requested for this content.
     */
    private Date mLastAccessedTime;

    /**
     * Manifest Urls that can be used to access this data.
     */
    private AudioVideoUrls mAudioVideoUrls;

    /**
     * Current state of the Downloadable associated with this content Session.
     */
    private Downloadable.DownloadableState mState;

    /**
     * Whether this record is deferrable.
     */
    private boolean mIsDeferrable;

    /**
     * CacheLevel used when this session was created.
     */
    private CacheLevel mCacheLevel = CacheLevel.MAX;

    /**
     * File size in KB.
     */
    private long mFilesizeKb;

    /**
     * Offline key Id
     */
    private String mOfflineKeyId;

    /**  Number of download attempts */
    private int mAttempts;

    /**
     * Used only by toString, to format mDownloadTime and mLastAccessedTime.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

    private boolean mIsLicensable;

    private CachePriority mCachePriority;

    private String mHeuristicProfile;

    private String mCorrelationId;

    private PlaybackEnvelope mPlaybackEnvelope;

    /**
     * Create a new WritableCacheRecord.
     *
     * @param videoSpecification The VideoSpecification key
     * @param sessionContext Initial session context (of the session which is creating this Downloadable).
     */
    public WritableCacheRecord(final VideoSpecification videoSpecification, final Map<String, String> sessionContext)
    {
        // mSpecification must be assigned before setEndTime runs, because setEndTime reads the
        // specification's start time. A null specification throws NullPointerException on the next
        // line.
        mSpecification = videoSpecification;
        mSessionContext = sessionContext;
        // Passing the start time meets setEndTime's precondition, so a new record reports
        // NOT_STARTED from getCacheState.
        this.setEndTime(videoSpecification.getStartTime());
    }

    /**
     * Registers a new source to be tracked for this request.
     *
     * @param source Data source to track
     */
    public void addSource(final String source) {
        // Duplicates are ignored by the Set. After setAllSources, the source goes into the
        // caller-supplied set, because that set has replaced the original.
        mAllSources.add(source);
    }

    @Override
    public boolean beginsAtTimestamp(final TimeSpan timeStamp) {
        // Compares the getTotalSeconds values rather than the TimeSpan objects themselves.
        return this.getSpecification().getStartTime().getTotalSeconds() == timeStamp.getTotalSeconds();
    }

    @Override
    public boolean coversTimestamp(final TimeSpan timeStamp) {
        final TimeSpan startTime = this.getSpecification().getStartTime();
        // The span is half-open. With start 10s and duration 30s, timestamps 10s and 39s are
        // covered but 40s is not. A zero duration gives an empty range that covers nothing.
        // Guava's Range.closedOpen throws IllegalArgumentException if start plus duration falls
        // before the start.
        return Range.closedOpen(startTime, TimeSpan.add(startTime, this.getSpecification().getDuration())) //CHECKSTYLE IGNORE OperatorWrapCheck
          .contains(timeStamp);
    }

    @Override
    public Set<String> getAllSources() {
        // Returns the backing set itself, so callers that modify it change this record.
        return mAllSources;
    }

    @Override
    public AudioVideoUrls getAudioVideoUrls() {
        return mAudioVideoUrls;
    }

    @Override
    public CacheLevel getCacheLevel() {
        return mCacheLevel;
    }

    @Override
    public CachePriority getCachePriority() {
        return mCachePriority;
    }

    @Override
    public RecordState getCacheState() {
        final TimeSpan startTime = this.getSpecification().getStartTime();
        final TimeSpan endTime = TimeSpan.add(startTime, this.getSpecification().getDuration());
        // The start time is used as a fallback so that an unset last cached time reads as nothing
        // cached. After construction, setEndTime has already filled this field.
        final TimeSpan lastCachedTime = MoreObjects.firstNonNull(mLastCachedTime, startTime);

        // Example with start 0s and duration 60s: a last cached time of 60s gives FULLY_CACHED,
        // 30s gives IN_PROGRESS, and 0s gives NOT_STARTED. A zero duration makes the end equal the
        // start, so the record always reports FULLY_CACHED.
        if (lastCachedTime.greaterThanEquals(endTime)) {
            // All content up to the specified end date has been cached.
            return RecordState.FULLY_CACHED;
        } else if (lastCachedTime.greaterThan(startTime)) {
            // Some, but not all, content up to the specified end date has been cached.
            return RecordState.IN_PROGRESS;
        } else {
            // Nothing has been cached yet.
            return RecordState.NOT_STARTED;
        }
    }

    @Override
    public String getCorrelationId() {
        return mCorrelationId;
    }

    @Override
    public DownloadStoreType getDownloadStoreType() {
        // Every record of this class reports the fragmented store type.
        return DownloadStoreType.FRAGMENTED;
    }

    @Override
    public Date getDownloadTime() {
        return mDownloadTime;
    }

    @Override
    public Downloadable.DownloadableState getDownloadableState() {
        return mState;
    }

    @Override
    public DrmScheme getDrmScheme() {
        return null;
    }

    public long getFilesizeKB() {
        return mFilesizeKb;
    }

    @Override
    public String getHeuristicProfile() {
        return mHeuristicProfile;
    }

    @Override
    public String getInitialSource() {
        return mInitialSource;
    }

    @Override
    public Date getLastAccessedTime() {
        return mLastAccessedTime;
    }

    @Override
    public TimeSpan getLastCachedTime() {
        return mLastCachedTime;
    }

    @Override
    public String getLatestSource() {
        return mLatestSource;
    }

    public int getNumberOfAttempts() {
        return mAttempts;
    }


    @Override
    public String getOfflineKeyId() {
        return mOfflineKeyId;
    }

    @Override
    public PlaybackEnvelope getPlaybackEnvelope() {
        return mPlaybackEnvelope;
    }

    @Override
    public int getPriority() {
        return mPriority;
    }

    @Override
    public String getQosNote() {
        // A null latest source is formatted as the text "null".
        return String.format(Locale.US, "Latest request source: %s", mLatestSource);
    }

    @Override
    public RendererSchemeType getRendererSchemeType() {
        return null;
    }

    @Override
    public TimeSpan getRequestSubmissionTime() {
        return mRequestSubmittedTime;
    }

    @Override
    public Map<String, String> getSessionContext() {
        return mSessionContext;
    }

    @Override
    public ContentSessionType getSessionType() {
        // mCacheLevel defaults to MAX, so a live stream maps to LIVE_CACHE unless its level is set
        // to ULTRA_DATA_SAVER. Every non-live specification maps to CONTENT_CACHE.
        if (mSpecification.isLiveStream() && mCacheLevel != CacheLevel.ULTRA_DATA_SAVER) {
            return ContentSessionType.LIVE_CACHE;
        } else {
            return ContentSessionType.CONTENT_CACHE;
        }
    }

    @Override
    public VideoSpecification getSpecification() {
        return mSpecification;
    }

    @Override
    public File getStoragePath() {
        final StorageHelper nativeStorageHelper = PVDownloadsPlayerShim.getInstance().getStorageHelper();
        // The partition comes from getSessionType. Changing the cache level or the specification
        // therefore changes the directory returned for the same title.
        final File parentDir = new File(nativeStorageHelper.getGlobalSharedDir(), this.getSessionType().getDataPartition());
        // The final path is the global shared dir, then the partition, then the specification's
        // unique identifier.
        return new File(parentDir, getSpecification().getUniqueIdentifier());
    }

    @Override
    public boolean isCurrentGeneration() {
        // Only TOMBSTONED counts as a stale generation. A record whose state was never set (null)
        // counts as current.
        return this.getDownloadableState() != Downloadable.DownloadableState.TOMBSTONED;
    }

    @Override
    public boolean isDeferrable() {
        return mIsDeferrable;
    }

    @Override
    public boolean isEquivalent(final Downloadable downloadable) {
        // equals is not overridden here, so Object identity decides. Only this same instance is
        // equivalent.
        return this.equals(downloadable);
    }

    @Override
    public boolean isLicensable() {
        return mIsLicensable;
    }

    public void incrementAttemptCount() {
        // setNumberOfAttempts can overwrite this count directly, for example to restore or reset
        // it.
        ++mAttempts;
    }

    public void setAllSources(final Set<String> allSources) {
        // Stores the given reference without copying it. Later addSource calls write into this
        // set, and a null set makes addSource throw.
        this.mAllSources = allSources;
    }

    public void setAudioVideoUrls(final AudioVideoUrls audioVideoUrls) {
        mAudioVideoUrls = audioVideoUrls;
    }

    public void setCacheLevel(final CacheLevel cacheLevel) {
        // Null is rejected here, and the message is given to checkNotNull.
        Preconditions.checkNotNull(cacheLevel, "cacheLevel cannot be null");
        mCacheLevel = cacheLevel;
    }

    public void setCachePriority(final CachePriority cachePriority) {
        mCachePriority = cachePriority;
    }

    public void setCorrelationId(final String correlationId) {
        mCorrelationId = correlationId;
    }

    public void setDeferrable(final boolean isDeferrable) {
        mIsDeferrable = isDeferrable;
    }

    public void setDownloadTime(final Date downloadTime) {
        mDownloadTime = downloadTime;
    }

    public void setEndTime(final TimeSpan endTime) {
        // The end time must not precede the specification's start. With start 100s, 90s throws
        // IllegalArgumentException while 100s is accepted. A null end time throws
        // NullPointerException.
        Preconditions.checkArgument(endTime.greaterThanEquals(mSpecification.getStartTime()));
        // The value is stored as the last cached time, which drives getCacheState. toString prints
        // it under the label endTime.
        mLastCachedTime = endTime;
    }

    public void setFilesizeKb(final long filesizeKb) {
        mFilesizeKb = filesizeKb;
    }

    public void setHeuristicProfile(final String heuristicProfile) {
        mHeuristicProfile = heuristicProfile;
    }

    public void setInitialSource(final String initialSource) {
        mInitialSource = initialSource;
    }

    public void setIsLicensable(final boolean isLicensable) {
        this.mIsLicensable = isLicensable;
    }

    public void setLastAccessedTime(final Date lastAccessedTime) {
        mLastAccessedTime = lastAccessedTime;
    }

    public void setLatestSource(final String latestSource) {
        mLatestSource = latestSource;
    }

    public void setNumberOfAttempts(final int numberOfAttempts) {
        mAttempts = numberOfAttempts;
    }

    public void setOfflineKeyId(final String offlineKeyId) {
        mOfflineKeyId = offlineKeyId;
    }

    public void setPlaybackEnvelope(final PlaybackEnvelope playbackEnvelope) {
        mPlaybackEnvelope = playbackEnvelope;
    }

    public void setPriority(final int priority) {
        mPriority = priority;
    }

    public void setRequestSubmittedTime(final TimeSpan requestSubmittedTime) {
        mRequestSubmittedTime = requestSubmittedTime;
    }

    public void setSpecification(final VideoSpecification videoSpecification) {
        // mLastCachedTime is not checked against the new start time. getCacheState reports
        // NOT_STARTED whenever that value is at or before the new start.
        Preconditions.checkNotNull(videoSpecification, "videoSpecification");
        mSpecification = videoSpecification;
    }

    public void setState(final Downloadable.DownloadableState state) {
        mState = state;
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("titleId", mSpecification.getTitleId());
        toStringHelper.add("isTrailer", mSpecification.isTrailer());
        toStringHelper.add("initialSource", mInitialSource);
        toStringHelper.add("latestSource", mLatestSource);
        toStringHelper.add("startTime", mSpecification.getStartTime());
        toStringHelper.add("endTime", mLastCachedTime);
        // A date that was never set prints as null rather than being formatted.
        toStringHelper.add("downloadtime", mDownloadTime != null ? dateFormat.format(mDownloadTime) : null);
        toStringHelper.add("lastAccessTime", mLastAccessedTime != null ? dateFormat.format(mLastAccessedTime) : null);
        toStringHelper.add("isCurrentGeneration", isCurrentGeneration());
        toStringHelper.add("priority", mPriority);
        toStringHelper.add("isLicensable", mIsLicensable);
        toStringHelper.add("audioTrackIds", mSpecification.getAudioTrackIds());
        toStringHelper.add("allSources", mAllSources);
        toStringHelper.add("isDeferrable", mIsDeferrable);
        toStringHelper.add("cacheLevel", mCacheLevel);
        toStringHelper.add("offlineKeyId", mOfflineKeyId);
        toStringHelper.add("audioVideoUrls", mAudioVideoUrls);
        toStringHelper.add("filesizeKb", mFilesizeKb);
        toStringHelper.add("correlationId", mCorrelationId);
        toStringHelper.add("cachePriority", mCachePriority);
        toStringHelper.add("heuristicProfile", mHeuristicProfile);
        return toStringHelper.toString();
    }
}
