package com.amazon.avod.download;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.content.urlvending.CuepointPlaylistInfo;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.userdownload.internal.PlaybackDownloadJob;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/**
 * A listener interface for notifications about download/delete progress, state transitions, and errors.
 */
public interface PlaybackDownloadListenerInternal {

    /**
     * Called when a download of a specified download-able begins.
     * A download job is any execution of a download task.
     *
     * @param item represents the download task.
     */
    void onJobStarted(final PlaybackDownloadJob item);

    /**
     * Called to update the state of a given download item.
     *
     * @param item Represents the download task.
     * @param state the current state.
     * @param errorCode the errorCode that occurred if state is ERROR, absent otherwise.
     */
    void updateState(
        final PlaybackDownloadJob item,
        final Downloadable.DownloadableState state,
        final Optional<MediaErrorCode> errorCode);

    /**
     * Update the audio track metadata for a given download item
     *
     * @param item Represents the download task.
     * @param metadataList The new audio track metedata
     */
    void updateAudioTrackMetadataList(
        final PlaybackDownloadJob item,
        final ImmutableList<AudioTrackMetadata> metadataList);

    /**
     * Called to report download progress.
     *
     * @param specification Represents the download task.
     * @param sampleType the type of data represented in this update
     * @param session Media player session.
     * @param bytesReadSession bytes read for downloadable.
     * @param totalBytesDownloaded total bytes downloaded against all sessions (cumulative)
     */
    void updateProgress(
        final PlaybackDownloadJob specification,
        final SampleType sampleType,
        final ContentSession session,
        final long bytesReadSession,
        final long totalBytesDownloaded);

    /**
     * Updates the serialized CuepointPlaylistInfo to the given downloadable item.
     *
     * @param item Represents the download task.
     * @param cuepointPlaylistInfo The new cuepoint data
     */
    void updateCuepointPlayList(
        final PlaybackDownloadJob item,
        final CuepointPlaylistInfo cuepointPlaylistInfo);

    /**
     * Sets the size of a download file on the given downloadable item.
     *
     * @param downloadableItem download task to update state of
     * @param fileSize the total file size to set
     */
    void updateFileSize(final PlaybackDownloadJob downloadableItem, final long fileSize);

    /**
     * Update the delete progress percentage of a download-able.
     *
     * @param specification  Represents the download task.
     * @param percentage    the delete percentage progress to be saved corresponding to the download-able.
     */
    void updateDeletionProgress(PlaybackDownloadJob specification, int percentage);

    /**
     * Called to persist the DRM asset ID of a download-able.
     *
     * @param item represents the download task.
     * @param drmAssetId the DRM asset ID that is to be persisted.
     */
    void updateDrmAssetId(final PlaybackDownloadJob item,
                          final String drmAssetId);

}
