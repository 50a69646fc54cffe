package com.amazon.avod.cache;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Keeps a ServiceResponseCache for the most recently requested {@code <Request>}.
 * @param <Request> Request type.
 * @param <Response> Response type.
 */
public abstract class LastAccessedCache<Request extends PrioritizedRequest, Response>  {
    /**
     * A single spec is shared by every ServiceResponseCache this class creates.
     */
    protected final CacheSpec<Request, Response> mCacheSpec;
    @Nullable
    private ServiceResponseCache<Request, Response> mServiceResponseCache;

    /**
     * Protected for subclasses.
     *
     * @param cacheSpec {@link CacheSpec} configuration for the cache
     */
    protected LastAccessedCache(@Nonnull final CacheSpec<Request, Response> cacheSpec) {
        this.mCacheSpec = Preconditions.checkNotNull(cacheSpec, "cacheSpec");
    }

    /**
     * Fetches the desired data from the service cache.
     *
     * @param request The data to fetch via cache.
     *
     * @return The desired {@code <Response>}.
     */
    public Response get(@Nonnull final Request request) throws DataLoadException {
        Preconditions.checkNotNull(request, "request");
        // The lock covers only choosing the cache; get() runs outside it, so concurrent callers
        // may load from the same instance.
        return getCache(request).get();
    }

    /**
     * @return An instance of a cache holding the correct {@code <Request>}
     */
    private synchronized ServiceResponseCache<Request, Response> getCache(@Nonnull final Request request) {
        // Only one request is held at a time: a different request discards the previous cache and
        // its in-memory state, so alternating two requests rebuilds every time.
        if (mServiceResponseCache == null || !Objects.equal(mServiceResponseCache.getRequest(), request)) {
            mServiceResponseCache = new ServiceResponseCache<>(request.getRequestName(), request, mCacheSpec);
        }
        return mServiceResponseCache;
    }
}
