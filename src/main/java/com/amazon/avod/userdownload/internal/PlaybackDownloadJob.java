/*
 * Adapts a PlaybackDownload into a Downloadable job that the download machinery can run or delete.
 * The constructor checks its arguments, then derives a VideoSpecification and, when possible,
 * AudioVideoUrls once from the download, and the getters hand those back unchanged. DRM-related
 * getters read the download's optional DRM record on each call and return null when it is absent.
 * Equality and hashing use the download, the job state and the storage path, and nothing else.
 */
package com.amazon.avod.userdownload.internal;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.DownloadStoreType;
import com.amazon.avod.content.dash.quality.heuristic.CompositePlaybackSettings;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.AudioVideoUrlsBuilder;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.download.Downloadable;
import com.amazon.avod.drm.db.DrmRecord;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.userdownload.PlaybackDownload;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

/**
 * Represents a single job object for download tasks, built from a {@link PlaybackDownload}.
 */
public class PlaybackDownloadJob implements Downloadable {
    private final PlaybackDownload mDownload;
    private final DownloadableState mDownloadableState;
    /**
     * Kept as the caller passed it and returned as-is by getSessionContext; it takes no part in
     * equals or hashCode.
     */
    private final Map<String, String> mSessionContext;
    private final VideoSpecification mVideoSpecification;
    private final AudioVideoUrls mAudioVideoUrls;

    public PlaybackDownloadJob(final PlaybackDownload download,
                               final DownloadableState downloadableState,
                               final Map<String, String> sessionContext) {
        Preconditions.checkNotNull(download, "download");
        mDownload = download;

        Preconditions.checkNotNull(sessionContext, "sessionContext");
        mSessionContext = sessionContext;

        Preconditions.checkNotNull(downloadableState, "downloadableState");
        mDownloadableState = downloadableState;
        // Only DELETE_IMMEDIATELY and QUEUED are accepted; any other state makes the constructor
        // throw IllegalArgumentException naming that state.
        Preconditions.checkArgument(
                downloadableState == DownloadableState.DELETE_IMMEDIATELY ||
                downloadableState == DownloadableState.QUEUED,
                "Unsupported job type %s", downloadableState
        );

        // Must follow the assignment of mDownload, which it reads; an absent session id or URL is
        // stored in the specification as null.
        mVideoSpecification = VideoSpecification.newBuilder()
                .setAudioFormat(mDownload.getAudioFormat())
                .setAudioTrackIds(mDownload.getAudioTrackIds())
                .setMediaQuality(mDownload.getDownloadQuality())
                .setReportingTag(mDownload.getSessionId().orNull())
                .setTitleId(mDownload.getAsin())
                .setUrl(mDownload.getUrl().orNull())
                .build();

        // Built only when the download has both a URL and a session id, pairing them into a single
        // ContentUrl; if either is missing this stays null and getAudioVideoUrls returns null.
        mAudioVideoUrls =
                (mDownload.getUrl().isPresent() && mDownload.getSessionId().isPresent())
                ? new AudioVideoUrlsBuilder()
                          .setContentUrls(ImmutableList.of(
                                  new ContentUrl(mDownload.getUrl().get(), mDownload.getSessionId().get())))
                          .setAudioTrackMetadataList(mDownload.getAudioTrackMetadataList())
                          .setCompositePlaybackSettings(new CompositePlaybackSettings())
                          .build()
                : null;
    }

    /**
     * @return the {@link PlaybackDownload} for which this job was constructed.
     */
    public PlaybackDownload getDownload() {
        return mDownload;
    }

    @Override
    public boolean isLicensable() {
        // Reported as true whatever the download holds, even when it has no DRM record.
        return true;
    }

    @Override
    public String getOfflineKeyId() {
        // Without a DRM record there is no value, so null is returned
        final DrmRecord drmRecord = mDownload.getDrmRecord().orNull();
        return (drmRecord == null) ? null : drmRecord.getOfflineKeyId();
    }

    @Override
    public ContentSessionType getSessionType() {
        return ContentSessionType.DOWNLOAD;
    }

    @Override
    public String getQosNote() {
        return null;
    }

    @Override
    public VideoSpecification getSpecification() {
        return mVideoSpecification;
    }

    @Override
    public RendererSchemeType getRendererSchemeType() {
        // Without a DRM record there is no value, so null is returned
        final DrmRecord drmRecord = mDownload.getDrmRecord().orNull();
        return (drmRecord == null) ? null : drmRecord.getRendererSchemeType();
    }

    @Override
    public DrmScheme getDrmScheme() {
        // Without a DRM record there is no value, so null is returned
        final DrmRecord drmRecord = mDownload.getDrmRecord().orNull();
        return (drmRecord == null) ? null : drmRecord.getDrmScheme();
    }

    @Override
    public DownloadStoreType getDownloadStoreType() {
        // Read from the download on each call rather than cached at construction.
        return mDownload.getDownloadStoreType();
    }

    @Override
    public Map<String, String> getSessionContext() {
        return mSessionContext;
    }

    @Override
    public DownloadableState getDownloadableState() {
        return mDownloadableState;
    }

    @Override
    public AudioVideoUrls getAudioVideoUrls() {
        return mAudioVideoUrls;
    }

    @Override
    public File getStoragePath() {
        // Read through the download on each call, so equals and hashCode use the path the download
        // reports at that moment.
        return mDownload.getStoragePath();
    }

    @Override
    public boolean isEquivalent(final Downloadable downloadable) {
        // Equivalence is plain equality, so two jobs for the same download differ once their
        // states differ, for example QUEUED against DELETE_IMMEDIATELY.
        return equals(downloadable);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Uses instanceof, so an instance of a subclass can compare equal to this job.
        if (!(other instanceof PlaybackDownloadJob)) {
            return false;
        }

        final PlaybackDownloadJob anotherJob = (PlaybackDownloadJob) other;
        // Session context, specification and URLs are not compared, so two jobs with different
        // session contexts but the same download, state and path are equal.
        return  Objects.equal(mDownload, anotherJob.mDownload) &&
                Objects.equal(mDownloadableState, anotherJob.mDownloadableState) &&
                Objects.equal(getStoragePath(), anotherJob.getStoragePath());
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three values that equals compares, so equal jobs always produce equal
        // hash codes.
        return Arrays.hashCode(new Object[] { mDownload, mDownloadableState, getStoragePath() });
    }

    @Override
    public String toString() {
        // Labels the output "Job" and includes only the download, not the state or the path.
        return MoreObjects.toStringHelper("Job")
                .addValue(mDownload).toString();
    }
}
