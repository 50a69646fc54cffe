package com.amazon.avod.userdownload;

import com.amazon.avod.identity.User;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nonnull;

/**
 * Told by {@link com.amazon.avod.userdownload.internal.UserDownloadNotifier} when a {@link UserDownload} that is
 * shared with one of its listening users, and passes its filter, changes.
 */
public interface UserDownloadChangeListener {
    /**
     * Each single callback names one download; the listening users and the filter both bound what
     * arrives.
     */
    void onDownloadStateChanged(@Nonnull UserDownload download);

    void onDownloadProgressChanged(@Nonnull UserDownload download);

    /**
     * Availability changes come both one by one here and together through the set callback.
     */
    void onDownloadAvailabilityChanged(@Nonnull UserDownload download);

    /**
     * Sent after the single availability callbacks with the same downloads; never with an empty set.
     */
    void onDownloadsAvailabilityChanged(@Nonnull ImmutableSet<UserDownload> downloads);

    /**
     * @return the users whose downloads this listener is told about.
     */
    @Nonnull
    ImmutableSet<User> getListeningUsers();

    /**
     * @return the downloads this listener is told about.
     */
    @Nonnull
    Predicate<UserDownload> getFilterForCallback();
}
