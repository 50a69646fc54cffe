package com.amazon.avod.userdownload.internal;

import com.amazon.avod.identity.User;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.userdownload.filter.UserDownloadFilter;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Ordering;
import com.google.common.primitives.Booleans;
import com.google.common.primitives.Ints;

import java.util.Collection;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.amazon.avod.userdownload.UserDownloadState.DELETE_REQUESTED;
import static com.amazon.avod.userdownload.UserDownloadState.DELETING;
import static com.amazon.avod.userdownload.UserDownloadState.DOWNLOADING;
import static com.amazon.avod.userdownload.UserDownloadState.ERROR;
import static com.amazon.avod.userdownload.UserDownloadState.PAUSED;
import static com.amazon.avod.userdownload.UserDownloadState.QUEUED;
import static com.amazon.avod.userdownload.UserDownloadState.WAITING;

/**
 * This factory provides ordered lists of {@link UserDownload}s filtered by {@link UserDownloadState}
 * and downloadable attributes.
 */
class DownloadQueueFactory {
    /**
     * The download and delete state sets do not overlap. A download in a delete state is therefore
     * never picked up by the download queue, and the reverse also holds.
     */
    public static final ImmutableSet<UserDownloadState> DOWNLOAD_STATES =
            ImmutableSet.of(QUEUED, PAUSED, WAITING, DOWNLOADING, ERROR);
    public static final ImmutableSet<UserDownloadState> DELETE_STATES =
            ImmutableSet.of(DELETING, DELETE_REQUESTED);
    private static final UserDownloadFilter DOWNLOAD_STATE_FILTER =
            UserDownloadFilter.newMatchingStateFilter(DOWNLOAD_STATES);
    private static final UserDownloadFilter DELETE_STATE_FILTER =
            UserDownloadFilter.newMatchingStateFilter(DELETE_STATES);
    /**
     * This excludes downloads that lack a playable license but meet the license refresh
     * prerequisites. Those wait for license repair instead of being downloaded. Downloads without
     * a playable license that cannot be refreshed still pass this filter.
     */
    private static final UserDownloadFilter LICENSE_FILTER =
            UserDownloadFilter.not(new LicenseRepairPendingFilter());
    private static final Ordering<UserDownload> QUEUE_POSITION_COMPARATOR =
            new QueuePositionComparator();
    private static final Ordering<UserDownload> IS_USER_REQUESTED_COMPARATOR =
            new IsUserRequestedComparator();

    private final UserDownloadPersistence               mDownloadPersistence;
    private final DownloadSharing                       mDownloadSharing;
    private final MediaSystemSharedDependencies         mMediaSystemSharedDependencies;

    /**
     * Construct a new instance.
     */
    DownloadQueueFactory(@Nonnull final UserDownloadPersistence downloadPersistence,
                         @Nonnull final DownloadSharing downloadSharing,
                         @Nonnull final MediaSystemSharedDependencies mediaSystemSharedDependencies) {
        mDownloadPersistence = Preconditions.checkNotNull(downloadPersistence, "downloadPersistence");
        mDownloadSharing = Preconditions.checkNotNull(downloadSharing, "downloadSharing");
        mMediaSystemSharedDependencies = Preconditions.checkNotNull(
                mediaSystemSharedDependencies, "mediaSystemSharedDependencies");
    }

    @Nonnull
    public UserDownloadQueue newDownloadQueue() {
        return new UserDownloadQueue() {
            @Nonnull
            @Override
            UserDownloadFilter getQueueFilter(@Nonnull final User accessorUser) {
                return UserDownloadFilter.and(
                    DOWNLOAD_STATE_FILTER,
                    LICENSE_FILTER,
                    new AccessibleToUserFilter(accessorUser));
            }

            @Nonnull
            @Override
            Ordering<UserDownload> getQueueComparator(@Nonnull final User accessorUser) {
                // The sort keys apply in order, and each later key breaks ties of the earlier
                // ones. User-requested downloads come first, then downloads owned by the accessor,
                // then lower queue position. For example, a ReadyNow download at position 0 still
                // sorts after a user-requested download at position 5.
                return Ordering.compound(
                    ImmutableList.of(
                        IS_USER_REQUESTED_COMPARATOR,
                        new OwningUserComparator(accessorUser),
                        QUEUE_POSITION_COMPARATOR));
            }
        };
    }

    @Nonnull
    public UserDownloadQueue newDeletionQueue() {
        return new UserDownloadQueue() {
            @Nonnull
            @Override
            UserDownloadFilter getQueueFilter(@Nonnull final User accessorUser) {
                return UserDownloadFilter.and(
                    DELETE_STATE_FILTER,
                    new AccessibleToUserFilter(accessorUser));
            }

            @Nonnull
            @Override
            Ordering<UserDownload> getQueueComparator(@Nonnull final User accessorUser) {
                // Deletions ignore ownership and ReadyNow status. They run strictly by queue
                // position.
                return QUEUE_POSITION_COMPARATOR;
            }
        };
    }

    /**
     * This comparator always prioritizes UserDownloads that are not owned by the ReadyNow service
     * because that implies it was actively requested by the user.
     */
    private static class IsUserRequestedComparator extends Ordering<UserDownload> {
        @Override
        public int compare(@Nonnull final UserDownload left, @Nonnull final UserDownload right) {
            // ReadyNow-owned downloads compare as greater, so they sort last
            return Booleans.compare(
                    Objects.equal(left.getOwningAppPackageName(), "com.amazon.readynowcore"),
                    Objects.equal(right.getOwningAppPackageName(), "com.amazon.readynowcore"));
        }
    }

    /**
     * This comparator always prioritizes UserDownloads that are owned by
     * {@link OwningUserComparator#mUser}.
     */
    private static class OwningUserComparator extends Ordering<UserDownload> {
        @Nonnull
        private final User mUser;

        private OwningUserComparator(@Nonnull final User user) {
            mUser = Preconditions.checkNotNull(user, "user");
        }

        @Override
        public int compare(@Nonnull final UserDownload left, @Nonnull final UserDownload right) {
            // Right goes first because this sorts least-first
            return Booleans.compare(
                Objects.equal(right.getUserId(), mUser.getAccountId()),
                Objects.equal(left.getUserId(), mUser.getAccountId()));
        }
    }

    /**
     * This comparator always prioritizes UserDownloads with lower queue positions.
     */
    private static class QueuePositionComparator extends Ordering<UserDownload> {
        @Override
        public int compare(@Nonnull final UserDownload left, @Nonnull final UserDownload right) {
            // Ints.compare avoids the overflow a subtraction could cause for extreme positions.
            return Ints.compare(left.getQueuePosition(), right.getQueuePosition());
        }
    }

    private static class LicenseRepairPendingFilter extends UserDownloadFilter {
        @Override
        public boolean apply(@Nullable final UserDownload user) {
            return !UserDownloadLicenseHelper.hasPlayableLicense(user)
                && UserDownloadLicenseHelper.hasRefreshLicensePrerequisites(user);
        }
    }

    /**
     * This filter returns {@link UserDownload}s that are downloadable to the given
     * {@link User}.
     */
    private class AccessibleToUserFilter extends UserDownloadFilter {
        @Nonnull
        private final User mAccessorUser;

        private AccessibleToUserFilter(@Nonnull final User accessorUser) {
            mAccessorUser = Preconditions.checkNotNull(accessorUser, "accessorUser");
        }

        @Override
        public boolean apply(@Nullable final UserDownload download) {
            // A download passes only if both its owner and the accessor are currently registered
            // users, and sharing allows the accessor to see it. The download is dereferenced
            // directly here, so a null download throws despite the @Nullable annotation.
            return mMediaSystemSharedDependencies.getIdentityShim().getRegisteredUser(download.getUserId()).isPresent()
                    && mMediaSystemSharedDependencies.getIdentityShim().getRegisteredUser(mAccessorUser.getAccountId()).isPresent()
                    && mDownloadSharing.isSharingAllowed(mAccessorUser, download);
        }
    }

    /**
     * A {@link UserDownloadQueue} can populate a queue of {@link UserDownload}s from storage in
     * a well-defined order by applying internal filters and comparators.
     */
    public abstract class UserDownloadQueue {
        /**
         * Returns the queue in the order specified by subclasses from the set filtered by
         * the receiver's internal filters.
         */
        @Nonnull
        public ImmutableList<UserDownload> getQueueSnapshot(@Nonnull final String accessorUserId) {
            // An accessor id that does not resolve to a registered user gives an empty list, not
            // an error.
            return getQueueSnapshot(
                    mMediaSystemSharedDependencies.getIdentityShim().getRegisteredUser(accessorUserId));
        }

        /**
         * Returns the queue in the order specified by subclasses from the set filtered by
         * the receiver's internal filters.
         */
        @Nonnull
        public ImmutableList<UserDownload> getQueueSnapshot(@Nonnull final Optional<User> optionalUser) {
            if (optionalUser.isPresent()) {
                return getQueueSnapshot(optionalUser.get());
            }
            return ImmutableList.of();
        }

        /**
         * Returns the queue in the order specified by subclasses from the set filtered by
         * the receiver's internal filters.
         */
        @Nonnull
        public ImmutableList<UserDownload> getQueueSnapshot(@Nonnull final User accessorUser) {
            // Collections2.filter returns a live filtered view over whatever getAllDownloads
            // returns. The sorted immutable copy then fixes the snapshot, so later changes to
            // persistence do not alter the returned list.
            final Collection<UserDownload> queue =
                    Collections2.filter(
                        mDownloadPersistence.getAllDownloads(),
                        getQueueFilter(accessorUser));
            // immutableSortedCopy is a stable sort, so downloads that tie on every key keep the
            // order they had in persistence.
            return getQueueComparator(accessorUser).immutableSortedCopy(queue);
        }

        /**
         * Returns true if the given UserDownload is in this queue.
         */
        public boolean isInQueue(@Nonnull final Optional<User> user, @Nonnull final UserDownload download) {
            if (user.isPresent()) {
                return isInQueue(user.get(), download);
            }
            // With no user present, nothing counts as being in the queue. This matches the empty
            // snapshot for an absent user.
            return false;
        }

        /**
         * Returns true if the given UserDownload is in this queue.
         */
        public boolean isInQueue(@Nonnull final User user, @Nonnull final UserDownload download) {
            // Membership uses only the filter and does not build or sort the full snapshot.
            return getQueueFilter(user).apply(download);
        }

        /**
         * Returns the filter that decides which downloads belong in this queue.
         */
        @Nonnull
        abstract UserDownloadFilter getQueueFilter(@Nonnull final User accessorUser);

        /**
         * Returns the ordering applied to this queue.
         */
        @Nonnull
        abstract Ordering<UserDownload> getQueueComparator(@Nonnull final User accessorUser);
    }
}
