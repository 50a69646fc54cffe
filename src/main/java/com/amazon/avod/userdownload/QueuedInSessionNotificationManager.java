package com.amazon.avod.userdownload;

import com.google.common.base.Preconditions;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nonnull;

/**
 * Keeps, for this app session, the titles whose queued download was cancelled.
 */
public class QueuedInSessionNotificationManager {
    /**
     * Created eagerly, and its set is held only in memory, so it starts empty in each process.
     */
    private static final QueuedInSessionNotificationManager INSTANCE = new QueuedInSessionNotificationManager();

    /**
     * A concurrent set, so any thread may add without locking; adding a title twice keeps one
     * entry.
     */
    private final Set<String> mCancelledTitleIds = ConcurrentHashMap.newKeySet();

    @Nonnull
    public static QueuedInSessionNotificationManager getInstance() {
        return INSTANCE;
    }

    /**
     * Records that the download of the given title was cancelled in this session.
     */
    public void addCancel(@Nonnull final String titleId) {
        mCancelledTitleIds.add(Preconditions.checkNotNull(titleId, "titleId"));
    }
}
