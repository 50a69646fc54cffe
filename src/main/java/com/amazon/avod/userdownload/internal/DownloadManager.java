package com.amazon.avod.userdownload.internal;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.core.InitializationException;
import com.amazon.avod.download.DownloadExecutorFactory;
import com.amazon.avod.download.DownloadLicenseManager;
import com.amazon.avod.drm.db.DrmPersistence;
import com.amazon.avod.media.download.plugin.ContentFetcherPlugin;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.framework.error.LicenseQueryException;
import com.amazon.avod.userdownload.PauseToken;
import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.UserDownloadMetadata;
import com.amazon.avod.userdownload.UserDownloadRequest;
import com.amazon.avod.userdownload.filter.UserDownloadFilter;
import com.amazon.avod.userdownload.reporting.DeletionCause;
import com.amazon.avod.userdownload.reporting.DisableCause;
import com.amazon.avod.userdownload.reporting.LicenseOperationCause;
import com.amazon.avod.userdownload.reporting.MakeActiveCause;
import com.amazon.avod.userdownload.reporting.MarkAsErroredCause;
import com.amazon.avod.userdownload.reporting.PauseCause;
import com.amazon.avod.userdownload.reporting.QueueCause;
import com.amazon.avod.userdownload.reporting.RedownloadCause;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nonnull;
import javax.inject.Provider;

/**
 * Facade to customer facing actions that affect the UserDownloads.
 */
public interface DownloadManager extends DrmPersistence {
    /**
     * Initialize the DownloadManager Facade so that it can take commands.
     * 
     * @throws InitializationException
     */
    void initialize() throws InitializationException;

    /**
     * Initialize media download components of the DownloadManager Facade so that it can add downloads.
     * 
     * @throws InitializationException
     */
    void initializeWithMediaComponents(@Nonnull final DownloadExecutorFactory downloadExecutorFactory,
                @Nonnull final ImmutableList<Provider<? extends ContentFetcherPlugin>> contentFetcherPluginProviders,
                @Nonnull final DownloadLicenseManager downloadLicenseManager)
            throws InitializationException;

    /**
     * Triggers refreshing the current download task.
     */
    void refreshCurrentTask();

    /**
     * Register a UserDownload with its associated ContentSession in the UserDownloadExecutor for event listening.
     */
    void registerStreamingDownloadEventListener(@Nonnull final UserDownload download,
            @Nonnull final ContentSession session);

    /**
     * Add the requested download to the downloads queue.
     * 
     * @param userDownloadRequest Defines the asin to be queued up for download.
     * @throws com.amazon.avod.userdownload.UserDownloadRequest.IllegalUserDownloadRequestException if the request is not valid.
     * @throws com.amazon.avod.userdownload.UserDownloadRequest.DuplicateUserDownloadRequestException if the request is a duplicate.
     */
    UserDownload queue(@Nonnull final UserDownloadRequest userDownloadRequest, @Nonnull final QueueCause queueCause,
            @Nonnull final UserDownloadMetadata userDownloadMetadata)
            throws UserDownloadRequest.IllegalUserDownloadRequestException, UserDownloadRequest.DuplicateUserDownloadRequestException;

    /**
     * Make the download active.
     * 
     * @param userDownload - The download to make active.
     * @param cause - Cause to make active.
     * @return The updated UserDownload.
     */
    UserDownload makeActive(@Nonnull final UserDownload userDownload, @Nonnull final MakeActiveCause cause);

    /**
     * Redownload the given download.
     * 
     * @param userDownload - Download to redownload.
     * @param cause - Cause of the redownload.
     * @return The updated UserDownload, if any change was applied.
     */
    Optional<UserDownload> redownload(@Nonnull final UserDownload userDownload, @Nonnull final RedownloadCause cause);

    /**
     * Delete the download.
     * 
     * @param userDownload - Download to delete.
     * @param deletionCause - Cause of the deletion
     * @return The updated UserDownload, if any change was applied.
     */
    Optional<UserDownload> delete(@Nonnull final UserDownload userDownload, @Nonnull final DeletionCause deletionCause);

    /**
     * Get stored downloads.
     */
    @Nonnull
    ImmutableSet<UserDownload> getDownloads(@Nonnull UserDownloadFilter userDownloadFilter);

    /**
     * Attempt to find download for the specified asin & with filter.
     */
    @Nonnull
    Optional<UserDownload> getDownloadForAsin(@Nonnull final String asin, @Nonnull final UserDownloadFilter userDownloadFilter);

    /**
     * Disables the downloads of this application's package.
     */
    void disable(@Nonnull final DisableCause cause);

    /**
     * Pauses downloads.
     * 
     * @param cause - Cause of the pause
     * 
     * @return Token of pause event to be passed to resume call.
     */
    PauseToken pause(@Nonnull final PauseCause cause);

    /**
     * Resumes paused downloads.
     * 
     * @param pauseToken Token of pause event from the pause call.
     */
    void resume(@Nonnull final PauseToken pauseToken);

    /**
     * @return All causes currently pausing download activity.
     */
    @Nonnull
    ImmutableSet<PauseCause> getDownloadWaitingCauses();

    /**
     * Called when a license error occurs during playback. The error is handled for the given download and, for a missing or
     * expired license, the license state is synced.
     * 
     * @param userDownload the current download
     * @param ex the exception encountered during playback
     */
    @Deprecated
    void onPlaybackLicenseError(@Nonnull UserDownload userDownload, @Nonnull LicenseQueryException ex,
            @Nonnull LicenseOperationCause cause);

    /**
     * Move the download to an error state with the given error code.
     */
    Optional<UserDownload> markAsErrored(@Nonnull final UserDownload userDownload, @Nonnull final MediaErrorCode mediaErrorCode,
            @Nonnull final MarkAsErroredCause cause);

    /**
     * Consumes a right on the download if needed.
     *
     * @param userDownload to check if it requires a right and then consume it.
     */
    void consumeRightIfNeeded(@Nonnull final UserDownload userDownload);

}
