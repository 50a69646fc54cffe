package com.amazon.avod.userdownload.filter;

import com.amazon.avod.identity.User;
import com.amazon.avod.readynow.ReadyNowFacilitator;
import com.amazon.avod.userdownload.Downloads;
import com.amazon.avod.userdownload.filter.internal.NotInDeletionStatesDownloadsFilter;
import com.amazon.avod.userdownload.filter.internal.ReadyNowFilter;
import com.amazon.avod.userdownload.filter.internal.VisibleDownloadsFilter;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * Singleton responsible for constructing predicates for filtering by {@link Downloads}.
 */
public class DownloadFilterFactory {

    /**
     * Gets the singleton instance of the Downloads Filter Factory.
     *
     * @return a download filter factory singleton.
     */
    public static DownloadFilterFactory getInstance() {
        // The instance is built on first call through the holder class, so Downloads.getInstance()
        // is not touched until a filter is first requested.
        return SingletonHolder.sInstance;
    }

    /** A mechanism for building filters that include user rights. */
    private final AccessBasedFilterProvider mAccessBasedFilterProvider;

    /**
     * Kept because every visible-downloads filter reuses it; only its ReadyNow facilitator is
     * state, so sharing one instance across users is fine.
     */
    private final VisibleDownloadsFilter mVisibleDownloadsFilter;

    private static class SingletonHolder {
        private static DownloadFilterFactory sInstance = new DownloadFilterFactory();
    }

    private DownloadFilterFactory() {
        // Reads the ReadyNow facilitator from the Downloads singleton, so Downloads must be usable
        // by the time getInstance() first runs.
        this(Downloads.getInstance().getReadyNowFacilitator());
    }

    /**
     * Creates a factory whose filters use the given ReadyNow facilitator.
     *
     * @param readyNowFacilitator the RN facilitator
     */
    private DownloadFilterFactory(final ReadyNowFacilitator readyNowFacilitator) {
        // Both ReadyNow-aware filters get the same facilitator, so they agree on which downloads
        // count as ReadyNow.
        this(new VisibleDownloadsFilter(readyNowFacilitator),
                new ReadyNowFilter(readyNowFacilitator),
                new NotInDeletionStatesDownloadsFilter(),
                new AccessBasedFilterProvider());
    }

    /**
     * Creates a factory with specified dependencies.
     * @param visibleDownloadsFilter - a filter of what to include
     * @param readyNowFilter - a filter of what to include
     * @param notInDeletionStatesDownloadsFilter - a filter of what to include
     * @param accessBasedFilterProvider - a provider of access-based filters
     */
    /* package-private */ DownloadFilterFactory(final VisibleDownloadsFilter visibleDownloadsFilter,
                                               final ReadyNowFilter readyNowFilter,
                                               final NotInDeletionStatesDownloadsFilter notInDeletionStatesDownloadsFilter,
                                               final AccessBasedFilterProvider accessBasedFilterProvider) {
        // Only the visible filter and the access provider are kept; the other two filters are
        // null-checked and then dropped.
        mVisibleDownloadsFilter = Preconditions.checkNotNull(visibleDownloadsFilter, "visibleDownloadsFilter");
        Preconditions.checkNotNull(readyNowFilter, "readyNowFilter");
        Preconditions.checkNotNull(notInDeletionStatesDownloadsFilter, "notInDeletionStatesDownloadsFilter");
        mAccessBasedFilterProvider = Preconditions.checkNotNull(accessBasedFilterProvider, "accessBasedFilterProvider");
    }

    /**
     * Returns a filter for downloads that are visible and accessible to the specified user.
     *
     * @param user the user used to filter downloads.
     * @return a filter based on the specified user.
     */
    public UserDownloadFilter visibleDownloadsForUser(final User user) {
        Preconditions.checkNotNull(user, "user");

        // The access filter is listed first, and Guava's Predicates.and stops at the first false,
        // so the visibility check only runs for downloads the user may access.
        return UserDownloadFilter.and(mAccessBasedFilterProvider.newAccessBasedFilter(user),
                                      mVisibleDownloadsFilter);
    }

    /**
     * Returns a filter for downloads that are visible and accessible to the optionally specified user.
     *
     * @param userOptional an optional user used to filter downloads.
     * @return a filter based on the optional user.
     */
    public UserDownloadFilter visibleDownloadsForUser(final Optional<User> userOptional) {
        Preconditions.checkNotNull(userOptional, "userOptional");

        // An absent user matches nothing rather than everything, so a caller with no user sees no
        // downloads.
        return userOptional.isPresent() ? visibleDownloadsForUser(userOptional.get())
                                        : UserDownloadFilter.rejectAll();
    }

    /** A wrapper for the static {@link UserDownloadFilter#newAccessBasedFilter(User)} method. */
    static class AccessBasedFilterProvider {
        /**
         * Creates a filter that only allows downloads that are accessible to and shareable with the given user.
         *
         * @param user the {@link User} for whom the filter is being created.
         * @return a new access-based filter for the user.
         */
        public UserDownloadFilter newAccessBasedFilter(final User user) {
            Preconditions.checkNotNull(user, "user");

            return UserDownloadFilter.newAccessBasedFilter(user);
        }
    }
}
