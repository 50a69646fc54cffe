package com.amazon.avod.userdownload;

import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

/**
 * Defines the state of a {@link UserDownloadBase} from when it is initially queued to when it is deleted, as
 * well as possible intermediate states like "paused".
 */
public enum UserDownloadState {

    /*
     * Downloads attempting to obtain licenses, manifests, or cookies, as well as work not attributed to a single asset (like
     * preprocessing edge licenses).
     */
    QUEUEING("Queueing"), 
    /* Download enqueued, but not actively downloading yet */
    QUEUED("Queued") , 
    /* Download actively downloading. */
    DOWNLOADING("Downloading"), 
    /* Download frozen on disk. */
    DOWNLOADED("Downloaded"), 
    /* Indicates that a download has failed, though it may be recoverable if the user, for example, clears space. */
    ERROR("Error"), 
    /*
     * Indicates that a download would be active but for environmental conditions -- being in another network state, being out of storage,
     * or similar -- that prevent it from making progress.
     */
    WAITING("Waiting"), 

    /**
     * The persistence names are stored and matched case-insensitively, so renaming one makes
     * previously stored rows unreadable by name.
     */
    PAUSED("Paused"), DELETE_REQUESTED("DeleteRequested"), DELETING("Deleting"), DELETED("Deleted"), ;

    /**
     * States where work remains to be done but nothing is actively in progress
     */
    public static final ImmutableSet<UserDownloadState> IDLE_WORK_IN_PROGRESS_STATES = ImmutableSet.of(PAUSED,
            QUEUED, WAITING);

    /**
     * States where there is work to be done for the download
     */
    public static final ImmutableSet<UserDownloadState> WORK_NEEDED_STATES = ImmutableSet
            .<UserDownloadState> builder()
            .addAll(IDLE_WORK_IN_PROGRESS_STATES)
            .add(QUEUEING)
            .add(DOWNLOADING)
            .add(ERROR)
            .build();

    /**
     * States signifying that downloading has completed.
     */
    public static final ImmutableSet<UserDownloadState> COMPLETE_STATES = ImmutableSet
            .<UserDownloadState> builder()
            .add(DOWNLOADED)
            .build();

    /**
     * States signifying that the user has specified that the download be deleted.
     */
    public static final ImmutableSet<UserDownloadState> DELETION_STATES = ImmutableSet
            .<UserDownloadState> builder()
            .add(DELETE_REQUESTED)
            .add(DELETING)
            .add(DELETED)
            .build();

    private final String mPersistenceName;

    static {
        // Every state must belong to at least one of the three groups, so adding a state without
        // adding it to a set fails this check when the class loads.
        Preconditions2.checkFullSetWithBlocklist(UserDownloadState.class,
                ImmutableSet.<UserDownloadState> builder()
                .addAll(WORK_NEEDED_STATES)
                .addAll(COMPLETE_STATES)
                .addAll(DELETION_STATES)
                .build(),
                ImmutableSet.<UserDownloadState> of());
    }

    UserDownloadState(final String persistenceName) {
        Preconditions.checkNotNull(persistenceName, "persistenceName");
        mPersistenceName = persistenceName;
    }

    public static UserDownloadState fromPersistenceName(final String persistenceName) {
        Preconditions.checkNotNull(persistenceName, "persistenceName");

        for (final UserDownloadState downloadStatus : UserDownloadState.values()) {
            if (downloadStatus.getPersistenceName().equalsIgnoreCase(persistenceName)) {
                return downloadStatus;
            }
        }

        // An unknown name falls back to QUEUED, which is in WORK_NEEDED_STATES, so the download is
        // treated as still needing work.
        final UserDownloadState defaultStatus = UserDownloadState.QUEUED;
        Preconditions2.failWeakly(
                "DownloadStatus corresponding to persistenceName %s was not found returning %s",
                persistenceName,
                defaultStatus);
        return defaultStatus;
    }

    public String getPersistenceName() {
        return mPersistenceName;
    }
}
