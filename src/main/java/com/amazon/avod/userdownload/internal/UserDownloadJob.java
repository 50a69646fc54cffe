/*
 * Adapts one user download into the Downloadable form that download execution consumes. The
 * constructor validates its inputs and requires the job's user to own the download. It then
 * precomputes a VideoSpecification and, when both a URL and a session ID are known, the
 * AudioVideoUrls. Later getters return those precomputed values or read through to the wrapped
 * download and its optional DRM record. Equality rests only on the download, its state and its
 * storage path.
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
import com.amazon.avod.identity.User;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.userdownload.UserDownload;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.Collections;
import java.util.Map;

/**
 * This class is a wrapper for the {@link UserDownload} and fulfills the
 * contract of being a {@link Downloadable}.
 */
public class UserDownloadJob implements Downloadable {
    private final UserDownload mDownload;
    private final VideoSpecification mVideoSpecification;
    private final DownloadableState mDownloadableState;
    /**
     * Stored as given; equals and hashCode ignore it, as they also ignore the user and the
     * specification.
     */
    private final Map<String, String> mSessionContext;
    private final User mUser;
    /**
     * Null whenever the download lacks either a URL or a session ID, so callers of
     * getAudioVideoUrls must handle null.
     */
    private final AudioVideoUrls mAudioVideoUrls;

    UserDownloadJob(final UserDownload download, final DownloadableState downloadableState,
            final User user, final Map<String, String> sessionContext) {
        Preconditions.checkNotNull(download, "download");
        mDownload = download;

        Preconditions.checkNotNull(sessionContext, "sessionContext");
        mSessionContext = sessionContext;

        Preconditions.checkNotNull(downloadableState, "downloadableState");
        mDownloadableState = downloadableState;

        // Only these two states are accepted; any other state throws IllegalArgumentException
        // during construction.
        Preconditions.checkArgument(downloadableState == DownloadableState.DELETE_IMMEDIATELY ||
                downloadableState == DownloadableState.QUEUED,
                "Unsupported job type %s", downloadableState);

        Preconditions.checkNotNull(user, "user");
        mUser = user;

        // The user must match the download's user ID exactly.
        Preconditions.checkArgument(user.getAccountId().equals(mDownload.getUserId()),
                "Download job must be executed by the user who owns the download");

        // Uses the actual runtime if it is present, otherwise the runtime in the title metadata;
        // for example, an absent actual runtime with 5400000 in the metadata gives a 90-minute
        // duration.
        final TimeSpan timeSpan =
                TimeSpan.fromMilliseconds(mDownload.getActualRuntimeInMs().or(mDownload.getTitleMetadata().getRuntime()));

        // The reporting tag and URL are passed as null when the download has no session ID or URL.
        mVideoSpecification =
                VideoSpecification.newBuilder()
                    .setAudioFormat(mDownload.getAudioFormat())
                    .setAudioTrackIds(mDownload.getAudioTrackIds())
                    .setMediaQuality(mDownload.getDownloadQuality())
                    .setReportingTag(mDownload.getSessionId().orNull())
                    .setTitleId(mDownload.getAsin())
                    .setUrl(mDownload.getUrl().orNull())
                    .setDuration(timeSpan)
                    .build();

        // Both optionals must be present, because a ContentUrl is built from the URL together with
        // the session ID.
        mAudioVideoUrls = (mDownload.getUrl().isPresent() && mDownload.getSessionId().isPresent())
                ? new AudioVideoUrlsBuilder()
                        .setContentUrls(ImmutableList.of(new ContentUrl(mDownload.getUrl().get(), mDownload.getSessionId().get())))
                        .setAudioTrackMetadataList(mDownload.getAudioTrackMetadataList())
                        .setCompositePlaybackSettings(new CompositePlaybackSettings())
                        .build()
                : null;
    }

    /**
     * Gets the download wrapped by this job
     *
     * @return  the wrapped download
     */
    public UserDownload getDownload() {
        return mDownload;
    }

    @Override
    public VideoSpecification getSpecification() {
        return mVideoSpecification;
    }

    @Override
    public Map<String, String> getSessionContext() {
        return mSessionContext;
    }

    @Override
    public File getStoragePath() {
        return mDownload.getStoragePath();
    }

    public User getUser() {
        return mUser;
    }

    @Override
    public ContentSessionType getSessionType() {
        return ContentSessionType.DOWNLOAD;
    }

    @Override
    public AudioVideoUrls getAudioVideoUrls() {
        return mAudioVideoUrls;
    }

    @Override
    public DownloadableState getDownloadableState() {
        return mDownloadableState;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof UserDownloadJob))
        {
            return false;
        }
        final UserDownloadJob given = (UserDownloadJob)obj;

        // Two jobs for the same download and path still differ if one is QUEUED and the other
        // DELETE_IMMEDIATELY.
        return Objects.equal(this.mDownload, given.mDownload) &&
                Objects.equal(this.mDownloadableState, given.mDownloadableState) &&
                Objects.equal(this.getStoragePath(), given.getStoragePath());
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields compared in equals, so equal jobs always hash alike.
        return Objects.hashCode(mDownload, mDownloadableState, getStoragePath());
    }

    @Override
    public boolean isEquivalent(final Downloadable downloadable) {
        // Delegates to equals, so a Downloadable that is not a UserDownloadJob is never
        // equivalent.
        return this.equals(downloadable);
    }

    @Override
    public String getOfflineKeyId() {
        // Null when the download has no DRM record; the scheme and renderer getters below follow
        // the same rule.
        final DrmRecord drmRecord = mDownload.getDrmRecord().orNull();
        return drmRecord == null ? null : drmRecord.getOfflineKeyId();
    }

    @Override
    public DrmScheme getDrmScheme() {
        final DrmRecord drmRecord = mDownload.getDrmRecord().orNull();
        return drmRecord == null ? null : drmRecord.getDrmScheme();
    }

    @Override
    public DownloadStoreType getDownloadStoreType() {
        return mDownload.getDownloadStoreType();
    }

    @Override
    public RendererSchemeType getRendererSchemeType() {
        final DrmRecord drmRecord = mDownload.getDrmRecord().orNull();
        return drmRecord == null ? null : drmRecord.getRendererSchemeType();
    }

    @Override
    public boolean isLicensable() {
        // Reports true regardless of whether a DRM record exists.
        return true;
    }

    @Override
    public String toString() {
        // Only the wrapped download is printed under the label "Job"; the state and user are left
        // out.
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper("Job");
        stringHelper.addValue(mDownload);
        return stringHelper.toString();
    }

    @Override
    public String getQosNote() {
        // QOS notes are not used by UserDownloadJobs
        return null;
    }
}
