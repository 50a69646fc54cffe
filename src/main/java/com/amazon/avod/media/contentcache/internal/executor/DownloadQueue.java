package com.amazon.avod.media.contentcache.internal.executor;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.download.Downloadable;
import com.amazon.avod.media.TimeSpan;
import com.google.common.base.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The queue a {@link DownloadExecutor} works through: it hands out the next item to download and takes back the
 * item's outcome.
 */
public interface DownloadQueue {
    /**
     * @return the next item to download, or null when nothing is waiting
     */
    @Nullable
    Downloadable getNextItem();

    /**
     * Takes back the outcome of an item handed out by getNextItem: its new state and kilobytes
     * gained, plus an optional session, offline key id and end time.
     */
    void updateItem(@Nonnull Downloadable item,
                    @Nonnull Downloadable.DownloadableState state,
                    @Nullable ContentSession session,
                    @Nonnull Optional<String> optionalOfflineKeyId,
                    @Nullable TimeSpan realEndTime,
                    long sizeGainedInKiloBytes);
}
