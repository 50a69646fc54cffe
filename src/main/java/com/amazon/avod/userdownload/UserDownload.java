package com.amazon.avod.userdownload;

import static com.amazon.avod.util.Preconditions2.checkNonNegative;
import static com.amazon.avod.util.Preconditions2.checkPositive;
import static com.amazon.avod.util.Preconditions2.failWeakly;
import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import android.util.Base64;

import com.amazon.avod.content.DownloadStoreType;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.core.constants.ContentType;
import com.amazon.avod.drm.db.DrmRecord;
import com.amazon.avod.drm.db.DrmStoredRights;
import com.amazon.avod.identity.User;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.metrics.pmet.DownloadAssertFailed;
import com.amazon.avod.metrics.pmet.DownloadMetrics;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.ValidatedCounterMetricBuilder;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.settings.DownloadQuality;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.Preconditions2;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Charsets;
import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Represents a download for a user. This object is immutable.
 */
public class UserDownload {

    private static final ImmutableMap<MediaQuality, String> QOS_MEDIA_QUALITY_CONVERSION;
    static {
        // Maps each media quality to the DownloadQuality name used in QoS notes.
        ImmutableMap<MediaQuality, String> mediaQualityMapping =
                ImmutableMap.<MediaQuality, String>of(
                    MediaQuality.LOWEST, DownloadQuality.DATA_SAVER.name(),
                    MediaQuality.LOW, DownloadQuality.GOOD.name(),
                    MediaQuality.MEDIUM, DownloadQuality.BETTER.name(),
                    MediaQuality.HIGH, DownloadQuality.BEST.name(),
                    MediaQuality.HIGHEST, "Unknown");
        Preconditions2.checkFullKeyMapping(MediaQuality.class, mediaQualityMapping);
        QOS_MEDIA_QUALITY_CONVERSION = mediaQualityMapping;
    }

    private static final long BYTES_PER_MEGABYTE = DataUnit.MEGABYTES.toBytes(1.0f);

    public static Builder newBuilder(final UserDownload download) {
        return newBuilder(download, Downloads.getInstance().getLocationConfig(), null);
    }

    public static Builder newBuilder(@Nonnull final String asin, @Nonnull final Map<String, String> playbackSessionContext) {
        return newBuilder(asin, playbackSessionContext, Downloads.getInstance().getLocationConfig());
    }

    @VisibleForTesting
    public static Builder newBuilder(final UserDownload download, final DownloadLocationConfig downloadLocationConfig,
                              @Nullable final Map<String, String> override) {
        return new Builder(download, downloadLocationConfig, override);
    }

    @Nonnull
    public static Builder newBuilder(@Nonnull final String asin, @Nonnull final Map<String, String> playbackSessionContext,
                                      final DownloadLocationConfig downloadLocationConfig) {
        checkNotNull(playbackSessionContext, "sessionContext");
        final String ownerId = DownloadSessionContextUtil.mapToJSON(playbackSessionContext);
        return new Builder(new DownloadKey(asin, ownerId), downloadLocationConfig);
    }

    private final DateFormat mQosDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");

    @Nonnull
    private final DownloadKey mDownloadKey;

    @Nonnull
    private final ImmutableSet<String> mIdentifierAliasSet;

    @Nonnull
    private final UserDownloadType mDownloadType;

    @Nonnull
    private final UserDownloadMetadata mDownloadMetadata;

    @Nonnull
    private final File mStoragePath;

    // Storage path relative to a configurable location; absent when there is none.
    @Nonnull
    private final Optional<File> mRelativeStoragePath;

    @Nonnull
    private final UserDownloadLocation mUserDownloadLocation; // SD, Internal, etc

    @Nonnull
    private final Optional<String> mDrmAssetId;

    // The deprecated DRM getters read from this record.
    @Nonnull
    private final Optional<DrmRecord> mDrmRecord;

    @Nonnull
    private final UserDownloadState mState;

    // getErrorCode only exposes this while the state is ERROR.
    @Nonnull
    private final Optional<MediaErrorCode> mPersistedErrorCode;

    @Nonnull
    private final MediaQuality mDownloadQuality;

    @Nonnull
    private final ImmutableList<String> mAudioTrackIds;

    @Nonnull
    private final AudioFormat mAudioFormat;

    @Nonnull
    private final Optional<String> mUrl;

    @Nonnull
    private final Optional<String> mSessionId;

    @Nonnull
    private final Optional<Long> mLastRetryTime;

    @Nonnull
    private final Optional<Integer> mCurrentConsecutiveRetryAttempt;

    /**
     * The runtime reported by the platform; preferred over the metadata runtime when present.
     */
    @Nonnull
    private final Optional<Long> mActualRuntime;

    @Nonnull
    private final ProgressMilestone mProgressMilestone;

    @Nonnull
    private final ProgressMilestone mFurthestMilestone;

    @Nonnegative
    private final float mPercentage;

    @Nonnegative
    private final long mFileSizeBytes;

    @Nonnegative
    private final long mQueueTimeMs;

    /**
     * Position of the download in the queue of requests.
     */
    @Nonnegative
    private final int mQueuePosition;

    /**
     * Flag indicating whether the completion notification has been presented to the user.
     */
    private final boolean mHasNotifiedCompletion;

    /**
     * Package name of the client app that created the UserDownload object.
     * Identifies which client app "owns" this UserDownload.
     */
    @Nonnull
    private final String mOwningAppPackageName;

    /**
     * An app-specific identifier set by the client of this API to describe where this download
     * is used in the client's context.
     */
    private final Optional<String> mOwningAppSpecificId;

    /**
     * Download visibility.
     */
    @Nonnull
    private final DownloadVisibility mVisibility;

    /**
     * Time to download metrics.
     */
    @Nonnull
    private final TimeToDownloadMetrics mTimeToDownloadMetrics;

    /**
     * Error KPI metrics.
     */
    @Nonnull
    private final ErrorKPIMetrics mErrorKPIMetrics;

    @Nonnull
    private final ImmutableList<AudioTrackMetadata> mAudioTrackMetadataList;

    @Nonnull
    private final DownloadStoreType mDownloadStoreType;

    @Nonnull
    private final ImmutableList<DownloadDisplayMessage> mDownloadDisplayMessages;

    private final boolean mIsAutoRetryDiskFull;

    private final boolean mIsAutoDownload;

    private final boolean mIsFullyWatched;

    UserDownload(
            @Nonnull final DownloadKey downloadKey,
            @Nonnull final ImmutableSet<String> titleAliasSet,
            @Nonnull final UserDownloadType downloadType,
            @Nonnull final UserDownloadMetadata downloadMetadata,
            @Nonnull final File storagePath,
            @Nonnull final Optional<File> relativeStoragePath,
            @Nonnull final UserDownloadLocation downloadLocation,
            @Nonnull final Optional<String> drmAssetId,
            @Nonnull final Optional<DrmRecord> drmRecord,
            @Nonnull UserDownloadState state,
            @Nonnull final MediaQuality downloadQuality,
            @Nonnull final ImmutableList<String> audioTrackIds,
            @Nonnull final AudioFormat audioFormat,
            @Nonnull Optional<MediaErrorCode> persistedErrorCode,
            @Nonnull final Optional<String> url,
            @Nonnull final Optional<String> sessionId,
            @Nonnull final Optional<Long> actualRuntime,
            @Nonnull final Optional<Long> lastRetryTime,
            @Nonnull final Optional<Integer> currentConsecutiveRetryAttempt,
            @Nonnull ProgressMilestone progressMilestone,
            @Nonnull ProgressMilestone furthestMilestone,
            @Nonnegative float percentage,
            @Nonnegative final long fileSizeBytes,
            @Nonnegative final long queueTimeMs,
            @Nonnegative int queuePosition,
            final boolean hasNotifiedCompletion,
            @Nonnull String owningAppPackageName,
            @Nonnull Optional<String> owningAppSpecificId,
            @Nonnull DownloadVisibility visibility,
            @Nonnull TimeToDownloadMetrics timeToDownloadMetrics,
            @Nonnull ErrorKPIMetrics errorKPIMetrics,
            @Nonnull final ImmutableList<AudioTrackMetadata> audioTrackMetadataList,
            @Nonnull final DownloadStoreType downloadStoreType,
            @Nonnull final ImmutableList<DownloadDisplayMessage> downloadDisplayMessages,
            final boolean isAutoRetryDiskFull,
            final boolean isAutoDownload,
            final boolean isFullyWatched) {

        mDownloadKey = checkNotNull(downloadKey, "downloadKey");

        final ImmutableSet.Builder<String> identifierAliasSetBuilder = ImmutableSet.builder();
        // The alias set always includes the key's own toString, so an empty titleAliasSet still
        // yields one alias; a duplicate alias collapses into one entry.
        identifierAliasSetBuilder.addAll(checkNotNull(titleAliasSet, "titleAliasSet")).add(mDownloadKey.toString());
        mIdentifierAliasSet = identifierAliasSetBuilder.build();

        mDownloadType = checkNotNull(downloadType, "downloadType");
        mDownloadMetadata = checkNotNull(downloadMetadata, "downloadMetadata");
        mStoragePath = checkNotNull(storagePath, "storagePath");
        mRelativeStoragePath = checkNotNull(relativeStoragePath, "relativeStoragePath");
        mUserDownloadLocation = checkNotNull(downloadLocation, "downloadLocation");
        mDrmAssetId = checkNotNull(drmAssetId, "drmAssetId");
        mDrmRecord = checkNotNull(drmRecord, "drmRecord");
        // A DRM record is only accepted together with an asset id, so code that has the record can
        // rely on the id being present.
        if(mDrmRecord.isPresent()) {
            checkArgument(mDrmAssetId.isPresent(), "drmAssetId is required when drmRecord is present");
        }
        checkNotNull(state, "state");

        checkNotNull(persistedErrorCode, "persistedErrorCode");
        // Outside the work-needed states an error code forces the state to ERROR, and an ERROR
        // state with no code gets DOWNLOAD_UNKNOWN_ERROR, so after construction ERROR and a
        // present error code go together. Both repairs report through failWeakly and an
        // assert-failed counter instead of throwing, so bad persisted data still loads. A
        // work-needed state may keep an error code without being ERROR.
        if (!UserDownloadState.WORK_NEEDED_STATES.contains(state) && persistedErrorCode.isPresent()) {
            // An error code outside the work-needed states forces the state to ERROR.
            failWeakly("Unexpected state %s in the presence of an errorCode - %s. Overriding state to ERROR",
                    state, persistedErrorCode.orNull());
            new ValidatedCounterMetricBuilder(DownloadMetrics.ASSERT_FAILED)
                    .addListValueParameters(ImmutableList.of(ImmutableList.<MetricParameter>of(DownloadAssertFailed.BAD_ARG_BAD_STATE_FOR_ERROR_CODE)))
                    .report();
            state = UserDownloadState.ERROR;
        } else if (state == UserDownloadState.ERROR && !persistedErrorCode.isPresent()) {
            failWeakly("Error code is absent but download state is ERROR. Overriding error code to default.");
            new ValidatedCounterMetricBuilder(DownloadMetrics.ASSERT_FAILED)
                    .addListValueParameters(ImmutableList.of(ImmutableList.<MetricParameter>of(DownloadAssertFailed.BAD_ARG_MISSING_ERROR_CODE)))
                    .report();
            persistedErrorCode = Optional.<MediaErrorCode>of(StandardErrorCode.DOWNLOAD_UNKNOWN_ERROR);
        }

        mState = state;
        mPersistedErrorCode = persistedErrorCode;

        mDownloadQuality = checkNotNull(downloadQuality, "downloadQuality");
        mAudioTrackIds = checkNotNull(audioTrackIds, "audioTrackIds");
        mAudioFormat = checkNotNull(audioFormat, "audioFormat");
        mUrl = checkNotNull(url, "url");
        mSessionId = checkNotNull(sessionId, "sessionId");
        mLastRetryTime = checkNotNull(lastRetryTime, "lastRetryTime");
        mCurrentConsecutiveRetryAttempt = checkNotNull(currentConsecutiveRetryAttempt, "currentConsecutiveRetryAttempt");

        mActualRuntime = checkNotNull(actualRuntime, "actualRuntime");
        if (mActualRuntime.isPresent()) {
            checkNonNegative(mActualRuntime.get(), "mActualRuntime.get()");
        }

        mProgressMilestone = checkNotNull(progressMilestone, "progressMilestone");
        mFurthestMilestone = checkNotNull(furthestMilestone, "furthestMilestone");

        // The current milestone may never pass the furthest one; failing this throws
        // IllegalStateException. updateProgress keeps the rule by advancing the furthest
        // milestone, but setProgressFromPersistence does not check it, so a bad pair fails only at
        // build time.
        checkState(mProgressMilestone.getNumericValue() <= mFurthestMilestone.getNumericValue(),
                "Progress milestone (%s) exceeds the furthest milestone ever reached (%s)",
                mProgressMilestone, mFurthestMilestone);

        // Negative percentages are rejected, and values above 100 are clamped, so 130 is stored as
        // 100.
        checkArgument(percentage >= 0, "percentage = %s, percentage should be >= 0", percentage);
        mPercentage = Math.min(percentage, 100);
        mFileSizeBytes = checkNonNegative(fileSizeBytes, "fileSizeBytes");
        mQueueTimeMs = checkNonNegative(queueTimeMs, "queueTimeMs");

        // Queue position is stored unchecked, so a negative value passes despite the annotation.
        mQueuePosition = queuePosition;
        mHasNotifiedCompletion = hasNotifiedCompletion;

        mOwningAppPackageName = checkNotNull(owningAppPackageName, "owningAppPackageName");
        mOwningAppSpecificId = checkNotNull(owningAppSpecificId, "owningAppSpecificId");
        mVisibility = checkNotNull(visibility, "visibility");
        mTimeToDownloadMetrics = checkNotNull(timeToDownloadMetrics, "timeToDownloadMetrics");
        mErrorKPIMetrics = checkNotNull(errorKPIMetrics, "errorKPIMetrics");
        mAudioTrackMetadataList = checkNotNull(audioTrackMetadataList, "audioTrackMetadataList");
        mDownloadStoreType = checkNotNull(downloadStoreType, "downloadStoreType");
        mDownloadDisplayMessages = checkNotNull(downloadDisplayMessages, "downloadDisplayMessages");
        mIsAutoRetryDiskFull = isAutoRetryDiskFull;
        mIsAutoDownload = isAutoDownload;
        mIsFullyWatched = isFullyWatched;
    }

    public String getAsin() {
        return mDownloadKey.getAsin();
    }

    public ImmutableSet<String> getIdentifierAliasSet() {
        return mIdentifierAliasSet;
    }

    public String getUserId() {
        return PVDownloadSessionContext.fromMap(DownloadSessionContextUtil.JSONToMap(mDownloadKey.getOwnerId())).getAccountDirectedId();
    }

    public Map<String, String> getPlaybackSessionContext() {
        return DownloadSessionContextUtil.JSONToMap(getSessionContext());
    }

    public Optional<String> getProfileId() {
        return Optional.fromNullable(PVDownloadSessionContext.fromMap(DownloadSessionContextUtil.JSONToMap(mDownloadKey.getOwnerId()))
                .getProfileDirectedId());
    }

    @Nonnull
    public UserDownloadType getType() {
        return mDownloadType;
    }

    @Nonnull
    public UserDownloadMetadata getTitleMetadata() {
        return mDownloadMetadata;
    }

    @Nonnull
    public Optional<String> getDrmAssetId() {
        return mDrmAssetId;
    }

    @Nonnull
    public Optional<DrmRecord> getDrmRecord() {
        return mDrmRecord;
    }

    @Deprecated
    @Nonnull
    public Optional<String> getOfflineKeyId() {
        return mDrmRecord.isPresent() ? Optional.fromNullable(mDrmRecord.get().getOfflineKeyId()) : Optional.absent();
    }
    @Deprecated
    @Nonnull
    public Optional<DrmScheme> getDrmScheme() {
        return mDrmRecord.isPresent() ? Optional.of(mDrmRecord.get().getDrmScheme()) : Optional.absent();
    }
    @Deprecated
    @Nonnull
    public Optional<RendererSchemeType> getRendererSchemeType() {
        return mDrmRecord.isPresent() ? Optional.of(mDrmRecord.get().getRendererSchemeType()) : Optional.absent();
    }
    @Deprecated
    @Nonnull
    public Optional<DrmStoredRights> getDrmStoredRights() {
        return mDrmRecord.isPresent() ? Optional.of(mDrmRecord.get().getDrmStoredRights()) : Optional.absent();
    }

    @Nonnull
    public ImmutableList<AudioTrackMetadata> getAudioTrackMetadataList() {
        return mAudioTrackMetadataList;
    }

    @Nonnull
    public DownloadStoreType getDownloadStoreType() {
        return mDownloadStoreType;
    }

    @Nonnull
    public File getStoragePath() {
        return mStoragePath;
    }

    @Nonnull
    public Optional<File> getRelativeStoragePath() {
        return mRelativeStoragePath;
    }

    @Nonnull
    public UserDownloadLocation getUserDownloadLocation() {
        return mUserDownloadLocation;
    }

    @Nonnull
    public UserDownloadState getState() {
        return mState;
    }

    public boolean hasNotifiedCompletion() {
        return mHasNotifiedCompletion;
    }

    @Nonnull
    public MediaQuality getDownloadQuality() {
        return mDownloadQuality;
    }

    @Nonnull
    public ImmutableList<String> getAudioTrackIds() {
        return mAudioTrackIds;
    }

    @Nonnull
    public Optional<Long> getLastRetryTimeMs() {
        return mLastRetryTime;
    }

    @Nonnull
    public Optional<Integer> getRetryAttempt() {
        return mCurrentConsecutiveRetryAttempt;
    }

    @Nonnull
    public AudioFormat getAudioFormat() {
        return mAudioFormat;
    }

    @Nonnull
    public Optional<MediaErrorCode> getErrorCode() {
        // An error code is only reported while the state is ERROR.
        return mState == UserDownloadState.ERROR ? mPersistedErrorCode : Optional.<MediaErrorCode>absent();
    }

    @Deprecated
    @Nonnull
    public Optional<MediaErrorCode> getPersistedErrorCode() {
        return mPersistedErrorCode;
    }

    @Nonnull
    public Optional<String> getUrl() {
        return mUrl;
    }

    @Nonnull
    public Optional<String> getSessionId() {
        return mSessionId;
    }

    /**
     * Returns the actual runtime if available.
     */
    @Nonnull
    public Optional<Long> getActualRuntimeInMs() {
        return mActualRuntime;
    }

    @Nonnull
    public ProgressMilestone getProgressMilestone() {
        return mProgressMilestone;
    }

    public boolean isReadyToWatch() {
        return mProgressMilestone.getNumericValue() >= ProgressMilestone.READY_TO_WATCH.getNumericValue();
    }

    public boolean isCompleted() {
        return mProgressMilestone.getNumericValue() >= ProgressMilestone.COMPLETED.getNumericValue();
    }

    @Nonnull
    public ProgressMilestone getFurthestMilestone() {
        return mFurthestMilestone;
    }

    @Nonnegative
    public float getPercentage() {
        return mPercentage;
    }

    @Nonnegative
    public long getRuntimeInMs() {
        // The platform-reported runtime wins, and the metadata runtime is the fallback.
        return getActualRuntimeInMs().or(getTitleMetadata().getRuntime());
    }

    @Nonnegative
    public long getDownloadedFileSize() {
        // Worked example: 25% of a 2,000,000-byte file gives 500,000 bytes. The float math can
        // lose precision on very large files, and the cast truncates toward zero.
        return (long)(getPercentage() / 100.0f * mFileSizeBytes);
    }

    @Nonnegative
    public int getQueuePosition() {
        return mQueuePosition;
    }

    @Nonnegative
    public long getQueueTimeMs() {
        return mQueueTimeMs;
    }

    @Nonnull
    public String getOwningAppPackageName() {
        return mOwningAppPackageName;
    }

    @Nonnull
    public Optional<String> getOwningAppSpecificId() {
        return mOwningAppSpecificId;
    }

    @Nonnull
    public DownloadVisibility getVisibility() {
        return mVisibility;
    }

    @Nonnull
    public TimeToDownloadMetrics getTimeToDownloadMetrics() {
        return mTimeToDownloadMetrics;
    }

    @Nonnull
    public ErrorKPIMetrics getErrorKPIMetrics() {
        return mErrorKPIMetrics;
    }

    /**
     * Returns the expected file size.
     */
    @Nonnegative
    public long getFileSizeBytes() {
        return mFileSizeBytes;
    }

    public String getOpaqueDownloadKey() {
        return mDownloadKey.asOpaqueKey();
    }

    @Nonnull
    public ImmutableList<DownloadDisplayMessage> getDownloadDisplayMessages() { return mDownloadDisplayMessages; }

    public boolean getIsAutoRetryDownload() { return mIsAutoRetryDiskFull; }

    public boolean getIsAutoDownload() { return mIsAutoDownload; }

    public boolean getIsFullyWatched() {
        return mIsFullyWatched;
    }

    public String getSessionContext() {
        return mDownloadKey.getOwnerId();
    }

    @Nullable public String getPlayerSDKPlaybackToken() {
        // This returns an empty string, not null, unlike the two matcher getters.
        return "";
    }

    @Nullable public String getPlayerSDKAudioStreamMatchers() {
        return null;
    }

    @Nullable public String getPlayerSDKTimedTextStreamMatchers() {
        return null;
    }

    // Set distance code style for checkstyle to 50.
    //CHECKSTYLE:DISTANCE:50
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserDownload)) {
            return false;
        }
        final UserDownload that = (UserDownload)o;
        // Equality and hashCode use only the key (asin plus owner), so two downloads of one title
        // for one owner are equal even if their state or progress differs.
        return mDownloadKey.equals(that.mDownloadKey);
    }
    //CHECKSTYLE:DISTANCE:0

    @Override
    public int hashCode() {
        return mDownloadKey.hashCode();
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.omitNullValues();
        stringHelper.add("Asin", mDownloadKey.getAsin());
        // The owner is masked so the session context is not written to logs in the clear.
        stringHelper.add("Owner", DLog.maskString(mDownloadKey.getOwnerId()));
        stringHelper.add("SessionId", mSessionId.orNull());
        stringHelper.add("State", Joiner.on("/").join(mState, mFurthestMilestone));
        stringHelper.add("Error", mPersistedErrorCode.orNull());
        stringHelper.add("OwningAppPackageName", mOwningAppPackageName);
        stringHelper.add("isAutoDownload", mIsAutoDownload);
        stringHelper.add("isFullyWatched", mIsFullyWatched);

        return stringHelper.toString();
    }

    /**
     * Packages up a string representation of the UserDownload particularily for QoS logging and debugging purposes.
     *
     * @param currentUser representing the user currently signed in on the platform, if any.
     * @return the fully formatted note for log output.
     */
    public String toQosNote(final Optional<User> currentUser) {
        // Format timestamps in the device's current time zone.
        mQosDateFormat.setTimeZone(TimeZone.getDefault());

        MoreObjects.ToStringHelper stringBuilder = MoreObjects.toStringHelper("");

        stringBuilder.add("Type", mDownloadType);
        stringBuilder.add("Owner", ownerForQosNote(getUserId(), currentUser));
        stringBuilder.add("Loc", mUserDownloadLocation.getShortName());
        stringBuilder.add("State", Joiner.on("/").join(mState, mFurthestMilestone));
        stringBuilder.add("Store", mDownloadStoreType.getShortName());
        // This lookup cannot return null, because the static block checks that every MediaQuality
        // has an entry.
        stringBuilder.add("Qual", QOS_MEDIA_QUALITY_CONVERSION.get(mDownloadQuality));
        stringBuilder.add("Content", mDownloadMetadata.getContentType());
        stringBuilder.add("isAutoDownload", mIsAutoDownload);
        stringBuilder.add("isFullyWatched", mIsFullyWatched);

        if (mDownloadMetadata.getContentType() == ContentType.EPISODE &&
                mDownloadMetadata.getSeasonMetadata().isPresent() ) {
            String episodeRaw = String.format(
                    Locale.US,
                    "S%dE%d",
                    mDownloadMetadata.getSeasonMetadata().get().getSeasonNumber(),
                    mDownloadMetadata.getEpisodeNumber()
                    );
            stringBuilder.add("Ep", episodeRaw);
        }

        // Percentage is left out once completed, since it carries no further information then.
        if (mProgressMilestone != ProgressMilestone.COMPLETED) {
            stringBuilder.add("Pct", Joiner.on("/").join(
                    String.format(Locale.US, "%.2f", mPercentage),
                    mProgressMilestone));
        }

        if (mPersistedErrorCode.isPresent()) {
            stringBuilder.add("Error", mPersistedErrorCode.get());
        }

        stringBuilder.add("Audio", mAudioTrackIds);
        stringBuilder.add("Audio_Fmt", mAudioFormat);

        if (mFileSizeBytes > 0) {
            String fileSize = String.format(Locale.US, "%.2fMB",
                    (double) mFileSizeBytes / BYTES_PER_MEGABYTE);
            stringBuilder.add("Size", fileSize);
        }

        if (mDrmRecord.isPresent()) {
            stringBuilder.addValue(mDrmRecord.get().toQosNote());
        }

        // The queue position only means something while a download is neither running nor
        // finished, so it is shown only then.
        if (mState != UserDownloadState.DOWNLOADED && mState != UserDownloadState.DOWNLOADING) {
            stringBuilder.add("Queue_Pos", mQueuePosition);
        }

        Date queuedTime = new Date(mQueueTimeMs);
        stringBuilder.add("Queued", mQosDateFormat.format(queuedTime));

        if (mLastRetryTime.isPresent()) {
            final Date lastRetryTime = new Date(mLastRetryTime.get());
            stringBuilder.add("Last_Retry", mQosDateFormat.format(lastRetryTime));
        }

        // The retry count is dropped for finished and deleting downloads, where it no longer
        // applies.
        if (mCurrentConsecutiveRetryAttempt.isPresent() &&
                mState != UserDownloadState.DOWNLOADED &&
                mState != UserDownloadState.DELETE_REQUESTED &&
                mState != UserDownloadState.DELETING &&
                mState != UserDownloadState.DELETED) {
            stringBuilder.add("Retry_Num", mCurrentConsecutiveRetryAttempt.get());
        }

        if (mActualRuntime.isPresent()) {
            long rawDuration = mActualRuntime.get();
            // Worked example: 3,725,000 ms gives 62 minutes and 5 seconds, printed "62m05s".
            // Minutes are not rolled into hours.
            long minutes = TimeUnit.MILLISECONDS.toMinutes(rawDuration);
            long seconds = TimeUnit.MILLISECONDS.toSeconds(rawDuration) -
                       TimeUnit.MINUTES.toSeconds(minutes);
            String duration = String.format(Locale.US, "%dm%02ds", minutes, seconds);
            stringBuilder.add("Runtime", duration);
        }

        if (mUrl.isPresent()) {
            String urlString;
            if (mUrl.get().length() >= 50) {
                // Log only part of a long URL
                urlString = mUrl.get().substring(7, 50);
            } else {
                urlString = mUrl.get();
            }
            stringBuilder.add("Url", urlString);
        }

        return stringBuilder.toString();
    }

    /**
     * Packages up a short string representation of the UserDownload for QoS logging and debugging purposes.
     *
     * @param currentUser representing the user currently signed in on the platform, if any.
     * @return the short string representation for log output.
     */
    public String toShortQosNote(final Optional<User> currentUser) {
        final MoreObjects.ToStringHelper toString = MoreObjects.toStringHelper("");
        toString.omitNullValues();
        toString.add("Asin", mDownloadKey.mAsin);
        toString.add("Owner", ownerForQosNote(getUserId(), currentUser));

        return toString.toString();
    }

    /**
     * Determines whether this download is for the current user. It will always return a valid
     * string and not NULL.
     *
     * @param ownerId of the particular download
     * @param currentUser representing the user currently signed in on the platform, if any.
     * @return a descriptive token for the relationship between the current user and the download.
     */
    private static final String ownerForQosNote(final String ownerId, final Optional<User> currentUser) {
        // Will return the literal "unknown" only if there is no current user
        if (!currentUser.isPresent()) {
            return "unknown";
        }

        // Will return the literal "current" if ownerId is indeed the same as currentUser's ID and "other" otherwise
        return Objects.equal(currentUser.get().getAccountId(), ownerId) ? "current" : "other";
    }

    /**
     * A snapshot of the different metrics tracked for time-to-download (TTD) measurements.
     */
    public static class TimeToDownloadMetrics {
        static final TimeToDownloadMetrics UNSTARTED = new TimeToDownloadMetrics(0, 0, 0, 0, Optional.<Long>absent(), Optional.<Long>absent());
        private final long mExecutionActiveDurationMs;
        private final long mExecutionInactiveDurationMs;
        private final long mExecutionDisabledDurationMs;
        private final long mQueuedDurationMs;
        private final Optional<Long> mLastExecutionTimestampMs; // Required to keep track of time while the timer is paused.
        private final Optional<Long> mLastQueuedTimestampMs; // Required to keep track of time while the timer is paused.

        /**
         * @param executionActiveDurationMs - the duration in milliseconds this download was actively executing
         * @param executionInactiveDurationMs - the duration in milliseconds this download was executing inactively
         * @param executionDisabledDurationMs - the duration in milliseconds this download's execution was disabled
         * @param queuedDurationMs - the duration in milliseconds this download was queued
         * @param lastExecutionTimestampMs - the system time in milliseconds of the last execution activity
         * @param lastQueuedTimestampMs - the system time in milliseconds the download was last queued
         */
        TimeToDownloadMetrics(final long executionActiveDurationMs,
                final long executionInactiveDurationMs,
                final long executionDisabledDurationMs,
                final long queuedDurationMs,
                final Optional<Long> lastExecutionTimestampMs,
                final Optional<Long> lastQueuedTimestampMs) {
            mExecutionActiveDurationMs = executionActiveDurationMs;
            mExecutionInactiveDurationMs = executionInactiveDurationMs;
            mExecutionDisabledDurationMs = executionDisabledDurationMs;
            mQueuedDurationMs = queuedDurationMs;
            mLastExecutionTimestampMs = lastExecutionTimestampMs;
            mLastQueuedTimestampMs = lastQueuedTimestampMs;
        }

        public long getExecutionActiveDurationMs() {
            return mExecutionActiveDurationMs;
        }

        public long getExecutionInactiveDurationMs() {
            return mExecutionInactiveDurationMs;
        }

        public long getExecutionDisabledDurationMs() {
            return mExecutionDisabledDurationMs;
        }

        public long getQueuedDurationMs() {
            return mQueuedDurationMs;
        }

        public Optional<Long> getLastExecutionTimestampMs() {
            return mLastExecutionTimestampMs;
        }

        public Optional<Long> getLastQueuedTimestampMs() {
            return mLastQueuedTimestampMs;
        }

        @Override
        public String toString() {
            final DateFormat dateFormat = DateFormat.getTimeInstance();
            final MoreObjects.ToStringHelper stringBuilder = MoreObjects.toStringHelper(this);

            if (mLastQueuedTimestampMs.isPresent()) {
                stringBuilder.add("Last Queued Time", dateFormat.format(new Date(mLastQueuedTimestampMs.get())));
            }
            if (mLastExecutionTimestampMs.isPresent()) {
                stringBuilder.add("Last Execution Time", dateFormat.format(new Date(mLastExecutionTimestampMs.get())));
            }

            stringBuilder.add("Queued Duration (sec)", TimeUnit.MILLISECONDS.toSeconds(mQueuedDurationMs));
            stringBuilder.add("Execution Duration: Active (sec)", TimeUnit.MILLISECONDS.toSeconds(mExecutionActiveDurationMs));
            stringBuilder.add("Execution Duration: Inactive (sec)", TimeUnit.MILLISECONDS.toSeconds(mExecutionInactiveDurationMs));
            stringBuilder.add("Execution Duration: Disabled (sec)", TimeUnit.MILLISECONDS.toSeconds(mExecutionDisabledDurationMs));

            return stringBuilder.toString();
        }
    }

    /**
     * A snapshot of the different error KPIs that are tracked for availability measurements.
     */
    public static class ErrorKPIMetrics {
        static final ErrorKPIMetrics UNSTARTED = new ErrorKPIMetrics(0, 0, 0, 0, 0, 0, 0, 0);
        private final int mUnexpectedErrorsSinceBaseline;
        private final int mByDesignErrorsSinceBaseline;
        private final int mUnexpectedErrorsSinceMilestone;
        private final int mByDesignErrorsSinceMilestone;
        private final int mTimesAvailableWithoutErrors;
        private final int mTimesUnavailableWithUnexpectedErrors;
        private final int mTimesUnavailableWithUnexpectedAndByDesignErrors;
        private final int mTimesUnavailableWithByDesignErrors;

        /**
         * @param unexpectedErrorsSinceBaseline - count of unexpected errors for current attempt.
         * @param byDesignErrorsSinceBaseline    - count of by design errors for current attempt.
         * @param unexpectedErrorsSinceMilestone   - sum of unexpected errors for current milestone.
         * @param byDesignErrorsSinceMilestone    - sum of by design errors for current milestone.
         * @param timesAvailableWithoutErrors - count of times the title was available without any errors encountered,
         * @param timesUnavailableWithUnexpectedErrors - count of times the title was unavailable and unexpected errors were encountered,
         * @param timesUnavailableWithUnexpectedAndByDesignErrors - count of times the title was unavailable and both by-design and unexpected errors were encountered,
         * @param timesUnavailableWithByDesignErrors - count of times the title was unavailable and by-design errors were encountered
         */
        ErrorKPIMetrics(final int unexpectedErrorsSinceBaseline,
                final int byDesignErrorsSinceBaseline,
                final int unexpectedErrorsSinceMilestone,
                final int byDesignErrorsSinceMilestone,
                final int timesAvailableWithoutErrors,
                final int timesUnavailableWithUnexpectedErrors,
                final int timesUnavailableWithUnexpectedAndByDesignErrors,
                final int timesUnavailableWithByDesignErrors) {
            mUnexpectedErrorsSinceBaseline = checkNonNegative(unexpectedErrorsSinceBaseline, "unexpectedErrorsSinceBaseline");
            mByDesignErrorsSinceBaseline = checkNonNegative(byDesignErrorsSinceBaseline, "byDesignErrorsSinceBaseline");
            mUnexpectedErrorsSinceMilestone = checkNonNegative(unexpectedErrorsSinceMilestone, "unexpectedErrorsSinceMilestone");
            mByDesignErrorsSinceMilestone = checkNonNegative(byDesignErrorsSinceMilestone, "byDesignErrorsSinceMilestone");
            mTimesAvailableWithoutErrors = checkNonNegative(timesAvailableWithoutErrors, "timesAvailableWithoutErrors");
            mTimesUnavailableWithUnexpectedErrors = checkNonNegative(timesUnavailableWithUnexpectedErrors, "timesUnavailableWithUnexpectedErrors");
            mTimesUnavailableWithUnexpectedAndByDesignErrors = checkNonNegative(timesUnavailableWithUnexpectedAndByDesignErrors, "timesUnavailableWithUnexpectedAndByDesignErrors");
            mTimesUnavailableWithByDesignErrors = checkNonNegative(timesUnavailableWithByDesignErrors, "timesUnavailableWithByDesignErrors");
        }

        /**
         * Retrieves the count of unexpected errors since the baseline.
         *
         * May also be logged in QoS as 'S2'.
         *
         * @return the count of unexpected errors since the baseline.
         */
        public int getUnexpectedErrorCountSinceBaseline() {
            return mUnexpectedErrorsSinceBaseline;
        }

        /**
         * Retrieves the count of by design errors since the baseline.
         *
         * May also be logged in QoS as 'S3'.
         *
         * @return the count of by design errors since the baseline.
         */
        public int getByDesignErrorCountSinceBaseline() {
            return mByDesignErrorsSinceBaseline;
        }

        /**
         * Retrieves the total number of errors encountered since the baseline.
         *
         * @return the unexpected and by design errors encountered since the baseline.
         */
        public int getErrorCountSinceBaseline() {
            return mUnexpectedErrorsSinceBaseline + mByDesignErrorsSinceBaseline;
        }

        /**
         * Retrieves current error type of the download.
         *
         * @return ErrorStatusResult representing current error status for current attempt
         */
        public DownloadMetrics.ErrorStatusResult getStatusSinceBaseline() {
            if (getUnexpectedErrorCountSinceBaseline() > 0 && getByDesignErrorCountSinceBaseline() > 0) {
                return DownloadMetrics.ErrorStatusResult.ENCOUNTERED_UNEXPECTED_AND_BY_DESIGN_ERRORS;
            } else if (getUnexpectedErrorCountSinceBaseline() > 0) {
                return DownloadMetrics.ErrorStatusResult.ENCOUNTERED_UNEXPECTED_ERRORS;
            } else if (getByDesignErrorCountSinceBaseline() > 0) {
                return DownloadMetrics.ErrorStatusResult.ENCOUNTERED_BY_DESIGN_ERRORS;
            } else {
                return DownloadMetrics.ErrorStatusResult.NO_ERRORS;
            }
        }

        /**
         * Retrieves the count of unexpected errors since the last milestone.
         *
         * @return the count of unexpected errors since last milestone.
         */
        public int getUnexpectedErrorCountSinceMilestone() {
            return mUnexpectedErrorsSinceMilestone;
        }

        /**
         * Retrieves the count of by design errors since the last milestone.
         *
         * @return the count of by design errors since last milestone.
         */
        public int getByDesignErrorCountSinceMilestone() {
            return mByDesignErrorsSinceMilestone;
        }

        /**
         * @return count of times the title was available without any errors encountered
         */
        public int getTimesAvailableWithoutErrors() {
            return mTimesAvailableWithoutErrors;
        }

        /**
         * @return count of times the title was unavailable and unexpected errors were encountered
         */
        public int getTimesUnavailableWithUnexpectedErrors() {
            return mTimesUnavailableWithUnexpectedErrors;
        }

        /**
         * @return count of times the title was unavailable and both unexpected and by-design
         * errors were encountered
         */
        public int getTimesUnavailableWithUnexpectedAndByDesignErrors() {
            return mTimesUnavailableWithUnexpectedAndByDesignErrors;
        }

        /**
         * @return count of times the title was unavailable and by-design errors were encountered
         */
        public int getTimesUnavailableWithByDesignErrors() {
            return mTimesUnavailableWithByDesignErrors;
        }

        /**
         * Packages up a the error counts since baseline for QoS logging.
         *
         * @return the note for log output.
         */
        public String baselineErrorsAsQosNote() {
            MoreObjects.ToStringHelper stringBuilder = MoreObjects.toStringHelper("");
            stringBuilder.add("s2", mUnexpectedErrorsSinceBaseline);
            stringBuilder.add("s3", mByDesignErrorsSinceBaseline);

            return stringBuilder.toString();
        }

        /**
         * Packages up a the total error counts since milestone.
         *
         * @return the note for log output.
         */
        public String totalErrorsAsQosNote() {
            MoreObjects.ToStringHelper stringBuilder = MoreObjects.toStringHelper("");
            stringBuilder.add("s2", mUnexpectedErrorsSinceMilestone);
            stringBuilder.add("s3", mByDesignErrorsSinceMilestone);

            return stringBuilder.toString();
        }

        /**
         * Packages up a the error counts since both last milestone and baseline.
         *
         * @return the note for log output.
         */
        public String allErrorsAsQosNote() {
            MoreObjects.ToStringHelper stringBuilder = MoreObjects.toStringHelper("");
            stringBuilder.add("s2", String.format(Locale.US, "%d/%d", mUnexpectedErrorsSinceBaseline, mUnexpectedErrorsSinceMilestone));
            stringBuilder.add("s3", String.format(Locale.US, "%d/%d", mByDesignErrorsSinceBaseline, mByDesignErrorsSinceMilestone));

            return stringBuilder.toString();
        }

        /**
         * Calculates availability of the title, counting only unexpected errors.
         *
         * @return title availability between 0.0 (bad) and 1.0 (good), or absent if there is no data
         */
        public Optional<Float> availabilityUnexpectedErrorsOnly() {
            final float good = mTimesAvailableWithoutErrors;
            // Despite its name, this is the total of all counted outcomes, and it is the
            // denominator. Worked example: 3 available and 1 unavailable gives 3 / 4 = 0.75. A
            // total of zero means there is no data, so the method returns absent instead of
            // dividing by zero.
            final float bad = good
                    + mTimesUnavailableWithUnexpectedErrors
                    + mTimesUnavailableWithUnexpectedAndByDesignErrors;

            if (bad == 0) {
                return Optional.absent();
            } else {
                // Clamping to 1.0 keeps the result in range even if the counts are unusual. Int
                // values are converted to float before adding, so very large counts can lose
                // precision.
                return Optional.of(Math.min(1.0f, good / bad));
            }
        }

        /**
         * Calculates availability of the title, counting all types of errors.
         *
         * @return title availability between 0.0 (bad) and 1.0 (good), or absent if there is no data
         */
        public Optional<Float> availabilityAllErrorTypes() {
            // This works the same way but also counts the by-design-only outcomes in the total, so
            // it is never higher than availabilityUnexpectedErrorsOnly.
            final float good = mTimesAvailableWithoutErrors;
            final float bad = good
                    + mTimesUnavailableWithUnexpectedErrors
                    + mTimesUnavailableWithUnexpectedAndByDesignErrors
                    + mTimesUnavailableWithByDesignErrors;

            if (bad == 0) {
                return Optional.absent();
            } else {
                return Optional.of(Math.min(1.0f, good / bad));
            }
        }

        /**
         * Packages up availability metrics for logging to QoS.
         *
         * @return the note for log output.
         */
        public String availabilityAsQosNote() {
            MoreObjects.ToStringHelper stringBuilder = MoreObjects.toStringHelper("");
            stringBuilder.add("ok", mTimesAvailableWithoutErrors);
            stringBuilder.add("unavl", String.format(Locale.US, "%d+%d+%d",
                    mTimesUnavailableWithUnexpectedErrors,
                    mTimesUnavailableWithUnexpectedAndByDesignErrors,
                    mTimesUnavailableWithByDesignErrors));
            return stringBuilder.toString();
        }

        @Override
        public String toString() {
            final MoreObjects.ToStringHelper stringBuilder = MoreObjects.toStringHelper(this);
            stringBuilder.add("Unexpected Errors (since baseline)", mUnexpectedErrorsSinceBaseline);
            stringBuilder.add("By Design Errors (since baseline)", mByDesignErrorsSinceBaseline);
            stringBuilder.add("Unexpected Errors (since milestone)", mUnexpectedErrorsSinceMilestone);
            stringBuilder.add("By Design Errors (since milestone)", mByDesignErrorsSinceMilestone);
            stringBuilder.add("Availability - No Errors", mTimesAvailableWithoutErrors);
            stringBuilder.add("Availability - Unexpected Errors", mTimesUnavailableWithUnexpectedErrors);
            stringBuilder.add("Availability - Unexpected and By Design Errors", mTimesUnavailableWithUnexpectedAndByDesignErrors);
            stringBuilder.add("Availability - By Design Errors", mTimesUnavailableWithByDesignErrors);
            return stringBuilder.toString();
        }
    }

    /**
     * A builder for the {@link UserDownload} object.
     */
    //CHECKSTYLE:IGNORE ClassDataAbstractionCoupling FOR NEXT 1 LINE
    public static class Builder {

        private final DownloadKey mDownloadKey;

        private ImmutableSet<String> mTitleAliasSet = ImmutableSet.of();

        private UserDownloadType mDownloadType;

        private UserDownloadMetadata mDownloadMetadata;

        private File mStoragePath;

        private Optional<File> mRelativeStoragePath;

        private UserDownloadLocation mDownloadLocation;

        private Optional<String> mDrmAssetId = Optional.absent();

        private Optional<DrmRecord> mDrmRecord = Optional.absent();

        private UserDownloadState mState;

        // Only reported by the built download while its state is ERROR.
        private Optional<MediaErrorCode> mPersistedErrorCode = Optional.absent();

        private ProgressMilestone mProgressMilestone = ProgressMilestone.NOT_READY_TO_WATCH;

        private ProgressMilestone mFurthestMilestone = ProgressMilestone.NOT_READY_TO_WATCH;

        private float mPercentage;

        private long mFileSizeBytes;

        private long mQueueTimeMs;

        private boolean mHasNotifiedCompletion;

        private MediaQuality mDownloadQuality;

        private ImmutableList<String> mAudioTrackIds;

        private AudioFormat mAudioFormat;

        private Optional<String> mUrl = Optional.absent();

        private Optional<String> mSessionId = Optional.absent();

        private Optional<Long> mActualRuntime = Optional.absent();

        private Optional<Long> mLastRetryTimeMs = Optional.absent();

        private Optional<Integer> mCurrentConsecutiveRetryAttempt = Optional.absent();

        private int mQueuePosition;

        private String mOwningAppPackageName;

        private Optional<String> mOwningAppSpecificId = Optional.absent();

        private DownloadVisibility mVisibility;

        private TimeToDownloadMetrics mTimeToDownloadMetrics = TimeToDownloadMetrics.UNSTARTED;

        private ErrorKPIMetrics mErrorKPIMetrics = ErrorKPIMetrics.UNSTARTED;

        private ImmutableList<AudioTrackMetadata> mAudioTrackMetadataList;

        private DownloadStoreType mDownloadStoreType;

        private final DownloadLocationConfig mDownloadLocationConfig;

        private ImmutableList<DownloadDisplayMessage> mDownloadDisplayMessages = ImmutableList.of();

        private boolean mIsAutoRetryDiskFull = false;

        private boolean mIsAutoDownload = false;

        private boolean mIsFullyWatched = false;

        // Builder for fresh downloads
        private Builder(
                final DownloadKey key,
                final DownloadLocationConfig downloadLocationConfig) {
            mDownloadKey = checkNotNull(key, "key");
            mDownloadLocationConfig = checkNotNull(downloadLocationConfig, "downloadLocationConfig");
        }

        // Builder to source values from existing download record
        private Builder(
                final UserDownload userDownload,
                final DownloadLocationConfig downloadLocationConfig,
                @Nullable final Map<String, String> override) {
            checkNotNull(userDownload, "download");
            mDownloadLocationConfig = checkNotNull(
                    downloadLocationConfig, "downloadLocationConfig");

            // An override map replaces the owner context, so the copy gets a new key and is not
            // equal to the source download. Every other field is copied.
            final String sessionContextRaw = DownloadSessionContextUtil
                    .mapToJSON(override == null ? userDownload.getPlaybackSessionContext() : override);

            mDownloadKey = new DownloadKey(userDownload.getAsin(), sessionContextRaw);

            mDownloadType = userDownload.getType();
            mState = userDownload.getState();
            mAudioTrackIds = userDownload.getAudioTrackIds();
            mAudioFormat = userDownload.getAudioFormat();
            mDownloadQuality = userDownload.getDownloadQuality();
            // This reads the raw stored code, not getErrorCode, so a code held in a non-ERROR
            // state survives the copy.
            mPersistedErrorCode = userDownload.getPersistedErrorCode();
            mUrl = userDownload.getUrl();
            mSessionId = userDownload.getSessionId();
            mActualRuntime = userDownload.getActualRuntimeInMs();
            mLastRetryTimeMs = userDownload.getLastRetryTimeMs();
            mCurrentConsecutiveRetryAttempt = userDownload.getRetryAttempt();
            mQueuePosition = userDownload.getQueuePosition();
            mQueueTimeMs = userDownload.getQueueTimeMs();
            mProgressMilestone = userDownload.getProgressMilestone();
            mFurthestMilestone = userDownload.getFurthestMilestone();
            mPercentage = userDownload.getPercentage();
            mFileSizeBytes = userDownload.getFileSizeBytes();
            mHasNotifiedCompletion = userDownload.hasNotifiedCompletion();
            mDownloadMetadata = userDownload.getTitleMetadata();
            mDrmAssetId = userDownload.getDrmAssetId();
            mDrmRecord = userDownload.getDrmRecord();
            mStoragePath = userDownload.getStoragePath();
            mRelativeStoragePath = userDownload.getRelativeStoragePath();
            mDownloadLocation = userDownload.getUserDownloadLocation();
            mOwningAppPackageName = userDownload.getOwningAppPackageName();
            mOwningAppSpecificId = userDownload.getOwningAppSpecificId();
            mVisibility = userDownload.getVisibility();
            mTimeToDownloadMetrics = userDownload.getTimeToDownloadMetrics();
            mErrorKPIMetrics = userDownload.getErrorKPIMetrics();
            mAudioTrackMetadataList = userDownload.getAudioTrackMetadataList();
            mDownloadStoreType = userDownload.getDownloadStoreType();
            // This set already contains the source key's toString, and the new download adds its
            // own key on top, so copying under an override keeps the old key as an alias.
            mTitleAliasSet = userDownload.getIdentifierAliasSet();
            mDownloadDisplayMessages = userDownload.getDownloadDisplayMessages();
            mIsAutoRetryDiskFull = userDownload.getIsAutoRetryDownload();
            mIsAutoDownload = userDownload.getIsAutoDownload();
            mIsFullyWatched = userDownload.getIsFullyWatched();
        }

        /**
         * Returns the pieced together UserDownload object.
         */
        @Nonnull
        public UserDownload build() {
            return new UserDownload(mDownloadKey, mTitleAliasSet, mDownloadType, mDownloadMetadata,
                    mStoragePath, mRelativeStoragePath,
                    mDownloadLocation, mDrmAssetId, mDrmRecord, mState, mDownloadQuality, mAudioTrackIds,
                    mAudioFormat, mPersistedErrorCode, mUrl, mSessionId, mActualRuntime, mLastRetryTimeMs,
                    mCurrentConsecutiveRetryAttempt, mProgressMilestone, mFurthestMilestone,
                    mPercentage, mFileSizeBytes, mQueueTimeMs, mQueuePosition, mHasNotifiedCompletion,
                    mOwningAppPackageName, mOwningAppSpecificId, mVisibility, mTimeToDownloadMetrics, mErrorKPIMetrics, mAudioTrackMetadataList,
                    mDownloadStoreType, mDownloadDisplayMessages, mIsAutoRetryDiskFull, mIsAutoDownload,
                    mIsFullyWatched);
        }

        @Nonnull
        public Builder setTitleAliasSet(@Nonnull final ImmutableSet<String> titleAliasSet) {
            mTitleAliasSet = checkNotNull(titleAliasSet, "titleAliasSet");
            return this;
        }

        @Nonnull
        public Builder setType(@Nonnull final UserDownloadType type) {
            mDownloadType = checkNotNull(type, "type");
            return this;
        }

        @Nonnull
        public Builder setTitleMetadata(@Nonnull final UserDownloadMetadata metadata) {
            mDownloadMetadata = checkNotNull(metadata ,"metadata");
            return this;
        }

        @Nonnull
        public Builder setHasNotifiedCompletion(final boolean hasNotifiedCompletion) {
            mHasNotifiedCompletion = hasNotifiedCompletion;
            return this;
        }

        @Nonnull
        public Builder setDownloadType(@Nonnull final UserDownloadType downloadType) {
            mDownloadType = checkNotNull(downloadType, "downloadType");
            return this;
        }

        @Nonnull
        public Builder setDownloadMetadata(@Nonnull final UserDownloadMetadata downloadMetadata) {
            mDownloadMetadata = checkNotNull(downloadMetadata, "downloadMetadata");
            return this;
        }

        @Nonnull
        public Builder setStoragePath(@Nonnull final UserDownloadLocation downloadLocation,
                @Nonnull final File absolutePath,
                @Nonnull final Optional<File> relativePath) {
            mDownloadLocation = checkNotNull(downloadLocation, "downloadLocation");
            checkNotNull(absolutePath, "absolutePath");
            checkNotNull(relativePath, "relativePath");
            // A configured location that can resolve the relative path wins over the absolute path
            // the caller passed. That path is used only as a fallback, for example when
            // relativePath is absent or the location is not available.
            mStoragePath = mDownloadLocationConfig
                    .getAbsoluteStoragePathIfAvailable(mDownloadLocation, relativePath.orNull())
                    .or(absolutePath);
            mRelativeStoragePath = relativePath;
            return this;
        }

        @Nonnull
        public Builder setDrmAssetId(@Nonnull final Optional<String> drmAssetId) {
            mDrmAssetId = checkNotNull(drmAssetId, "drmAssetId");
            return this;
        }

        @Nonnull
        public Builder setDrmRecord(@Nonnull final Optional<DrmRecord> drmRecord) {
            mDrmRecord = checkNotNull(drmRecord, "drmRecord");
            return this;
        }

        @Nonnull
        public Builder setAudioTrackMetadataList(@Nonnull final ImmutableList<AudioTrackMetadata> audioTrackMetadataList) {
            mAudioTrackMetadataList = checkNotNull(audioTrackMetadataList, "audioTrackMetadataList");
            return this;
        }

        @Nonnull
        public Builder setDownloadStoreType(@Nonnull final DownloadStoreType downloadStoreType) {
            mDownloadStoreType = checkNotNull(downloadStoreType, "downloadStoreType");
            return this;
        }

        @Nonnull
        public Builder setDownloadQuality(@Nonnull final MediaQuality downloadQuality) {
            mDownloadQuality = checkNotNull(downloadQuality, "downloadQuality");
            return this;
        }

        @Nonnull
        public Builder setAudioTrackIds(@Nonnull final ImmutableList<String> audioTrackIds) {
            mAudioTrackIds = checkNotNull(audioTrackIds, "audioTrackIds");
            return this;
        }

        @Nonnull
        public Builder setAudioFormat(@Nonnull final AudioFormat audioFormat) {
            mAudioFormat = checkNotNull(audioFormat, "audioFormat");
            return this;
        }

        @Nonnull
        public Builder setState(@Nonnull final UserDownloadState state) {
            mState = checkNotNull(state, "state");
            return this;
        }

        @Nonnull
        public Builder setPersistedErrorCode(@Nonnull final MediaErrorCode errorCode) {
            checkNotNull(errorCode, "errorCode");
            setPersistedErrorCode(Optional.of(errorCode));
            return this;
        }

        @Nonnull
        public Builder setPersistedErrorCode(@Nonnull final Optional<MediaErrorCode> errorCode) {
            checkNotNull(errorCode, "errorCode");
            mPersistedErrorCode = errorCode;
            return this;
        }

        /**
         * Configures the specified state on the builder as restored from persistence in the
         * {@link Builder}. This allows callers to start from a sync'd progress state before
         * performing further mutations.
         *
         * @param progressMilestone the last active progress milestone.
         * @param furthestMilestone the furthest progress milestone ever reached.
         * @param percentage the last known percentage of completeness. Must be non-negative.
         */
        @Nonnull
        public Builder setProgressFromPersistence(@Nonnull final ProgressMilestone progressMilestone,
                @Nonnull final ProgressMilestone furthestMilestone, @Nonnegative final float percentage) {
            mProgressMilestone = checkNotNull(progressMilestone, "progressMilestone");
            mFurthestMilestone = checkNotNull(furthestMilestone, "furthestMilestone");
            // No range check happens here; a negative value fails only in build().
            mPercentage = percentage;
            return this;
        }

        /**
         * Updates the progress values for the builder, advancing the furthest milestone if the
         * new milestone goes beyond it.
         *
         * @param progressMilestone the newly reported progress milestone.
         * @param percentage the newly reported percentage.
         */
        @Nonnull
        public Builder updateProgress(@Nonnull final ProgressMilestone progressMilestone,
                @Nonnegative final float percentage) {
            mProgressMilestone = checkNotNull(progressMilestone, "progressMilestone");
            mPercentage = percentage;

            // The furthest milestone only moves forward, so a drop in progress keeps the earlier
            // high-water mark.
            if (mFurthestMilestone.getNumericValue() < mProgressMilestone.getNumericValue()) {
                mFurthestMilestone = mProgressMilestone;
            }

            return this;
        }

        @Nonnull
        public Builder resetProgressTracking() {
            // Both milestones are reset together so that the build-time rule, progress never
            // beyond furthest, still holds.
            mProgressMilestone = mFurthestMilestone = ProgressMilestone.NOT_READY_TO_WATCH;
            mPercentage = 0;
            return this;
        }

        @VisibleForTesting
        @Nonnull
        public Builder setQueuePosition(final int queuePosition) {
            mQueuePosition = queuePosition;
            return this;
        }

        @Nonnull
        public Builder setUrl(@Nonnull final Optional<String> url) {
            mUrl = checkNotNull(url, "url");
            return this;
        }

        @Nonnull
        public Builder setSessionId(final String sessionId) {
            setSessionId(Optional.fromNullable(sessionId));
            return this;
        }

        @Nonnull
        public Builder setSessionId(@Nonnull final Optional<String> sessionId) {
            mSessionId = checkNotNull(sessionId, "sessionId");
            return this;
        }

        @Nonnull
        public Builder setActualRuntimeinMS(@Nonnull final Optional<Long> actualRuntime) {
            // This is stored without a null check; a null here fails later, in the constructor.
            mActualRuntime = actualRuntime;
            return this;
        }

        @Nonnull
        public Builder setLastRetryTimeMillis(@Nonnull final Optional<Long> lastRetryTime) {
            mLastRetryTimeMs = checkNotNull(lastRetryTime, "lastRetryTimeMs");
            return this;
        }

        @Nonnull
        public Builder incrementCurrentConsecutiveRetryAttempt() {
            // Absent counts as zero, so the first increment gives 1. This matches
            // setCurrentConsecutiveRetryAttempt, which accepts only positive values.
            mCurrentConsecutiveRetryAttempt = Optional.of(mCurrentConsecutiveRetryAttempt.or(0) + 1);
            return this;
        }

        @Nonnull
        public Builder resetCurrentConsecutiveRetryAttempt() {
            mCurrentConsecutiveRetryAttempt = Optional.absent();
            return this;
        }

        @Nonnull
        public Builder setCurrentConsecutiveRetryAttempt(final Optional<Integer> currentConsecutiveRetryAttempt) {
            checkNotNull(currentConsecutiveRetryAttempt, "currentConsecutiveRetryAttempt");
            if (currentConsecutiveRetryAttempt.isPresent()) {
                checkPositive(currentConsecutiveRetryAttempt.get(),
                        "Retry attempt must be a positive integer!");
            }
            mCurrentConsecutiveRetryAttempt = currentConsecutiveRetryAttempt;
            return this;
        }

        @VisibleForTesting
        @Nonnull
        public Builder setFileSizeBytes(@Nonnegative final long fileSizeBytes) {
            mFileSizeBytes = fileSizeBytes;
            return this;
        }

        @VisibleForTesting
        @Nonnull
        public Builder setQueueTimeMs(@Nonnegative final long queueTimeMs) {
            mQueueTimeMs = queueTimeMs;
            return this;
        }

        @Nonnull
        public Builder setOwningAppPackageName(@Nonnull final String owningAppPackageName) {
            mOwningAppPackageName = checkNotNull(owningAppPackageName, "packageName");
            return this;
        }

        @VisibleForTesting
        @Nonnull
        public Builder setOwningAppSpecificId(@Nonnull final Optional<String> owningAppSpecificId) {
            mOwningAppSpecificId = checkNotNull(owningAppSpecificId, "owningAppSpecificId");
            return this;
        }
        
        @VisibleForTesting
        @Nonnull
        public Builder setVisibility(@Nonnull final DownloadVisibility visibility) {
            // Visibility is not null-checked here, so null surfaces only at build().
            mVisibility = visibility;
            return this;
        }

        @Nonnull public Builder setDownloadDisplayMessages(
                @Nonnull final ImmutableList<DownloadDisplayMessage> downloadDisplayMessages) {
            checkNotNull(downloadDisplayMessages, "downloadDisplayMessages");

            for (final DownloadDisplayMessage downloadDisplayMessage : downloadDisplayMessages) {
                // Every message must belong to this title and this download's account. On the
                // first mismatch the whole list is ignored and the previous messages are kept.
                final String userId = PVDownloadSessionContext.fromMap(DownloadSessionContextUtil.JSONToMap(mDownloadKey.getOwnerId())).getAccountDirectedId();

                if (!Objects.equal(downloadDisplayMessage.getTitleId(), mDownloadKey.getAsin())
                        || !Objects.equal(downloadDisplayMessage.getUserId(), userId)) {
                    failWeakly("UserId and TitleId mismatch.");
                    return this;
                }
            }

            mDownloadDisplayMessages = downloadDisplayMessages;
            return this;
        }

        @Nonnull
        public Builder setIsAutoDownload(final boolean isAutoDownload) {
            mIsAutoDownload = isAutoDownload;
            return this;
        }

        @Nonnull
        public Builder setIsFullyWatched(final boolean isFullyWatched) {
            mIsFullyWatched = isFullyWatched;
            return this;
        }

        /**
         * Adds the time since the last execution timestamp to the active execution duration and
         * the time since the last queued timestamp to the queued duration, then sets the last
         * execution timestamp to now and clears the last queued timestamp.
         * Does nothing unless the timer is running.
         */
        @Nonnull
        public Builder incrementExecutionActiveDurationFromLastTimeOfActivity() {
            // Only a running timer has a start timestamp to measure from, so a stopped timer adds
            // nothing. The timer counts as running when either timestamp is present.
            if (!isDownloadTimerRunning()) {
                return this;
            }

            final long currentTimeMs = System.currentTimeMillis();
            final long queuedDurationSinceLastTimeMs = getDurationOrZero(mTimeToDownloadMetrics.getLastQueuedTimestampMs(), currentTimeMs);
            final long executionDurationSinceLastTimeMs = getDurationOrZero(mTimeToDownloadMetrics.getLastExecutionTimestampMs(), currentTimeMs);

            // Worked example: a last execution mark at 1,000 and now at 4,000 add 3,000 ms to
            // active time. With no queued mark the queued gap counts as 0. The execution mark then
            // moves to now and the queued mark is cleared, so time is never counted twice.
            mTimeToDownloadMetrics = new TimeToDownloadMetrics(
                    mTimeToDownloadMetrics.getExecutionActiveDurationMs() + executionDurationSinceLastTimeMs,
                    mTimeToDownloadMetrics.getExecutionInactiveDurationMs(),
                    mTimeToDownloadMetrics.getExecutionDisabledDurationMs(),
                    mTimeToDownloadMetrics.getQueuedDurationMs() + queuedDurationSinceLastTimeMs,
                    Optional.of(currentTimeMs),
                    Optional.<Long>absent()
            );

            return this;
        }

        /**
         * Adds the time since the last execution timestamp to the inactive execution duration and
         * the time since the last queued timestamp to the queued duration, then sets the last
         * execution timestamp to now and clears the last queued timestamp.
         * Does nothing unless the timer is running.
         */
        @Nonnull
        public Builder incrementExecutionInactiveDurationFromLastTimeOfActivity() {
            if (!isDownloadTimerRunning()) {
                return this;
            }

            final long currentTimeMs = System.currentTimeMillis();
            final long queuedDurationSinceLastTimeMs = getDurationOrZero(mTimeToDownloadMetrics.getLastQueuedTimestampMs(), currentTimeMs);
            final long executionDurationSinceLastTimeMs = getDurationOrZero(mTimeToDownloadMetrics.getLastExecutionTimestampMs(), currentTimeMs);

            mTimeToDownloadMetrics = new TimeToDownloadMetrics(
                    mTimeToDownloadMetrics.getExecutionActiveDurationMs(),
                    mTimeToDownloadMetrics.getExecutionInactiveDurationMs() + executionDurationSinceLastTimeMs,
                    mTimeToDownloadMetrics.getExecutionDisabledDurationMs(),
                    mTimeToDownloadMetrics.getQueuedDurationMs() + queuedDurationSinceLastTimeMs,
                    Optional.of(currentTimeMs),
                    Optional.<Long>absent()
            );

            return this;
        }

        /**
         * Adds the time since the last execution timestamp to the disabled execution duration and
         * the time since the last queued timestamp to the queued duration, then sets the last
         * execution timestamp to now and clears the last queued timestamp.
         * Does nothing unless the timer is running.
         */
        @Nonnull
        public Builder incrementExecutionDisabledDurationFromLastTimeOfActivity() {
            if (!isDownloadTimerRunning()) {
                return this;
            }

            final long currentTimeMs = System.currentTimeMillis();
            final long queuedDurationSinceLastTimeMs = getDurationOrZero(mTimeToDownloadMetrics.getLastQueuedTimestampMs(), currentTimeMs);
            final long executionDurationSinceLastTimeMs = getDurationOrZero(mTimeToDownloadMetrics.getLastExecutionTimestampMs(), currentTimeMs);

            mTimeToDownloadMetrics = new TimeToDownloadMetrics(
                    mTimeToDownloadMetrics.getExecutionActiveDurationMs(),
                    mTimeToDownloadMetrics.getExecutionInactiveDurationMs(),
                    mTimeToDownloadMetrics.getExecutionDisabledDurationMs() + executionDurationSinceLastTimeMs,
                    mTimeToDownloadMetrics.getQueuedDurationMs() + queuedDurationSinceLastTimeMs,
                    Optional.of(currentTimeMs),
                    Optional.<Long>absent()
            );

            return this;
        }


        /**
         * Adds the time since the last queued timestamp to the queued duration, then sets the last
         * execution timestamp to now and clears the last queued timestamp.
         * Does nothing unless the timer is running.
         */
        @Nonnull
        public Builder incrementQueuedTime() {
            if (!isDownloadTimerRunning()) {
                return this;
            }

            final long currentTimeMs = System.currentTimeMillis();
            // The timer switches from queued to executing: queued time is closed off and the
            // execution mark starts from now.
            final long queuedDurationSinceLastTimeMs = getDurationOrZero(mTimeToDownloadMetrics.getLastQueuedTimestampMs(), currentTimeMs);

            mTimeToDownloadMetrics = new TimeToDownloadMetrics(
                    mTimeToDownloadMetrics.getExecutionActiveDurationMs(),
                    mTimeToDownloadMetrics.getExecutionInactiveDurationMs(),
                    mTimeToDownloadMetrics.getExecutionDisabledDurationMs(),
                    mTimeToDownloadMetrics.getQueuedDurationMs() + queuedDurationSinceLastTimeMs,
                    Optional.of(currentTimeMs),
                    Optional.<Long>absent()
            );

            return this;
        }

        /**
         * Sets the last queued timestamp to now and clears the last execution timestamp.
         * Does nothing unless the timer is running.
         */
        @Nonnull
        public Builder setLastQueuedTime() {
            if (!isDownloadTimerRunning()) {
                return this;
            }

            // This switches to the queued phase; any open execution gap is dropped, not added to a
            // duration.
            final long currentTimeMs = System.currentTimeMillis();

            mTimeToDownloadMetrics = new TimeToDownloadMetrics(
                    mTimeToDownloadMetrics.getExecutionActiveDurationMs(),
                    mTimeToDownloadMetrics.getExecutionInactiveDurationMs(),
                    mTimeToDownloadMetrics.getExecutionDisabledDurationMs(),
                    mTimeToDownloadMetrics.getQueuedDurationMs(),
                    Optional.<Long>absent(),
                    Optional.of(currentTimeMs)
            );

            return this;
        }

        /**
         * Starts a timer that tracks activity for measuring time-to-download.
         */
        @Nonnull
        public Builder startDownloadTimer() {
            // This keeps the accumulated durations and clears the queued mark, so restarting the
            // timer does not reset totals.
            final long currentTimeMs = System.currentTimeMillis();

            mTimeToDownloadMetrics = new TimeToDownloadMetrics(
                    mTimeToDownloadMetrics.getExecutionActiveDurationMs(),
                    mTimeToDownloadMetrics.getExecutionInactiveDurationMs(),
                    mTimeToDownloadMetrics.getExecutionDisabledDurationMs(),
                    mTimeToDownloadMetrics.getQueuedDurationMs(),
                    Optional.of(currentTimeMs),
                    Optional.<Long>absent()
            );

            return this;
        }

        /**
         * Stops the timer that tracks activity for measuring time-to-download.
         */
        @Nonnull
        public Builder stopDownloadTimer() {
            // Clearing both marks stops the timer, and the increment methods then do nothing until
            // it starts again.
            mTimeToDownloadMetrics = new TimeToDownloadMetrics(
                    mTimeToDownloadMetrics.getExecutionActiveDurationMs(),
                    mTimeToDownloadMetrics.getExecutionInactiveDurationMs(),
                    mTimeToDownloadMetrics.getExecutionDisabledDurationMs(),
                    mTimeToDownloadMetrics.getQueuedDurationMs(),
                    Optional.<Long>absent(),
                    Optional.<Long>absent()
            );

            return this;
        }

        /**
         * Resets all of the tracked metrics for time-to-download.
         */
        @Nonnull
        public Builder resetTimeToDownloadMetrics() {
            mTimeToDownloadMetrics = TimeToDownloadMetrics.UNSTARTED;

            return this;
        }

        /**
         * Restores the time-to-download metrics tracking from persistence.
         * All time values will be cleaned to be at least zero.
         *
         * @param executionActiveDurationMs total completed active download execution time in milliseconds
         * @param executionInactiveDurationMs total completed inactive download execution time in milliseconds
         * @param executionDisabledDurationMs total time in milliseconds the download execution was disabled
         * @param queuedDurationMs total completed download queued time in milliseconds
         * @param lastExecutionTimestampMs timestamp in milliseconds tracking the most recent time the download was in execution (active or inactive).
         * If absent, the download is not in execution.
         * @param lastQueuedTimestampMs timestamp in milliseconds tracking the most recent time the download was queued.
         * If absent, the download is not queued.
         */
        @Nonnull
        public Builder setTimeToDownloadMetricsFromPersistence(
                final long executionActiveDurationMs,
                final long executionInactiveDurationMs,
                final long executionDisabledDurationMs,
                final long queuedDurationMs,
                @Nonnull final Optional<Long> lastExecutionTimestampMs,
                @Nonnull final Optional<Long> lastQueuedTimestampMs
        ) {
            // Negative persisted durations are clamped to zero; the timestamps are kept as stored.
            mTimeToDownloadMetrics = new TimeToDownloadMetrics(
                    Math.max(executionActiveDurationMs, 0),
                    Math.max(executionInactiveDurationMs, 0),
                    Math.max(executionDisabledDurationMs, 0),
                    Math.max(queuedDurationMs, 0),
                    lastExecutionTimestampMs,
                    lastQueuedTimestampMs
            );

            return this;
        }

        private boolean isDownloadTimerRunning() {
            return  mTimeToDownloadMetrics.getLastExecutionTimestampMs().isPresent() ||
                    mTimeToDownloadMetrics.getLastQueuedTimestampMs().isPresent();
        }

        private long getDurationOrZero(final Optional<Long> startTimeMs, final long endTimeMs) {
            // A missing start, or a clock that moved backwards, gives 0 instead of a negative
            // duration.
            return Math.max(endTimeMs - startTimeMs.or(endTimeMs), 0);
        }

        /**
         * Restores the error KPI metrics tracking from persistence.
         * All counts will be cleaned to be at least zero.
         *
         * @param unexpectedErrorsSinceLast - count of unexpected errors for current attempt.
         * @param byDesignErrorsSinceLast    - count of by design errors for current attempt.
         * @param unexpectedErrorsSinceMilestone   - sum of unexpected errors for current milestone.
         * @param byDesignErrorsSinceMilestone    - sum of by design errors for current milestone.
         * @param timesAvailableWithoutErrors - count of times the title was available without any errors encountered,
         * @param timesUnavailableWithUnexpectedErrors - count of times the title was unavailable and unexpected errors were encountered,
         * @param timesUnavailableWithUnexpectedAndByDesignErrors - count of times the title was unavailable and both by-design and unexpected errors were encountered,
         * @param timesUnavailableWithByDesignErrors - count of times the title was unavailable and by-design errors were encountered
         */
        @Nonnull
        public Builder setErrorKPIMetricsFromPersistence(
                final int unexpectedErrorsSinceLast,
                final int byDesignErrorsSinceLast,
                final int unexpectedErrorsSinceMilestone,
                final int byDesignErrorsSinceMilestone,
                final int timesAvailableWithoutErrors,
                final int timesUnavailableWithUnexpectedErrors,
                final int timesUnavailableWithUnexpectedAndByDesignErrors,
                final int timesUnavailableWithByDesignErrors
                ) {
            // Clamping to zero keeps the ErrorKPIMetrics constructor from rejecting corrupt
            // persisted counts.
            setErrorKPIMetrics(new ErrorKPIMetrics(
                    Math.max(unexpectedErrorsSinceLast, 0),
                    Math.max(byDesignErrorsSinceLast, 0),
                    Math.max(unexpectedErrorsSinceMilestone, 0),
                    Math.max(byDesignErrorsSinceMilestone, 0),
                    Math.max(timesAvailableWithoutErrors, 0),
                    Math.max(timesUnavailableWithUnexpectedErrors, 0),
                    Math.max(timesUnavailableWithUnexpectedAndByDesignErrors, 0),
                    Math.max(timesUnavailableWithByDesignErrors, 0))
            );

            return this;
        }

        /**
         * Sets the error KPI metrics on the download.
         */
        @Nonnull
        public Builder setErrorKPIMetrics(@Nonnull final ErrorKPIMetrics errorKPIMetrics) {
            mErrorKPIMetrics = checkNotNull(errorKPIMetrics, "metrics");

            return this;
        }

        /**
         * Resets the error KPI metrics on the download to their initial values.
         */
        @Nonnull
        public Builder resetErrorKPIMetrics() {
            mErrorKPIMetrics = ErrorKPIMetrics.UNSTARTED;

            return this;
        }
    }

    static final class DownloadKey {

        static final Joiner.MapJoiner OPAQUE_KEY_BUILDER = Joiner.on("&").withKeyValueSeparator("=");

        static {
            // This builds a splitter and discards it, so it has no effect.
            Splitter.on("&").withKeyValueSeparator("=");
        }

        private final String mAsin;

        private final String mOwnerId;

        DownloadKey(final String asin, final String ownerId) {
            mAsin = checkNotNull(asin, "asin");
            mOwnerId = checkNotNull(ownerId, "ownerId");
        }

        public String getAsin() {
            return mAsin;
        }

        public String getOwnerId() {
            return mOwnerId;
        }

        // Set distance code style for checkstyle to 50.
        //CHECKSTYLE:DISTANCE:50
        @Override
        public boolean equals(final Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof DownloadKey)) {
                return false;
            }
            final DownloadKey that = (DownloadKey)object;
            return !(!Objects.equal(mAsin, that.mAsin) || !Objects.equal(mOwnerId, that.mOwnerId));
        }
        //CHECKSTYLE:DISTANCE:0

        @Override
        public int hashCode() {
            // The hash combines the same two fields that equals compares, so equal keys always get
            // equal hashes.
            return Objects.hashCode(mOwnerId, mAsin);
        }

        @Override
        public String toString() {
            final MoreObjects.ToStringHelper stringBuilder = MoreObjects.toStringHelper(this);
            stringBuilder.add("Asin", mAsin);
            stringBuilder.add("Owner", DLog.maskString(mOwnerId));
            return stringBuilder.toString();
        }

        public String asOpaqueKey() {
            // The map keeps insertion order, giving "version=1&asin=...&owner=...". The values are
            // not escaped, so an owner containing '&' or '=' makes the joined text ambiguous.
            // Base64.DEFAULT adds line breaks to long output.
            final ImmutableMap<String, String> identifierParameters = ImmutableMap.of(
                    "version", "1",
                    "asin", getAsin(),
                    "owner", getOwnerId());
            return Base64.encodeToString(
                    OPAQUE_KEY_BUILDER.join(identifierParameters).getBytes(Charsets.UTF_8),
                    Base64.DEFAULT);
        }
    }
}
