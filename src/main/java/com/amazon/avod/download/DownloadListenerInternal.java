package com.amazon.avod.download;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.playback.sampling.SampleType;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/**
 * Allows DownloadService to respond to updates from a DownloadExecutorTask.
 */
public interface DownloadListenerInternal<E extends Downloadable> {
    /**
     * Updates the allotted space for the Downloadable.
     * 
     * @param item The Downloadable whose space will be updated.
     * @param fileSizeInBytes The new amount of allocated space for the Downloadable.
     */
    void updateFileSize(final E item, final long fileSizeInBytes);

    /**
     * Updates the {@link Downloadable.DownloadableState} for a given Downloadable.  If
     * the new state is errored, an error code should also be provided.
     * 
     * @param item The Downloadable whose progress will be updated.
     * @param downloadState The state of the download, generally derived from the
     *      {@link DownloadTask}.
     * @param downloadError Optional containing an error value if provided.
     */
    void updateState(final E item, final Downloadable.DownloadableState downloadState, final Optional<MediaErrorCode> downloadError);

    /**
     * Updates the amount of bytes downloaded for a media format and return a refreshed
     * content session so the cached information in the session can be updated for the
     * ProgressReporters. This allows the updateProgress method to report numbers similar
     * to ones from ProgressReporter.onProgressStateUpdate.
     *
     * @param item The Downloadable whose progress will be updated.
     * @param format The {@link SampleType} that has progess being updated.
     * @param session the ContentSession.
     * @param downloadedMaxPositionMs Max content position fetched so far.
     * @param downloadedContentDuration duration of the downloaded content.
     */
    void updateProgress(final E item, final SampleType format, final ContentSession session,
                        final long downloadedMaxPositionMs, final long downloadedContentDuration);

    /**
     * Updates the number of bytes deleted for a given Downloadable.
     * 
     * @param item The Downloadable whose progress will be updated.
     * @param fileSizeDeletedInBytes The amount of bytes deleted.
     */
    void updateDeletionProgress(final E item, final int fileSizeDeletedInBytes);

    /**
     * Updates the {@link AudioTrackMetadata} list for a newly attained Downloadable.
     * 
     * @param item The Downloadable whose metadata will be updated.
     * @param audioTrackMetadataList The new {@link AudioTrackMetadata} list.
     */
    void updateAudioTrackMetadataList(
            final E item, final ImmutableList<AudioTrackMetadata> audioTrackMetadataList);

    /**
     * Updates the drm Asset Id of a newly acquired Downloadable.
     * 
     * @param item The Downloadable whose metadata will be updated.
     * @param drmAssetId The new Downloadable drm Asset Id.
     */
    void updateDrmAssetId(final E item, final String drmAssetId);

    /**
     * Called when the {@link DownloadTask} associated with the provided {@link E} has started.
     */
    void onJobStarted(final E item);
}
