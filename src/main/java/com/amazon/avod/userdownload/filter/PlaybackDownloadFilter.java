package com.amazon.avod.userdownload.filter;

import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.userdownload.PlaybackDownload;
import com.amazon.avod.userdownload.UserDownloadState;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;

/**
 * Base class for the filters of {@link PlaybackDownload}. Each factory method returns a new filter instance,
 * including those built from {@link Predicates}.
 */
public abstract class PlaybackDownloadFilter implements Predicate<PlaybackDownload> {

    /** @return a playback download filter that will always return true. */
    public static PlaybackDownloadFilter acceptAll() {
        // Each call returns a new wrapper, so two acceptAll filters are distinct instances even
        // though both accept every download.
        return new DownloadPredicateWrapper(Predicates.<PlaybackDownload>alwaysTrue());
    }

    /** @return a playback download filter that will always return false. */
    public static PlaybackDownloadFilter rejectAll() {
        return new DownloadPredicateWrapper(Predicates.<PlaybackDownload>alwaysFalse());
    }

    /**
     * This is intended for filters which are interested in the expected {@link UserDownloadState}s.
     *
     * @param userDownloadStates the user download states to be part of the return value of the filter.
     * @return a playback download filter which only returns true for specific userdownload states.
     */
    public static PlaybackDownloadFilter newMatchingStateFilter(final Iterable<UserDownloadState> userDownloadStates) {
        // The states are copied into an ImmutableSet, so later changes to the caller's iterable do
        // not affect the filter; duplicates collapse and an empty input yields a filter that
        // rejects everything.
        return new StateBasedFilter(ImmutableSet.copyOf(userDownloadStates));
    }

    /**
     * @param userDownloadStates a variable argument list of user download states to be part of the return value of the
     * filter.
     * @return a playback download filter which only returns true for specific user download states.
     */
    public static PlaybackDownloadFilter newMatchingStateFilter(final UserDownloadState... userDownloadStates) {
        // Same copy as the iterable overload; a null element makes ImmutableSet.copyOf throw, and
        // no arguments gives a filter that accepts nothing.
        return new StateBasedFilter(ImmutableSet.copyOf(userDownloadStates));
    }

    /**
     * @return a filter that lets through any download whose media error code is one of the given codes.
     */
    public static PlaybackDownloadFilter newMediaErrorCodeFilter(final MediaErrorCode... mediaErrorCodes) {
        // An empty code list produces a filter that rejects every download, including those that
        // carry an error code.
        return new ErrorCodeFilter(ImmutableSet.copyOf(mediaErrorCodes));
    }

    /**
     * This filter allows {@link PlaybackDownload}s to pass through it iff the <code>downloadOwnerId</code> matches
     * the session context of the {@link PlaybackDownload}.
     *
     * @param downloadOwnerId the owner id of the {@link PlaybackDownload} which this filter should accept
     * @return a playback download filter that is specific to a unique owner id of a download.
     */
    public static PlaybackDownloadFilter newOwnerIdFilter(final String downloadOwnerId) {
        // The owner id is compared against the download's session context, not a separate owner
        // field.
        return new SessionContextFilter(downloadOwnerId);
    }

    /**
     * @return a filter which only returns true for the DRM asset id.
     */
    public static PlaybackDownloadFilter newDrmAssetIdFilter(final String drmAssetId) {
        return new DrmAssetIdFilter(drmAssetId);
    }

    /**
     * @return a filter which will match the same download provided. It only uses the method {@link PlaybackDownload#equals(Object)}
     * to determine if something is equal or not.
     */
    public static PlaybackDownloadFilter matches(final PlaybackDownload reference) {
        // Matching relies entirely on PlaybackDownload.equals, so two downloads with the same
        // content but unequal by equals will not match.
        return new DownloadFilter(reference);
    }

    /** @return a filter that has the not() applied over the specified filter. */
    public static PlaybackDownloadFilter not(final PlaybackDownloadFilter inner) {
        // Predicates.not negates the inner filter; the wrapper still rejects a null download
        // before the inner filter sees it.
        final Predicate<PlaybackDownload> innerPredicate = Predicates.<PlaybackDownload>not(inner);
        return new DownloadPredicateWrapper(innerPredicate);
    }

    /** @return a filter that has the and() applied over the specified filters. */
    public static PlaybackDownloadFilter and(final PlaybackDownloadFilter... inners) {
        // With no filters, Predicates.and accepts everything; evaluation stops at the first filter
        // that returns false, in argument order.
        final Predicate<PlaybackDownload> innerPredicate =
                Predicates.<PlaybackDownload>and(inners);
        return new DownloadPredicateWrapper(innerPredicate);
    }

    /* ********** Concrete classes which implement the abstract class */

    public abstract boolean apply(final PlaybackDownload download);

    /** Only allows predicates where {@link PlaybackDownload}s are equal to the reference download. */
    public static class DownloadFilter extends PlaybackDownloadFilter {
        private final PlaybackDownload mDownload;

        public DownloadFilter(final PlaybackDownload reference) {
            // Rejecting a null reference up front keeps apply from comparing against null.
            Preconditions.checkNotNull(reference, "download");
            mDownload = reference;
        }

        @Override
        public boolean apply(final PlaybackDownload download) {
            Preconditions.checkNotNull(download, "download");
            // Equality is called on the candidate, so its equals implementation decides the
            // result.
            return download.equals(mDownload);
        }
    }
    /** Wraps the inner predicate in its own filter instance. */
    public static class DownloadPredicateWrapper extends PlaybackDownloadFilter {
        private final Predicate<PlaybackDownload> mPredicate;

        public DownloadPredicateWrapper(final Predicate<PlaybackDownload> predicate) {
            // Wrapping gives every Predicates-based filter the PlaybackDownloadFilter type and its
            // null check on input.
            Preconditions.checkNotNull(predicate, "predicate");
            mPredicate = predicate;
        }

        @Override
        public boolean apply(final PlaybackDownload download) {
            Preconditions.checkNotNull(download, "download");
            return mPredicate.apply(download);
        }
    }
    public static class SessionContextFilter extends PlaybackDownloadFilter {
        private final String mDownloadOwnerId;
        public SessionContextFilter(final String downloadOwnerId) {
            Preconditions.checkNotNull(downloadOwnerId, "downloadOwnerId");
            mDownloadOwnerId = downloadOwnerId;
        }
        @Override
        public boolean apply(final PlaybackDownload download) {
            Preconditions.checkNotNull(download, "download");
            // Objects.equal is used because the session context may be null; since the owner id is
            // never null, a null context never matches.
            return Objects.equal(mDownloadOwnerId, download.getSessionContext());
        }
    }
    public static class ErrorCodeFilter extends PlaybackDownloadFilter {
        private final ImmutableSet<MediaErrorCode> mMediaErrorCodes;
        public ErrorCodeFilter(final ImmutableSet<MediaErrorCode> mediaErrorCodes) {
            Preconditions.checkNotNull(mediaErrorCodes, "mediaErrorCodes");
            mMediaErrorCodes = mediaErrorCodes;
        }

        @Override
        public boolean apply(final PlaybackDownload download) {
            Preconditions.checkNotNull(download, "download");
            // A download without an error code never matches, even if the code set is non-empty.
            if (!download.getErrorCode().isPresent()) {
                return false;
            }
            return mMediaErrorCodes.contains(download.getErrorCode().get());
        }
    }
    public static class DrmAssetIdFilter extends PlaybackDownloadFilter {
        private final String mDrmAssetId;
        public DrmAssetIdFilter(final String drmAssetId) {
            Preconditions.checkNotNull(drmAssetId, "drmAssetId");
            mDrmAssetId = drmAssetId;
        }
        @Override
        public boolean apply(final PlaybackDownload download) {
            Preconditions.checkNotNull(download, "download");
            // orNull turns an absent asset id into null, which equals never matches because the
            // stored id is non-null.
            return mDrmAssetId.equals(download.getDrmAssetId().orNull());
        }
    }
    public static class StateBasedFilter extends PlaybackDownloadFilter {
        private final ImmutableSet<UserDownloadState> mStates;

        public StateBasedFilter(ImmutableSet<UserDownloadState> states) {
            Preconditions.checkNotNull(states, "states");
            mStates = states;
        }

        @Override
        public boolean apply(final PlaybackDownload download) {
            Preconditions.checkNotNull(download, "download");
            // Membership is exact against the given set; a state outside it, including a null
            // state, returns false.
            return mStates.contains(download.getState());
        }
    }
}
