package com.amazon.avod.userdownload;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nonnull;

/**
 * Told by {@link com.amazon.avod.userdownload.internal.PlaybackDownloadNotifier} when a {@link PlaybackDownload}
 * changes.
 */
public interface PlaybackDownloadChangeListener {
    /**
     * Each single callback names one download that passes getFilterForCallback.
     */
    void onDownloadStateChanged(@Nonnull PlaybackDownload download);

    void onDownloadProgressChanged(@Nonnull PlaybackDownload download);

    /**
     * Availability changes come both one by one here and together through
     * onDownloadsAvailabilityChanged.
     */
    void onDownloadAvailabilityChanged(@Nonnull PlaybackDownload download);

    /**
     * Sent after the single availability callbacks with the same downloads; never with an empty set.
     */
    void onDownloadsAvailabilityChanged(@Nonnull ImmutableSet<PlaybackDownload> downloads);

    /**
     * @return the downloads this listener is told about.
     */
    @Nonnull
    Predicate<PlaybackDownload> getFilterForCallback();
}
