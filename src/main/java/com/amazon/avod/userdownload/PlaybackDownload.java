package com.amazon.avod.userdownload;

import android.util.Base64;

import com.amazon.avod.content.DownloadStoreType;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.content.urlvending.CuepointPlaylistInfo;
import com.amazon.avod.drm.db.DrmRecord;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playbackclient.playerchrome.models.inplaybackrating.InPlaybackRating;
import com.amazon.avod.settings.DownloadQuality;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Charsets;
import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * <p>
 * State holder for all the metadata about a given download.
 * </p>
 * Instances of this class are intended to be immutable so that they can be returned from an API.
 */
public class PlaybackDownload implements PVDownloadPlayerShim {

    private static final ImmutableMap<MediaQuality, String> QOS_MEDIA_QUALITY_CONVERSION =
            Preconditions2.checkFullKeyMapping(MediaQuality.class, ImmutableMap.of(
            MediaQuality.LOWEST,    DownloadQuality.DATA_SAVER.name(),
            MediaQuality.LOW,       DownloadQuality.GOOD.name(),
            MediaQuality.MEDIUM,    DownloadQuality.BETTER.name(),
            MediaQuality.HIGH,      DownloadQuality.BEST.name(),
            MediaQuality.HIGHEST,   "Unknown"
            ));

    private static final long BYTES_PER_MEGABYTE = (long) DataUnit.MEGABYTES.toBytes(1.0F);

    final private DateFormat mQosDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
    final private DownloadKey mDownloadKey;
    final private String mSessionContext;
    final private File mStoragePath;
    final private Optional<File> mRelativeStoragePath;
    final private UserDownloadLocation mUserDownloadLocation;
    final private Optional<String> mDrmAssetId;
    final private Optional<DrmRecord> mDrmRecord;
    final private UserDownloadState mState;
    final private Optional<MediaErrorCode> mPersistedErrorCode;
    final private MediaQuality mDownloadQuality;
    final private ImmutableList<String> mAudioTrackIds;
    final private AudioFormat mAudioFormat;
    final private Optional<String> mUrl;
    final private Optional<String> mSessionId;
    final private Optional<Long> mActualRuntime;
    final private ProgressMilestone mProgressMilestone;
    final private float mPercentage;
    final private long mFileSizeBytes;
    final private int mQueuePosition;
    final private ImmutableList<AudioTrackMetadata> mAudioTrackMetadataList;
    private final DownloadStoreType mDownloadStoreType;
    final private Optional<String> mPlayerSDKPlaybackToken;
    final private Optional<String> mPlayerSDKAudioStreamMatchers;
    final private Optional<String> mPlayerSDKTimedTextStreamMatchers;
    private final CuepointPlaylistInfo mCuepointPlaylistInfo;

    /**
     * <p>Construct a download metadata state holder.</p>
     *
     * <p>All inputs except cuepointPlaylistInfo must be non-null.</p>
     *
     * @param downloadKey to be stored
     * @param sessionContext to be stored
     * @param storagePath defines the absolute path to the downloaded assets
     * @param relativeStoragePath defines the relative path to the user download location
     * @param userDownloadLocation defines the user download location of a download
     * @param drmAssetId  drm asset ID to be stored
     * @param drmRecord drm record containing drm data required for playback
     * @param state defines the current download progress
     * @param downloadQuality to be stored
     * @param audioTrackIds to be stored
     * @param audioFormat to be stored
     * @param errorCode encountered by this download, if any
     * @param url being used to perform the download, if available
     * @param sessionId associated with the streaming url, if available
     * @param actualRuntime runtime in milliseconds of this download item (if known)
     * @param progressMilestone to be stored (i.e. stage of download)
     * @param percentage completion percentage of this download
     * @param fileSizeBytes of the files that this object represents
     * @param queuePosition position of this download in the queue
     * @param playerSDKPlaybackToken (may be absent)
     * @param playerSDKAudioStreamMatchers (may be absent)
     * @param playerSDKTimedTextStreamMatchers (may be absent)
     */
    public PlaybackDownload(
        final DownloadKey downloadKey,
        final String sessionContext,
        final File storagePath,
        final Optional<File> relativeStoragePath,
        final UserDownloadLocation userDownloadLocation,
        final Optional<String> drmAssetId,
        final Optional<DrmRecord> drmRecord,
        final UserDownloadState state,
        final MediaQuality downloadQuality,
        final ImmutableList<String> audioTrackIds,
        final AudioFormat audioFormat,
        final Optional<MediaErrorCode> errorCode,
        final Optional<String> url,
        final Optional<String> sessionId,
        final Optional<Long> actualRuntime,
        final ProgressMilestone progressMilestone,
        final float percentage,
        final long fileSizeBytes,
        final int queuePosition,
        final Optional<String> playerSDKPlaybackToken,
        final Optional<String> playerSDKAudioStreamMatchers,
        final Optional<String> playerSDKTimedTextStreamMatchers,
        final ImmutableList<AudioTrackMetadata> audioTrackMetadataList,
        final DownloadStoreType downloadStoreType,
        final CuepointPlaylistInfo cuepointPlaylistInfo)
    {
        // Verify all arguments, because they'll not be changed again
        mDownloadKey = Preconditions.checkNotNull(downloadKey, "downloadKey");

        // The session context is also returned by getUserId(), so it must be present even when no
        // other owner data is known.
        mSessionContext = Preconditions.checkNotNull(sessionContext, "sessionContext");

        mStoragePath = Preconditions.checkNotNull(storagePath, "storagePath");

        mRelativeStoragePath = Preconditions.checkNotNull(relativeStoragePath, "relativeStoragePath");

        mUserDownloadLocation = Preconditions.checkNotNull(userDownloadLocation, "downloadLocation");

        mDrmAssetId = Preconditions.checkNotNull(drmAssetId, "drmAssetId");
        mDrmRecord = Preconditions.checkNotNull(drmRecord, "drmRecord");
        // A DRM record cannot exist without its asset id; the reverse is allowed, so an asset id
        // may be stored before any record is attached.
        if (drmRecord.isPresent()) {
            Preconditions.checkArgument(drmAssetId.isPresent(), "drmAssetId is required when drmRecord is present");
        }

        Preconditions.checkNotNull(state, "state");

        Optional<MediaErrorCode> errorCodeToUse = Preconditions.checkNotNull(errorCode, "persistedErrorCode");
        UserDownloadState stateToUse = state;
        // A persisted error code is only consistent with states in WORK_NEEDED_STATES. Any other
        // state that carries an error is forced to ERROR so that getErrorCode() can report it. The
        // mismatch is reported as a weak failure, and construction still goes on.
        if (!UserDownloadState.WORK_NEEDED_STATES.contains(state) && errorCode.isPresent()) {
            Preconditions2.failWeakly("Unexpected state %s in the presence of an " +
                    "errorCode - %s. Overriding state to ERROR", state, errorCode.orNull());
            stateToUse = UserDownloadState.ERROR;
        } else if (state == UserDownloadState.ERROR && !errorCode.isPresent()) {
            Preconditions2.failWeakly("Error code is absent but download state is ERROR. Overriding error code to default.");
            errorCodeToUse = Optional.of((MediaErrorCode) StandardErrorCode.DOWNLOAD_UNKNOWN_ERROR);
        }
        // The fields are assigned only after both repairs, so the stored state and error code
        // always agree with each other.
        mState = stateToUse;
        mPersistedErrorCode = errorCodeToUse;

        mDownloadQuality = Preconditions.checkNotNull(downloadQuality, "downloadQuality");

        mAudioTrackIds = Preconditions.checkNotNull(audioTrackIds, "audioTrackIds");

        mAudioFormat = Preconditions.checkNotNull(audioFormat, "audioFormat");

        mUrl = Preconditions.checkNotNull(url, "url");

        mSessionId = Preconditions.checkNotNull(sessionId, "sessionId");

        mActualRuntime = Preconditions.checkNotNull(actualRuntime, "actualRuntime");
        // The runtime is in milliseconds. It may be absent, but a present value must be zero or
        // more.
        if (mActualRuntime.isPresent()) {
            Preconditions2.checkNonNegative(mActualRuntime.get(), "mActualRuntime.get()");
        }

        mProgressMilestone = Preconditions.checkNotNull(progressMilestone, "progressMilestone");
        // Negative progress is rejected. Values above 100 are clamped rather than rejected, so
        // 130.0 is stored as 100.0 and later size and runtime estimates never go past the total.
        Preconditions.checkArgument(percentage >= 0, "percentage = %s, percentage should be >= 0", percentage);
        mPercentage = Math.min(percentage, 100.0f);

        mFileSizeBytes = Preconditions2.checkNonNegative(fileSizeBytes, "fileSizeBytes");

        // The queue position is not validated, and any int is kept as given.
        mQueuePosition = queuePosition;

        mAudioTrackMetadataList = Preconditions.checkNotNull(audioTrackMetadataList, "audioTrackMetadataList");
        mDownloadStoreType = Preconditions.checkNotNull(downloadStoreType, "downloadStoreType");

        mPlayerSDKPlaybackToken = Preconditions.checkNotNull(playerSDKPlaybackToken, "playerSDKPlaybackToken");
        mPlayerSDKAudioStreamMatchers = Preconditions.checkNotNull(playerSDKAudioStreamMatchers,
                "playerSDKAudioStreamMatchers");
        mPlayerSDKTimedTextStreamMatchers = Preconditions.checkNotNull(playerSDKTimedTextStreamMatchers,
                "playerSDKTimedTextStreamMatchers");

        // This is the only argument allowed to be null. getCuepointPlaylistInfo() wraps it in an
        // Optional.
        this.mCuepointPlaylistInfo = cuepointPlaylistInfo;
    }

    /**
     * Get the internal DownloadKey object uniquely identifying any {@link com.amazon.avod.userdownload.PlaybackDownload} object.
     *
     * @return the internal DownloadKey instance.
     */
    private DownloadKey getDownloadKey() {
        return mDownloadKey;
    }

    //
    //  Static methods
    //

    public static Builder newBuilder(final PlaybackDownload download) {
        // The location config comes from the PlaybackDownloads singleton, so that singleton must
        // be available before this overload is used.
        return newBuilder(download, PlaybackDownloads.getInstance().getLocationConfig());
    }

    /**
     * This yields "current" when the owner matches userId, "other" when it differs, and "unknown"
     * when no owner is given.
     */
    private static final String ownerForQosNote(final String userId, final Optional<String> ownerId) {
        return ownerId.isPresent() ? (Objects.equal(ownerId.get(), userId) ? "current"
                                                                           : "other")
                                   : "unknown";
    }

    /**
     * Identity depends only on the download key, which is the ASIN. Two snapshots of the same
     * title in different states or at different progress compare equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PlaybackDownload)) {
            return false;
        }
        PlaybackDownload that = (PlaybackDownload) obj;
        return this.mDownloadKey.equals(that.mDownloadKey);
    }

    /**
     * Get the runtime (in milliseconds) associated with this download.
     *
     * @return the runtime for this Download if it is known, otherwise Optional.absent().
     */
    @Override
    public Optional<Long> getActualRuntimeInMs() {
        return mActualRuntime;
    }

    /**
     * The internal ASIN associated with this {@link PlaybackDownload} instance.
     *
     * @return the ASIN for this instance.
     */
    public String getAsin() {
        return mDownloadKey.getAsin();
    }

    @Override
    public AudioFormat getAudioFormat() {
        return mAudioFormat;
    }

    @Override
    public ImmutableList<String> getAudioTrackIds() {
        return mAudioTrackIds;
    }

    @Override
    public ImmutableList<AudioTrackMetadata> getAudioTrackMetadataList() {
        return mAudioTrackMetadataList;
    }

    @Override
    public Optional<CuepointPlaylistInfo> getCuepointPlaylistInfo() {
        return Optional.fromNullable(mCuepointPlaylistInfo);
    }

    @Override
    public MediaQuality getDownloadQuality() {
        return mDownloadQuality;
    }

    @Override
    public DownloadStoreType getDownloadStoreType() {
        return mDownloadStoreType;
    }

    /**
     * Get the amount of downloaded data in bytes, estimated from the current percentage and the total file size.
     *
     * @return the downloaded data in bytes.
     */
    public long getDownloadedFileSize() {
        // This estimate is linear in the clamped percentage. For example, 25% of 400,000,000 bytes
        // gives 100,000,000. The float arithmetic can lose precision on very large sizes.
        return (long) ((getPercentage() / 100.0F) * mFileSizeBytes);
    }

    /**
     * Get the download Duration (in milliseconds)
     *
     * @return download duration.
     */
    @Override
    public long getDownloadedRuntimeInMs() {
        // An unknown runtime reports 0 rather than an estimate.
        final Optional<Long> optionalRuntime = getActualRuntimeInMs();

        if (optionalRuntime.isPresent()) {
            // The downloaded runtime is the same share of the total runtime as the percentage. For
            // example, 40% of 3,600,000 ms gives 1,440,000 ms.
            return (long) (getPercentage() * optionalRuntime.get() / 100.0F);
        } else {
            return 0L;
        }
    }

    @Override
    public Optional<String> getDrmAssetId() {
        return mDrmAssetId;
    }

    @Override
    public Optional<DrmRecord> getDrmRecord() {
        return mDrmRecord;
    }

    @Override
    @Deprecated
    public Optional<DrmScheme> getDrmScheme() {
        // The DRM scheme is taken from the DRM record and is absent whenever no record is stored.
        return mDrmRecord.isPresent() ? Optional.of(mDrmRecord.get().getDrmScheme()) : Optional.<DrmScheme>absent();
    }

    /**
     * @return the error code if download is currently in an error state, else Optional.absent();
     */
    @Override
    public Optional<MediaErrorCode> getErrorCode() {
        // A persisted code is only exposed while the state is ERROR. In WORK_NEEDED_STATES the
        // code is kept but hidden here; use getPersistedErrorCode() to see it.
        return mState == UserDownloadState.ERROR ? mPersistedErrorCode : Optional.<MediaErrorCode>absent();
    }

    /**
     * Get the file size of the intended download (bytes).
     *
     * @return the size of the intended download in bytes.
     */
    public long getFileSizeBytes() {
        return mFileSizeBytes;
    }

    /**
     * @return the offline KeyId from the DRM record associated with this download, if any.
     */
    @Deprecated
    @Override
    public Optional<String> getOfflineKeyId() {
        // The record may hold a null key id, so it is wrapped with fromNullable rather than
        // Optional.of.
        return mDrmRecord.isPresent() ? Optional.fromNullable(mDrmRecord.get().getOfflineKeyId()) : Optional.<String>absent();
    }

    /**
     * @return the Base64 encoded plain text; utilized to uniquely identify a given download.
     */
    public String getOpaqueDownloadKey() {
        // The key is built from the ASIN alone, so downloads that are equal by equals() share the
        // same opaque key.
        return mDownloadKey.asOpaqueKey();
    }

    @Override
    public InPlaybackRating getOverlayMetadata() {
        // No in-playback rating is attached to downloads; callers get null.
        return null;
    }

    /**
     * @return completion percentage of this download
     */
    public float getPercentage() {
        return mPercentage;
    }

    /**
     * @return the error code if available, else Optional.absent();
     */
    @Deprecated
    public Optional<MediaErrorCode> getPersistedErrorCode() {
        return mPersistedErrorCode;
    }

    public Map<String, String> getPlaybackSessionContext() {
        // This parses the stored session context string on every call.
        return DownloadSessionContextUtil.JSONToMap(getSessionContext());
    }

    public String getPlayerSDKAudioStreamMatchers() {
        // The Optional is unwrapped to null here. The copying Builder wraps it again with
        // fromNullable, so an absent value survives a round trip.
        return mPlayerSDKAudioStreamMatchers.orNull();
    }

    public String getPlayerSDKPlaybackToken() {
        return mPlayerSDKPlaybackToken.orNull();
    }

    public String getPlayerSDKTimedTextStreamMatchers() {
        return mPlayerSDKTimedTextStreamMatchers.orNull();
    }

    /**
     * @return stage of download that this represents
     */
    public ProgressMilestone getProgressMilestone() {
        return mProgressMilestone;
    }

    public int getQueuePosition() {
        return mQueuePosition;
    }

    public Optional<File> getRelativeStoragePath() {
        return mRelativeStoragePath;
    }

    @Override
    @Deprecated
    public Optional<RendererSchemeType> getRendererSchemeType() {
        // The renderer scheme comes from the DRM record and is absent without one.
        return mDrmRecord.isPresent() ? Optional.of(mDrmRecord.get().getRendererSchemeType())
                                      : Optional.<RendererSchemeType>absent();
    }

    public String getSessionContext() {
        return mSessionContext;
    }

    @Override
    public Optional<String> getSessionId() {
        return mSessionId;
    }

    /**
     * @return the current internal state of the download
     */
    @Override
    public UserDownloadState getState() {
        return mState;
    }

    /**
     * Get the download URL associated with this download.
     *
     * @return the URL for this Download if it is known, otherwise Optional.absent().
     */
    @Override
    public Optional<String> getUrl() {
        return mUrl;
    }

    /**
     * @return The storage path of a PlaybackDownload.
     */
    @Override
    public File getStoragePath() {
        return mStoragePath;
    }

    /**
     * @return The download location of a PlaybackDownload.
     */
    public UserDownloadLocation getUserDownloadLocation() {
        return mUserDownloadLocation;
    }

    /**
     * Alias to getSessionContext()
     *
     * @return the session context of this download.
     */
    @Override
    public String getUserId() {
        return getSessionContext();
    }

    @Override
    public int hashCode() {
        return mDownloadKey.hashCode();
    }

    /**
     * Whether or not the download has been completed.
     *
     * @return true if the download has been completed, false otherwise.
     */
    public boolean isCompleted() {
        // Completion compares the numeric milestone values, so any milestone at or beyond
        // COMPLETED also counts as completed.
        return mProgressMilestone.getNumericValue() >= ProgressMilestone.COMPLETED.getNumericValue();
    }

    @Override
    public boolean isReadyToWatch() {
        // This depends on milestone ordering: every milestone numbered at or above READY_TO_WATCH
        // is watchable.
        return mProgressMilestone.getNumericValue() >= ProgressMilestone.READY_TO_WATCH.getNumericValue();
    }

    /**
     * toQosNote
     *
     * @return a mostly human-readable string representation of this object, mostly intended for quality-of-service
     * logging reporting.
     */
    public String toQosNote() {
        mQosDateFormat.setTimeZone(TimeZone.getDefault());
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("");
        helper.add("Owner", PlayerDLog.maskString(getSessionContext()));
        helper.add("Loc", mUserDownloadLocation.getShortName());
        helper.add("Store", getDownloadStoreType().getShortName());
        // QOS_MEDIA_QUALITY_CONVERSION is checked to map every MediaQuality, so this lookup never
        // returns null.
        helper.add("Qual", QOS_MEDIA_QUALITY_CONVERSION.get(mDownloadQuality));

        if (mPersistedErrorCode.isPresent()) {
            helper.add("Error", mPersistedErrorCode.get());
        }

        helper.add("Audio", mAudioTrackIds);
        helper.add("Audio_Fmt", mAudioFormat);

        // A zero size is omitted, and a positive size is shown in megabytes with two decimals. For
        // example, 157,286,400 bytes gives "150.00MB" if a megabyte is 1,048,576 bytes.
        if (mFileSizeBytes > 0) {
            helper.add("Size", String.format(Locale.US, "%.2fMB", ((double) mFileSizeBytes / (double) BYTES_PER_MEGABYTE)));
        }

        // The queue position is only logged for downloads that have a DRM record and are neither
        // downloading nor finished.
        if (getDrmRecord().isPresent()) {
            String cryptoNote = getDrmRecord().get().toQosNote();
            // The DRM note is added as an unnamed value so that its own text appears unlabelled.
            helper.addValue(cryptoNote);

            if (mState != UserDownloadState.DOWNLOADED && mState != UserDownloadState.DOWNLOADING) {
                helper.add("Queue_Pos", mQueuePosition);
            }
        }

        // URLs of 50 characters or more are cut to characters 7 through 49, which drops a leading
        // "https:/" part. Shorter URLs are logged whole.
        if (mUrl.isPresent()) {
            // 7: assuming protocol of form: https://
            // 50: truncate kinda long urls
            String url = mUrl.get().length() >= 50 ? mUrl.get().substring(7, 50) : mUrl.get();
            helper.add("Url", url);
        }
        return helper.toString();
    }

    /**
     * toShortQosNote
     *
     * @return a short but human-readable string form of this download.
     */
    public String toShortQosNote(){
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("");
        helper.omitNullValues();
        helper.add("Asin", mDownloadKey.getAsin());
        // The owner is masked, so the session context never appears in plain text in short notes.
        helper.add("Owner", PlayerDLog.maskString(getSessionContext()));
        return helper.toString();
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.omitNullValues();
        helper.add("Asin", mDownloadKey.getAsin());
        helper.add("Owner", PlayerDLog.maskString(getSessionContext()));
        // Null values are omitted, so absent session ids and error codes do not appear.
        helper.add("SessionId", mSessionId.orNull());
        helper.add("Error", mPersistedErrorCode.orNull());
        helper.add("State", mState);
        return helper.toString();
    }

    public static Builder newBuilder(final String asin) {
        // This overload also reads the location config from the PlaybackDownloads singleton.
        return newBuilder(asin, PlaybackDownloads.getInstance().getLocationConfig());
    }

    public static Builder newBuilder(final DownloadKey key, final PlaybackDownloadLocationConfig config) {
        return new Builder(key, config);
    }

    public static Builder newBuilder(final PlaybackDownload download, final PlaybackDownloadLocationConfig config) {
        return new Builder(download, config);
    }

    public static Builder newBuilder(final String asin, final PlaybackDownloadLocationConfig config) {
        // The ASIN must be non-null, because DownloadKey rejects null.
        return new Builder(new DownloadKey(asin), config);
    }

    //
    //  Builder
    //

    /**
     * <p>Builder for {@link com.amazon.avod.userdownload.PlaybackDownload} instances.</p>
     *
     * <p>The fields are validated when the build() method is called.</p>
     */
    public static class Builder {

       /*
        * Fields that are set by the constructor(s) and do not change afterward
        */

        private final PlaybackDownloadLocationConfig mDownloadLocationConfig;

       /*
        * Fields that may be changed by the setters
        */
        private DownloadKey mDownloadKey;
        private String mSessionContext;
        private File mStoragePath;
        private Optional<File> mRelativeStoragePath;
        private UserDownloadLocation mDownloadLocation;
        private Optional<String> mDrmAssetId = Optional.absent();
        private Optional<DrmRecord> mDrmRecord = Optional.absent();
        private UserDownloadState mState;
        private ImmutableList<String> mAudioTrackIds;
        private ImmutableList<AudioTrackMetadata> mAudioTrackMetadataList;
        private AudioFormat mAudioFormat;
        private DownloadStoreType mDownloadStoreType;
        private MediaQuality mDownloadQuality;
        private Optional<MediaErrorCode> mPersistedErrorCode = Optional.absent();
        private Optional<String> mUrl = Optional.absent();
        private Optional<String> mSessionId = Optional.absent();
        private Optional<Long> mActualRuntime = Optional.absent();
        private int mQueuePosition;
        /**
         * A new download starts as NOT_READY_TO_WATCH at 0%, with no error, URL, session or DRM
         * data.
         */
        private ProgressMilestone mProgressMilestone = ProgressMilestone.NOT_READY_TO_WATCH;
        private float mPercentage;
        private long mFileSizeBytes;
        private Optional<String> mPlayerSDKPlaybackToken = Optional.absent();
        private Optional<String> mPlayerSDKAudioStreamMatchers = Optional.absent();
        private Optional<String> mPlayerSDKTimedTextStreamMatchers = Optional.absent();
        private CuepointPlaylistInfo mCuepointPlaylistInfo;

        /**
         * Build a new {@link com.amazon.avod.userdownload.PlaybackDownload} instance from the parameters
         * set on this builder.
         *
         * @return the {@link com.amazon.avod.userdownload.PlaybackDownload} instance.
         */
        public PlaybackDownload build() {
            // The arguments are passed in constructor order. Several neighbouring parameters share
            // a type, so reordering them here compiles but swaps values.
            return new PlaybackDownload(
                mDownloadKey,
                mSessionContext,
                mStoragePath,
                mRelativeStoragePath,
                mDownloadLocation,
                mDrmAssetId,
                mDrmRecord,
                mState,
                mDownloadQuality,
                mAudioTrackIds,
                mAudioFormat,
                mPersistedErrorCode,
                mUrl,
                mSessionId,
                mActualRuntime,
                mProgressMilestone,
                mPercentage,
                mFileSizeBytes,
                mQueuePosition,
                mPlayerSDKPlaybackToken,
                mPlayerSDKAudioStreamMatchers,
                mPlayerSDKTimedTextStreamMatchers,
                mAudioTrackMetadataList,
                mDownloadStoreType,
                mCuepointPlaylistInfo
            );
        }

        /**
         * @param actualRuntime duration (ms) of this download, or Optional.absent() when unknown.
         * @return a builder
         */
        public Builder setActualRuntimeinMS(final Optional<Long> actualRuntime) {
            mActualRuntime = actualRuntime;
            return this;
        }

        /**
         * Overrides the audio format used by this download
         *
         * @param audioFormat audio format to use. Must not be null.
         */
        public Builder setAudioFormat(final AudioFormat audioFormat) {
            mAudioFormat = Preconditions.checkNotNull(audioFormat, "audioFormat");
            return this;
        }

        /**
         * A collection of {@link String}s representing audio tracks to download
         *
         * @param audioTrackIds to use. (Must not be null)
         */
        public Builder setAudioTrackIds(final ImmutableList<String> audioTrackIds) {
            mAudioTrackIds = Preconditions.checkNotNull(audioTrackIds, "audioTrackIds");
            return this;
        }

        /**
         * A collection of {@link com.amazon.avod.content.urlvending.AudioTrackMetadata}s representing audio tracks to download
         *
         * @param audioTrackMetadataList to use. (Must not be null)
         */
        public Builder setAudioTrackMetadataList(final ImmutableList<AudioTrackMetadata> audioTrackMetadataList) {
            mAudioTrackMetadataList = Preconditions.checkNotNull(audioTrackMetadataList, "audioTrackMetadataList");
            return this;
        }

        public Builder setCuepointPlaylistInfo(final CuepointPlaylistInfo cuepointPlaylistInfo) {
            mCuepointPlaylistInfo = cuepointPlaylistInfo;
            return this;
        }

        /**
         * Override the current persisted download quality setting
         *
         * @param downloadQuality to use. (Must not be null)
         */
        public Builder setDownloadQuality(final MediaQuality downloadQuality) {
            mDownloadQuality = Preconditions.checkNotNull(downloadQuality, "downloadQuality");
            return this;
        }

        /**
         * Set the media store type to be used to store the downloads
         */
        public Builder setDownloadStoreType(final DownloadStoreType downloadStoreType) {
            mDownloadStoreType = Preconditions.checkNotNull(downloadStoreType, "downloadStoreType");
            return this;
        }

        /**
         * Set the DRM asset id, which is required when a DrmRecord is present.
         *
         * @param drmAssetId DRM asset id (Must not be null)
         */
        public Builder setDrmAssetId(final Optional<String> drmAssetId) {
            mDrmAssetId = Preconditions.checkNotNull(drmAssetId, "drmAssetId");
            return this;
        }

        /**
         * Add DrmRecord to store metadata required for playback.
         *
         * @param drmRecord DRM record
         */
        public Builder setDrmRecord(final Optional<DrmRecord> drmRecord) {
            mDrmRecord = Preconditions.checkNotNull(drmRecord, "drmRecord");
            return this;
        }

        /**
         * Set the current filesize (bytes) of the download.
         *
         * @param fileSizeBytes (Must be non-negative)
         */
        public Builder setFileSizeBytes(final long fileSizeBytes) {
            // This is not checked here; a negative size is rejected by build().
            mFileSizeBytes = fileSizeBytes;
            return this;
        }

        /**
         * <p>Must be non-negative; values above 100 are capped when building.</p>
         *
         * @param percentage completion percentage associated with this progress milestone
         */
        public Builder setPercentage(final float percentage) {
            // This is not checked here; build() rejects negatives and caps values above 100.
            mPercentage = percentage;
            return this;
        }

        /**
         * @param errorCode to set (Must not be null)
         */
        public Builder setPersistedErrorCode(final MediaErrorCode errorCode) {
            Preconditions.checkNotNull(errorCode, "errorCode");
            // This delegates to the Optional overload, so both setters store the same kind of
            // value.
            return setPersistedErrorCode(Optional.of(errorCode));
        }

        /**
         * Set the player SDK playback token of this download.
         *
         * @param playerSDKPlaybackToken playback token, if any
         */
        public Builder setPlayerSDKPlaybackToken(final Optional<String> playerSDKPlaybackToken) {
            // These three player SDK setters accept the value without a null check. A null
            // Optional is only caught by build().
            mPlayerSDKPlaybackToken = playerSDKPlaybackToken;
            return this;
        }

        /**
         * Set the player SDK stream matchers for audio streams.
         *
         * @param playerSDKAudioStreamMatchers audio stream matchers, if any
         */
        public Builder setPlayerSDKAudioStreamMatchers(final Optional<String> playerSDKAudioStreamMatchers) {
            mPlayerSDKAudioStreamMatchers = playerSDKAudioStreamMatchers;
            return this;
        }

        /**
         * Set the player SDK stream matchers for timed text streams.
         *
         * @param playerSDKTimedTextStreamMatchers timed text stream matchers, if any
         */
        public Builder setPlayerSDKTimedTextStreamMatchers(final Optional<String> playerSDKTimedTextStreamMatchers) {
            mPlayerSDKTimedTextStreamMatchers = playerSDKTimedTextStreamMatchers;
            return this;
        }

        /**
         * Restore the current download milestone (status) and percentage from persistence. The
         * (progressMilestone, percentage) pair must be coherent.
         *
         * @param progress being supplied by persistence implementation
         * @param percentage completion percentage associated with this progress milestone
         */
        public Builder setProgressFromPersistence(final ProgressMilestone progress, final float percentage) {
            mProgressMilestone = Preconditions.checkNotNull(progress, "progressMilestone");
            // The percentage is taken as stored; its range is enforced only in build().
            mPercentage = percentage;
            return this;
        }

        public Builder setQueuePosition(final int queuePosition) {
            mQueuePosition = queuePosition;
            return this;
        }

        /**
         * Set the opaque context string to be associated with this download.
         *
         * @param sessionContext To associate with this download (Must not be null)
         */
        public Builder setSessionContext(final String sessionContext) {
            mSessionContext = Preconditions.checkNotNull(sessionContext, "sessionContext");
            return this;
        }

        /**
         * Set the session id associated with the streaming url.
         *
         * @param sessionId to use; null clears it.
         */
        public Builder setSessionId(final String sessionId) {
            // A null session id clears the stored id instead of throwing.
            return setSessionId(Optional.fromNullable(sessionId));
        }

        /**
         * Set the current api state of the underlying download.
         *
         * @param state of the download (Must not be null)
         */
        public Builder setState(final UserDownloadState state) {
            mState = Preconditions.checkNotNull(state, "state");
            return this;
        }

        /**
         * Set the current storage path of the underlying download, and change the download location to what is specified in the parameter.
         *
         * @param relativePath Relative path of the download (Must not be null). It may or may not be absolute path.
         * @param absolutePath Absolute path of the download (Must not be null).
         * @param downloadLocation Download location of the download (Must not be null)
         */
        public Builder setStoragePath(final UserDownloadLocation downloadLocation, final File absolutePath, final Optional<File> relativePath) {
            mDownloadLocation = Preconditions.checkNotNull(downloadLocation, "downloadLocation");

            Preconditions.checkNotNull(absolutePath, "absolutePath");
            Preconditions.checkNotNull(relativePath, "relativePath");

            // The configured location wins when it can resolve the relative path. absolutePath is
            // only a fallback, so the stored path may differ from the one passed in.
            mStoragePath = mDownloadLocationConfig.getAbsoluteStoragePathIfAvailable(mDownloadLocation, relativePath.orNull()).or(absolutePath);
            mRelativeStoragePath = relativePath;

            return this;
        }

        /**
         * Set the current streaming url being requested to start/resume the download.
         *
         * @param url being newly issued and/or being utilized by this download.
         */
        public Builder setUrl(final Optional<String> url) {
            mUrl = Preconditions.checkNotNull(url, "url");
            return this;
        }

        /**
         * Update the current (progressMilestone, percentage) pair in an internally coherent fashion.
         *
         * @param progressMilestone stage of download that this represents (Must not be null)
         * @param percentage completion percentage associated with this progress milestone (Must be non-negative)
         */
        public Builder updateProgress(final ProgressMilestone progressMilestone, final float percentage) {
            mProgressMilestone = Preconditions.checkNotNull(progressMilestone, "progressMilestone");
            // The milestone and percentage are set together so the pair stays coherent. The
            // percentage range is still only checked by build().
            mPercentage = percentage;
            return this;
        }

        public Builder setSessionId(final Optional<String> sessionId) {
            mSessionId = Preconditions.checkNotNull(sessionId, "sessionId");
            return this;
        }

        /**
         * @param key Input to convert (Must not be null)
         * @param downloadLocationConfig Configuration for defining download locations (Must not be null)
         */
        private Builder(final PlaybackDownload.DownloadKey key, final PlaybackDownloadLocationConfig downloadLocationConfig) {
            mDownloadKey = Preconditions.checkNotNull(key, "key");
            mDownloadLocationConfig = Preconditions.checkNotNull(downloadLocationConfig, "downloadLocationConfig");
        }

        /**
         * @param errorCode to set
         */
        public Builder setPersistedErrorCode(final Optional<MediaErrorCode> errorCode) {
            mPersistedErrorCode = Preconditions.checkNotNull(errorCode, "errorCode");
            return this;
        }

        /**
         * Set the current storage path of the underlying download.
         *
         * @param storagePath absolute path of the download to set
         * @param relativeStoragePath relative path of the download to set
         * @param downloadLocation download location to set
         */
        public Builder setStoragePath(final File storagePath, final Optional<File> relativeStoragePath, final UserDownloadLocation downloadLocation) {
            Preconditions.checkNotNull(storagePath, "storagePath");
            // Unlike the other setStoragePath, this overload stores the given absolute path
            // exactly as passed, without asking the location config.
            mStoragePath = storagePath;
            Preconditions.checkNotNull(relativeStoragePath, "relativePath");
            mRelativeStoragePath = relativeStoragePath;
            Preconditions.checkNotNull(downloadLocation, "downloadLocation");
            mDownloadLocation = downloadLocation;

            return this;
        }

        /**
         * @param download Input to convert (Must not be null)
         * @param downloadLocationConfig Configuration for defining download locations (Must not be null)
         */
        private Builder(final PlaybackDownload download, final PlaybackDownloadLocationConfig downloadLocationConfig) {
            Preconditions.checkNotNull(download, "download");
            mDownloadLocationConfig = Preconditions.checkNotNull(downloadLocationConfig, "downloadLocationConfig");

            // A fresh key is built from the ASIN; this is equal to the source key because keys
            // compare by ASIN only.
            mDownloadKey = new PlaybackDownload.DownloadKey(download.getAsin());

            mSessionContext = download.getSessionContext();

            mState = download.getState();
            mAudioTrackIds = download.getAudioTrackIds();
            mAudioFormat = download.getAudioFormat();
            mDownloadQuality = download.getDownloadQuality();

            // The raw persisted code is copied rather than getErrorCode(), so a code kept under a
            // non-ERROR state is not lost.
            mPersistedErrorCode = download.getPersistedErrorCode();

            mUrl = download.getUrl();
            mSessionId = download.getSessionId();
            mActualRuntime = download.getActualRuntimeInMs();
            mQueuePosition = download.getQueuePosition();

            mProgressMilestone = download.getProgressMilestone();
            mPercentage = download.getPercentage();
            mFileSizeBytes = download.getFileSizeBytes();
            mDrmAssetId = download.getDrmAssetId();
            mDrmRecord = download.getDrmRecord();
            mStoragePath = download.getStoragePath();
            mRelativeStoragePath = download.getRelativeStoragePath();
            mDownloadLocation = download.getUserDownloadLocation();
            mAudioTrackMetadataList = download.getAudioTrackMetadataList();

            mDownloadStoreType = download.getDownloadStoreType();

            // These getters return null when the value is absent, so they are wrapped back into
            // Optionals.
            mPlayerSDKPlaybackToken = Optional.fromNullable(download.getPlayerSDKPlaybackToken());
            mPlayerSDKAudioStreamMatchers = Optional.fromNullable(download.getPlayerSDKAudioStreamMatchers());
            mPlayerSDKTimedTextStreamMatchers = Optional.fromNullable(download.getPlayerSDKTimedTextStreamMatchers());
            // An absent cuepoint playlist is stored as null, which build() accepts.
            mCuepointPlaylistInfo = download.getCuepointPlaylistInfo().orNull();
        }
    }

    /**
     * Internal key uniquely identifying a download, which can also be expressed as an opaque string.
     */
    public static final class DownloadKey {
        /**
         * The version is written into every opaque key. Changing it changes the opaque key of
         * every existing download.
         */
        static final String OPAQUE_KEY_VERSION = "2";
        static final String OPAQUE_VERSION_FIELD = "version";
        static final String OPAQUE_ASIN_FIELD = "asin";

        /**
         * The opaque form is "version=2&asin=<asin>" before Base64. An ASIN containing '&' or '='
         * would make the result ambiguous for OPAQUE_KEY_READER.
         */
        static final Joiner.MapJoiner OPAQUE_KEY_BUILDER =
                Joiner.on("&").withKeyValueSeparator("=");
        static final Splitter.MapSplitter OPAQUE_KEY_READER =
                Splitter.on("&").withKeyValueSeparator(
                Splitter.on("="));

        private final String mAsin;

        /**
         * Creates an instance given an ASIN.
         *
         * @param asin The ASIN associated with this download
         */
        public DownloadKey(final String asin) {
            Preconditions.checkNotNull(asin, "asin");
            mAsin = asin;
        }

        /**
         * Converts a DownloadKey into an opaque version (used by external applications).
         *
         * @return The DownloadKey as an opaque string.
         */
        public String asOpaqueKey() {
            // ImmutableMap keeps insertion order, so the version always comes before the ASIN and
            // the encoding is stable.
            Map<String, String> keyAttrs = ImmutableMap.of(
                    OPAQUE_VERSION_FIELD, OPAQUE_KEY_VERSION,
                    OPAQUE_ASIN_FIELD, getAsin()
            );
            // Base64.DEFAULT wraps lines and adds a trailing newline, and that newline is part of
            // the opaque string.
            return Base64.encodeToString(
                    OPAQUE_KEY_BUILDER.join(keyAttrs).getBytes(Charsets.UTF_8),
                    Base64.DEFAULT
            );
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof DownloadKey)) {
                return false;
            }

            final DownloadKey that = (DownloadKey) obj;
            // Keys compare by ASIN alone; mAsin is never null because the constructor checks it.
            return Objects.equal(this.mAsin, that.mAsin);
        }

        public String getAsin() {
            return mAsin;
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[] {
                    mAsin,
            });
        }

        @Override
        public String toString() {
            final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
            helper.add("Asin", mAsin);
            return helper.toString();
        }
    }
}
