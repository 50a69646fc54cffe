package com.amazon.avod.cache;

import com.amazon.avod.perf.PageMarker;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Specification for a {@link com.amazon.avod.cache.ServiceResponseCache}.
 *
 * @param <Request> The request type to make to the backing service when the cached data is unavailable.
 * @param <Response>  The response type from the service.
 */
public class CacheSpec<Request extends PrioritizedRequest, Response> {
    /**
     * Required; the constructor throws IllegalStateException when the builder never set it.
     */
    private final NetworkRetriever<Request, Response> mNetworkRetriever;
    /**
     * Required; set only through withStalenessPolicyFactory, which wraps the policy in a parent
     * tracker.
     */
    private final StalenessTracker.Factory<Request, Response> mStalenessTrackerFactory;
    /**
     * Null means no disk retriever was configured on the builder.
     */
    @Nullable
    private final DiskRetriever<Response> mDiskRetriever;
    /**
     * Never null: the constructor falls back to DiskCacheHierarchy.DEFAULT_CACHE_SPEC, the CACHE
     * location under the DEFAULT owner.
     */
    @Nonnull
    private final DiskCacheHierarchy.DiskSpec mDiskSpec;
    @Nonnull
    private final CacheOwner mOwner;
    @Nonnull
    private final String mLogText;
    @Nullable
    private final PageMarker mPageCacheMarker;

    /**
     * Creates the spec from its builder.
     *
     * @param builder Builder to generate spec from.
     */
    CacheSpec(final Builder<Request, Response> builder) {
        // Required fields are checked here rather than in the builder setters, so a missing one
        // surfaces only at build().
        Preconditions.checkState(builder.mNetworkRetriever != null,
                "a network retriever must be set");
        this.mNetworkRetriever = builder.mNetworkRetriever;

        Preconditions.checkState(builder.mStalenessTrackerFactory != null,
                "staleness policy or parent cache must be set");
        this.mStalenessTrackerFactory = builder.mStalenessTrackerFactory;

        // Optional and copied as given, possibly null.
        this.mDiskRetriever = builder.mDiskRetriever;

        // if no disk attributes are set, the default is app-cache; otherwise user owned files dir
        this.mDiskSpec = (builder.mDiskSpec == null) ? DiskCacheHierarchy.DEFAULT_CACHE_SPEC : builder.mDiskSpec;

        // Always true for a builder made by builder(owner), whose constructor already rejects
        // null; kept as a guard on the builder's state.
        Preconditions.checkState(builder.mOwner != null, "owner must be set");
        this.mOwner = builder.mOwner;

        Preconditions.checkState(builder.mLogText != null, "log text must be set");
        this.mLogText = builder.mLogText;

        // Optional; null leaves the cache without a page marker.
        this.mPageCacheMarker = builder.mPageMarker;
    }

    /**
     * Used to retrieve the data from the network.
     *
     * @return A {@link NetworkRetriever} to generate the desired {@link Response}; never null.
     */
    NetworkRetriever<Request, Response> getNetworkRetriever() {
        return mNetworkRetriever;
    }

    /**
     * Used to determine the staleness of a {@link ServiceResponseCache}.
     *
     * @return A {@link com.amazon.avod.cache.StalenessTracker.Factory} that can generate a
     * {@link com.amazon.avod.cache.StalenessTracker} that determines invalidation of a
     * {@link com.amazon.avod.cache.ServiceResponseCache}; never null.
     */
    StalenessTracker.Factory<Request, Response> getStalenessTrackerFactory() {
        return mStalenessTrackerFactory;
    }

    /**
     * Used to load the passed {@code <Response>} from disk.
     *
     * @return A {@link DiskRetriever} that can load the passed {@code <Response>} from a saved file; nullable.
     */
    @Nullable
    DiskRetriever<Response> getDiskRetriever() {
        return mDiskRetriever;
    }

    @Nonnull
    public DiskCacheHierarchy.DiskSpec getDiskSpec() {
        return mDiskSpec;
    }

    @Nonnull
    public CacheOwner getOwner() {
        return mOwner;
    }

    /**
     * The text to mark logs with; must be set on the Builder.
     */
    @Nonnull
    String getLogText() {
        return mLogText;
    }

    /**
     * An optional {@link PageMarker} to check freshness and mark perf events with.
     *
     * @return the optional {@link PageMarker}.
     */
    @Nullable
    PageMarker getPageCacheMarker() {
        return mPageCacheMarker;
    }

    /**
     * @param owner Owner of the cache; can't be null.
     * @param <Request> Requests type.
     * @param <Response> Response type.
     * @return An instance of the builder.
     */
    public static <Request extends PrioritizedRequest, Response> Builder<Request, Response> builder(
            @Nonnull final CacheOwner owner) {
        // Passing null throws NullPointerException from the Builder constructor.
        return new Builder<>(owner);
    }

    /**
     * Used to build instances of {@link CacheSpec}.
     *
     * @param <Request> The request type to make to the backing service when the cached data is unavailable.
     * @param <Response> The response type from the service.
     */
    public static class Builder <Request extends PrioritizedRequest, Response> {
        private NetworkRetriever<Request, Response> mNetworkRetriever;
        private StalenessTracker.Factory<Request, Response> mStalenessTrackerFactory;
        @Nullable
        private DiskRetriever<Response> mDiskRetriever;
        @Nullable
        private DiskCacheHierarchy.DiskSpec mDiskSpec;
        @Nonnull
        private final CacheOwner mOwner;
        @Nullable
        private String mLogText;
        @Nullable
        private PageMarker mPageMarker;

        Builder(@Nonnull final CacheOwner owner) {
            mOwner = Preconditions.checkNotNull(owner, "owner");
        }

        /**
         * Set the {@link NetworkRetriever} responsible for retrieving a new {@code <Response>}.
         *
         * @param networkRetriever Retriever of a new {@code <Response>}; can't be null.
         * @return This builder, to continue building.
         */
        public Builder<Request, Response> withNetworkRetriever(
                @Nonnull final NetworkRetriever<Request, Response> networkRetriever) {
            this.mNetworkRetriever = Preconditions.checkNotNull(networkRetriever, "networkRetriever");
            return this;
        }

        /**
         * {@link CacheStalenessPolicy.Factory} used to determine when the cached {@code <Response>} can no
         * longer be used.
         *
         * @param stalenessPolicyFactory Factory of invalidation policies; never null.
         * @return This builder, to continue building.
         */
        public Builder<Request, Response> withStalenessPolicyFactory(
                @Nonnull final CacheStalenessPolicy.Factory<Request, Response> stalenessPolicyFactory) {
            // The message names the tracker field even though the argument is a policy factory.
            Preconditions.checkNotNull(stalenessPolicyFactory, "stalenessTrackerFactory");
            // Adapts a staleness policy factory into a tracker factory: each call builds a policy
            // for the request/response pair and hands it to createParentTracker.
            mStalenessTrackerFactory = new StalenessTracker.Factory<Request, Response>() {
                @Override
                public StalenessTracker create(final StalenessTracker.TrackerBuilderFactory trackerBuilderFactory,
                                               final Request request,
                                               final Response response) {
                    return trackerBuilderFactory.createParentTracker(stalenessPolicyFactory.create(request, response));
                }
            };
            return this;
        }

        /**
         * Use a non-default disk retriever to fetch the item.
         *
         * @param diskRetriever Retriever used to load the {@code <Response>} from disk; nullable.
         * @return This builder, to continue building.
         */
        public Builder<Request, Response> withDiskRetriever(
                @Nullable final DiskRetriever<Response> diskRetriever) {
            // Null is accepted and clears any retriever set earlier.
            this.mDiskRetriever = diskRetriever;
            return this;
        }

        /**
         * Moves storage to the FILES location under this builder's owner. DiskSpec rejects DEFAULT
         * outside CACHE, so calling this on a DEFAULT-owned builder throws
         * IllegalArgumentException.
         */
        public Builder<Request, Response> usePersistentStorage() {
            mDiskSpec = new DiskCacheHierarchy.DiskSpec(DiskCacheHierarchy.DiskLocation.FILES, mOwner, null);
            return this;
        }

        /**
         * Set the text to mark logs with; required before {@link #build()}.
         */
        public Builder<Request, Response> withLogText(@Nonnull final String logText) {
            mLogText = Preconditions.checkNotNull(logText, "logText");
            return this;
        }

        /**
         * Throws IllegalStateException if the network retriever, staleness policy or log text is
         * missing.
         */
        public CacheSpec<Request, Response> build() {
            return new CacheSpec<>(this);
        }
    }
}
