package com.amazon.avod.userdownload.internal;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.identity.User;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.UserDownloadLocation;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.userdownload.UserDownloadType;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * A class which handles which operations are supported with regards to user download sharing. The filters in this class should only contain
 * business logic to deal with the user download sharing paradigm.
 */
public class DownloadSharing {
    private final UserDownloadAvailabilityCache mUserDownloadAvailabilityCache;
    private final MediaSystemSharedDependencies mMediaSystemSharedDependencies;

    /**
     * @param userDownloadAvailabilityCache
     *            Cache that describes the known downloads which can be shared with the application.
     * @param mediaSystemSharedDependencies
     *            The dependencies shared by our package
     * @param storageHelper
     *            The storage helper; must not be null.
     */
    DownloadSharing(@Nonnull final UserDownloadAvailabilityCache userDownloadAvailabilityCache,
                    @Nonnull final MediaSystemSharedDependencies mediaSystemSharedDependencies,
                    @Nonnull final StorageHelper storageHelper) {
        this.mUserDownloadAvailabilityCache = Preconditions.checkNotNull(userDownloadAvailabilityCache, "userDownloadAvailabilityCache");
        this.mMediaSystemSharedDependencies = Preconditions.checkNotNull(mediaSystemSharedDependencies, "mediaSystemSharedDependencies");
        Preconditions.checkNotNull(storageHelper, "storageHelper");
    }

    /**
     * Gets whether the provided {@link User} has permission to access the download.
     *
     * @param accessor
     *            The running application and its owner.
     * @param download
     *            The download to check.
     * @return true if the download can be shared, false otherwise.
     */
    public boolean isSharingAllowed(@Nonnull final User accessor, @Nonnull final UserDownload download) {
        Preconditions.checkNotNull(accessor, "accessor");
        Preconditions.checkNotNull(download, "download");
        
        // An account always has access to its own downloads.
        final String downloadUserId = download.getUserId();
        if (Objects.equal(accessor.getAccountId(), downloadUserId)) {
            return true;
        }

        final Optional<User> optDownloadUserOwner = mMediaSystemSharedDependencies.getIdentityShim().getRegisteredUser(downloadUserId);
        // A download whose owner is not registered on the device is never shared with another
        // account.
        if (!optDownloadUserOwner.isPresent()) {
            return false;
        }
        final User downloadOwnerUser = optDownloadUserOwner.get();
        final boolean isAccessorChildAccount = accessor.isChild();
        final boolean isDownloadOwnerAdult = downloadOwnerUser.isAdult();
        final boolean isDownloadRental = download.getType() == UserDownloadType.RENTAL;

        // Another account's download is shared only with a child accessor, only when the owner is
        // an adult, and never when the download is a rental.
        return isAccessorChildAccount && isDownloadOwnerAdult && !isDownloadRental;
    }

    /**
     * Gets whether the provided download is accessible from this Android application's main activity.
     *
     * @param download
     *            The download to check.
     * @return true if the download is accessible.
     */
    public boolean isDownloadAccessible(@Nonnull final UserDownload download) {
        Preconditions.checkNotNull(download, "download");

        // The checks run in order, and the first match decides. Internal storage, a 0% download or
        // a deleted download is always accessible.
        if (download.getUserDownloadLocation() == UserDownloadLocation.INTERNAL_STORAGE || download.getPercentage() == 0f) {
            return true;
        } else if (download.getState() == UserDownloadState.DELETED) {
            return true;
        } else if (isDownloadOnDetachedSDCard(download)) {
            // A download on a detached card counts as accessible only when it is already marked
            // MEDIA_EJECTED.
            return download.getErrorCode().equals(Optional.of(StandardErrorCode.MEDIA_EJECTED));
        } else {
            return mUserDownloadAvailabilityCache.isDownloadAvailable(download);
        }
    }

    /**
     * Gets whether the given download is stored on an SD Card that is currently not available.
     *
     * @param download
     *            UserDownload to check.
     * @return true if the download is stored on a disconnected SD Card.
     */
    public boolean isDownloadOnDetachedSDCard(@Nonnull final UserDownload download) {
        // A download counts as detached only when it is on the SD card and has started. QUEUEING
        // downloads and downloads the availability cache reports as available are excluded too.
        final UserDownloadState downloadState = download.getState();
        final boolean isDownloadOnSDCard = download.getUserDownloadLocation() == UserDownloadLocation.SD_CARD;
        final boolean isDownloadWaitingOrQueuedOrPaused = downloadState == UserDownloadState.QUEUED 
                || downloadState == UserDownloadState.PAUSED || downloadState == UserDownloadState.WAITING;
        final boolean isDownloadPercentageZero = download.getPercentage() == 0f;
        // A download counts as not started only when it is QUEUED, PAUSED or WAITING and still at
        // 0%.
        final boolean isDownloadNotStarted = isDownloadWaitingOrQueuedOrPaused && isDownloadPercentageZero;

        final boolean isDownloadAvailableImmediately = mUserDownloadAvailabilityCache.isDownloadAvailable(download);

        return isDownloadOnSDCard 
                && !isDownloadNotStarted 
                && !downloadState.equals(UserDownloadState.QUEUEING) 
                && !isDownloadAvailableImmediately;
    }
}
