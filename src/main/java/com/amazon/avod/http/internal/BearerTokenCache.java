package com.amazon.avod.http.internal;

import android.os.SystemClock;

import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.util.DLog;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * A class that caches results of a {@link BearerTokenFetcher}.
 */
public class BearerTokenCache {

    /**
     * The minimum amount of time OAuth access tokens are valid.
     */
    static final long MINIMUM_OAUTH_TTL_MS = TimeUnit.MINUTES.toMillis(15);
    /**
     * We intentionally invalidate OAuth tokens slightly before expiry as a safety mechanism.
     */
    static final long OAUTH_TTL_MARGIN_OF_ERROR_MS = (long) (MINIMUM_OAUTH_TTL_MS * 0.1F);

    /**
     * Read outside mTokenLock on the fast path, so the map must tolerate unlocked concurrent
     * reads.
     */
    private final Map<TokenKey, BearerToken> mTokenMap = new ConcurrentHashMap<>();
    private final Object mTokenLock = new Object();
    private final BearerTokenFetcher mBearerTokenFetcher;

    public BearerTokenCache(final BearerTokenFetcher bearerTokenFetcher) {
        mBearerTokenFetcher = Preconditions.checkNotNull(bearerTokenFetcher, "bearerTokenFetcher");
    }

    /**
     * @param tokenKey The {@link TokenKey} request an OAuth bearer token for.
     * @return The bearer token of a {@link BearerToken} for {@code tokenKey}.
     * @see #getBearerTokenResponse(TokenKey)
     */
    public String getBearerToken(final TokenKey tokenKey) {
        return getBearerTokenResponse(tokenKey).getToken();
    }

    /**
     * Returns a cached token while it is fresh, otherwise fetches one under mTokenLock and caches
     * the result, including failures.
     */
    public BearerToken getBearerTokenResponse(final TokenKey tokenKey) {
        Preconditions.checkNotNull(tokenKey, "tokenKey");
        final TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.INFO, "BearerTokenCache:getBearerTokenResponse");
        try {
            // Unlocked fast path; a fresh token is returned without blocking on an in-progress
            // fetch.
            final BearerToken bearerTokenResponse = mTokenMap.get(tokenKey);
            if (shouldUseCachedToken(bearerTokenResponse)) {
                return bearerTokenResponse;
            }

            // Fetching is serialized so that concurrent callers don't request redundant tokens.
            synchronized (mTokenLock) {
                // Read the token again, since another thread could have obtained it already
                final BearerToken latestBearerToken = mTokenMap.get(tokenKey);
                // Double-checked: the token may have been stored by another thread while this one
                // waited for the lock.
                if (shouldUseCachedToken(latestBearerToken)) {
                    return latestBearerToken;
                }

                // Force a refresh when the cached token was rejected.
                final boolean invalidateCache = latestBearerToken != null && latestBearerToken.isRejected();
                // Passes the 15-minute minimum TTL to the fetcher, which the margin below depends
                // on.
                final BearerToken bearerToken = mBearerTokenFetcher.getNewTokenFromMap(
                        tokenKey, MINIMUM_OAUTH_TTL_MS, invalidateCache);

                // Reported for every fetch, successful or not, before the result is cached.
                BearerTokenMetrics.reportFetchResult(bearerToken, invalidateCache);

                // Failed results are cached too; a terminal failure is then reused instead of
                // refetched.
                mTokenMap.put(tokenKey, bearerToken);
                DLog.logf("BearerTokenCache: %s", bearerToken);
                return bearerToken;
            }
        } finally {
            Profiler.endTrace(trace);
        }
    }

    /**
     * Returns the cached token response corresponding to the {@link TokenKey tokenKey}.
     * Unlike {@link #getBearerTokenResponse(TokenKey)} this method does not check the freshness of the token.
     *
     * @return the token response, or null if not cached
     */
    public BearerToken getCachedBearerTokenResponse(final TokenKey tokenKey) {
        Preconditions.checkNotNull(tokenKey, "tokenKey");
        return mTokenMap.get(tokenKey);
    }

    /**
     * Only marks the token rejected when it still matches the cached one, so a stale rejection
     * cannot invalidate a newer token.
     */
    public void invalidateBearerToken(final TokenKey tokenKey, final String bearerToken) {
        Preconditions.checkNotNull(tokenKey, "tokenKey");
        final BearerToken cachedToken = mTokenMap.get(tokenKey);
        if (cachedToken != null && Objects.equal(cachedToken.getToken(), bearerToken)) {
            // The entry stays in the map; the next getBearerTokenResponse sees it as rejected and
            // forces a refresh.
            cachedToken.markRejected();
        }
    }

    private boolean shouldUseCachedToken(final BearerToken bearerToken) {
        // no cached token so requires a new token from MAP
        if (bearerToken == null) {
            return false;
        }

        final String token = bearerToken.getToken();

        // Check termination cases
        if (token == null) {
            // A failed fetch is reused only when terminal; a non-terminal failure triggers another
            // fetch on the next call.
            return bearerToken.getFailureDetails().isTerminal;
        }

        // Treat the token as expired slightly before its actual expiry time.
        final long expiryTimeHazarded = bearerToken.getExpiryTimeMillis() - OAUTH_TTL_MARGIN_OF_ERROR_MS;
        // The margin is 10% of 15 minutes, i.e. 90,000 ms, so a token expiring at 1,000,000 ms
        // elapsed is used only until 910,000 ms.
        return SystemClock.elapsedRealtime() < expiryTimeHazarded && !bearerToken.isRejected();
    }
}
