package com.amazon.avod.userdownload.filter;

import com.amazon.avod.identity.User;
import com.amazon.avod.userdownload.Downloads;
import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.userdownload.internal.DownloadSharing;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;

/**
 * Rules for filtering {@link UserDownload}s out of the set. Simplifies the filtering logic
 * by allowing a generic means of filtering the UserDownload state.
 */
public abstract class UserDownloadFilter implements Predicate<UserDownload> {
    /**
     * Creates a filter that only allows downloads that are accessible to and shareable with the given user.
     *
     * @param userOptional an {@link Optional} {@link User} for whom the filter is being created.
     * @return a new AccessBasedDownloadFilter if the user is present, otherwise a new
     * DownloadPredicateWrapper that rejects all downloads.
     */
    public static UserDownloadFilter newAccessBasedFilter(final Optional<User> userOptional) {
        // An absent user gives a reject-all filter, the same result as rejectAll().
        if (userOptional.isPresent()) {
            return newAccessBasedFilter(userOptional.get());
        } else {
            return new DownloadPredicateWrapper(Predicates.alwaysFalse());
        }
    }

    /**
     * Creates a filter that only allows downloads that are accessible to and shareable with the given user.
     *
     * @param user the {@link User} for whom the filter is being created.
     * @return a new AccessBasedDownloadFilter for the user.
     */
    public static UserDownloadFilter newAccessBasedFilter(final User user) {
        // The sharing service is read from the Downloads singleton at creation time and kept for
        // the filter's lifetime.
        final DownloadSharing downloadSharing = Downloads.getInstance().getDownloadSharing();
        return new AccessBasedDownloadFilter(downloadSharing, user);
    }

    /**
     * Creates a filter that only allows downloads of the assets that are owned by the given app.
     *
     * @param owningApp package name of the owner of the download.
     *
     * @return a new filter that rejects all downloads whose owner is not this owning app.
     */
    public static UserDownloadFilter newOwningAppFilter(final String owningApp) {
        return new OwningAppFilter(owningApp);
    }

    /**
     * Creates a filter that only allows downloads of the specified DRM asset ID.
     *
     * @param givenDrmAssetId the DRM asset ID.
     * @return a new filter that rejects all downloads with a different DRM asset ID.
     */
    public static UserDownloadFilter newDrmAssetIdFilter(final String givenDrmAssetId) {
        return new DrmAssetIdFilter(givenDrmAssetId);
    }

    /**
     * Create a filter to filter for the given states.
     * @param states states for which allowed
     * @return a new filter that rejects all downloads in states not listed to be accepted.
     */
    public static UserDownloadFilter newMatchingStateFilter(final Iterable<UserDownloadState> states) {
        // The states are copied, so later changes to the caller's iterable do not alter the
        // filter; an empty iterable gives a filter that rejects every download.
        return new StateBasedFilter(ImmutableSet.copyOf(states));
    }

    /**
     * Creates a filter that only matches the given download.
     *
     * @param download The download to match
     * @return a new filter that returns <code>true</code> if the other download matches the
     * given download
     */
    public static UserDownloadFilter matches(final UserDownload download) {
        return new DownloadFilter(download);
    }

    /**
     * Gets a composite download filter {@code AND(}{@code filters)}.
     *
     * @param filters the list of filters.
     */
    public static UserDownloadFilter and(final UserDownloadFilter... filters) {
        // Evaluation short-circuits in argument order, so cheaper or more selective filters should
        // go first; with no filters the result accepts every download.
        return new DownloadPredicateWrapper(Predicates.and(filters));
    }

    /**
     * Gets a composite download filter NOT(filter).
     *
     * @param filter filter to be negated.
     */
    public static UserDownloadFilter not(final UserDownloadFilter filter) {
        return new DownloadPredicateWrapper(Predicates.not(filter));
    }

    /**
     * Gets a filter that rejects all downloads.
     *
     * @return a download filter that always returns <code>false</code>.
     */
    public static UserDownloadFilter rejectAll() {
        return new DownloadPredicateWrapper(Predicates.alwaysFalse());
    }

    /**
     * Determines if {@code download} matches this criteria.
     * @param download a non-{@code null} {@link UserDownload} instance.
     * @return <code>true</code> if {@code download} matches the implemented filter.
     */
    @Override
    public abstract boolean apply(final UserDownload download);

    /** Simple bridge between {@link Predicate} and {@link UserDownloadFilter}. */
    private static class DownloadPredicateWrapper extends UserDownloadFilter {
        private final Predicate<UserDownload> mPredicate;

        DownloadPredicateWrapper(final Predicate<UserDownload> predicate) {
            super();
            // Every wrapper checks for a null download before delegating, so a null download fails
            // here even when the wrapped predicate would accept null.
            mPredicate = Preconditions.checkNotNull(predicate, "predicate");
        }

        @Override
        public boolean apply(final UserDownload download) {
            Preconditions.checkNotNull(download, "download");

            return mPredicate.apply(download);
        }
    }

    private static class DownloadFilter extends UserDownloadFilter {
        private final UserDownload mDownload;

        DownloadFilter(final UserDownload download) {
            Preconditions.checkNotNull(download, "download");

            mDownload = download;
        }

        @Override
        public boolean apply(final UserDownload download) {
            Preconditions.checkNotNull(download, "download");

            // Matching uses UserDownload.equals, not identity, so any download equal to the stored
            // one matches.
            return download.equals(mDownload);
        }
    }

    private static class AccessBasedDownloadFilter extends UserDownloadFilter {
        private final DownloadSharing mDownloadSharing;
        private final User mUser;

        AccessBasedDownloadFilter(final DownloadSharing downloadSharing, final User user) {
            Preconditions.checkNotNull(downloadSharing, "downloadSharing");
            mDownloadSharing = downloadSharing;
            Preconditions.checkNotNull(user, "user");
            mUser =  user;
        }

        @Override
        public boolean apply(final UserDownload download) {
            Preconditions.checkNotNull(download, "download");

            // The download must be accessible and sharing with the user must be allowed.
            return mDownloadSharing.isDownloadAccessible(download)
                   && mDownloadSharing.isSharingAllowed(mUser, download);
        }
    }

    private static class OwningAppFilter extends UserDownloadFilter {
        private final String mOwningApp;

        OwningAppFilter(final String owningApp) {
            mOwningApp = Preconditions.checkNotNull(owningApp, "owningApp");
        }

        @Override
        public boolean apply(final UserDownload download) {
            Preconditions.checkNotNull(download, "download");

            // Objects.equal allows a null owning package on the download; such a download never
            // matches, because the filter's own package is non-null.
            return Objects.equal(mOwningApp, download.getOwningAppPackageName());
        }
    }

    private static class DrmAssetIdFilter extends UserDownloadFilter {
        private final String mDrmAssetId;

        DrmAssetIdFilter(final String drmAssetId) {
            mDrmAssetId = Preconditions.checkNotNull(drmAssetId, "drmAssetId");
        }

        @Override
        public boolean apply(final UserDownload download) {
            Preconditions.checkNotNull(download, "download");

            // A download with no DRM asset ID becomes null here and never matches.
            boolean isDrmMatching = mDrmAssetId.equals(download.getDrmAssetId().orNull());
            return isDrmMatching;
        }
    }

    private static class StateBasedFilter extends UserDownloadFilter {
        private final ImmutableSet<UserDownloadState> mStates;

        StateBasedFilter(final ImmutableSet<UserDownloadState> states) {
            mStates = Preconditions.checkNotNull(states, "states");
        }

        @Override
        public boolean apply(final UserDownload download) {
            Preconditions.checkNotNull(download, "download");

            return mStates.contains(download.getState());
        }
    }
}
