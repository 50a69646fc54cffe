/*
 * Adds OAuth bearer-token and retry-count headers to each outgoing request before it runs.
 * beforeExecute first checks whether the previous attempt failed for an authorization reason and,
 * if so, invalidates in the BearerTokenCache the token this instance last sent. It then sets
 * x-retry-count and looks up a token by key to set Authorization. mOAuthToken carries the last
 * token sent from one call to the next, so invalidation targets the token the rejected attempt
 * actually used. Without a token key, no Authorization header is added and nothing is invalidated.
 */
package com.amazon.avod.service;

import com.amazon.avod.core.AVODRemoteException;
import com.amazon.avod.core.MissingAuthTokenException;
import com.amazon.avod.http.HttpStatusCodeException;
import com.amazon.avod.http.internal.BearerToken;
import com.amazon.avod.http.internal.BearerTokenCache;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.identity.Identity;
import com.amazon.avod.util.DLog;
import com.amazon.bolthttp.HttpInterceptor;
import com.amazon.bolthttp.policy.NetworkContext;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.io.IOException;

import javax.annotation.Nonnull;

import okhttp3.Headers;

/**
 * Abstract base-class from which all {@link HttpInterceptor}s that authenticate using an OAuth it should be derived.
 */
public abstract class OAuthAuthenticatingHttpInterceptor implements HttpInterceptor {
    /**
     * Looked up for a token on every request and told when a sent token was rejected.
     */
    private final BearerTokenCache mBearerTokenCache;
    /**
     * When absent, requests go out without Authorization and rejections never invalidate a token.
     */
    private final Optional<TokenKey> mTokenKey;
    /**
     * Last token read from the cache; null until the first lookup, then compared against on the
     * next attempt.
     */
    private String mOAuthToken;

    /**
     * Constructor. Subclasses must call this.
     * @param tokenCache The {@link BearerTokenCache} used to retrieve an OAuth token. Cannot be null.
     * @param optionalTokenKey The {@link TokenKey} to use when retrieving a token. Cannot be null.
     */
    public OAuthAuthenticatingHttpInterceptor(@Nonnull final BearerTokenCache tokenCache,
                                              @Nonnull final Optional<TokenKey> optionalTokenKey) {
        this.mBearerTokenCache = Preconditions.checkNotNull(tokenCache, "tokenCache");
        this.mTokenKey = Preconditions.checkNotNull(optionalTokenKey, "tokenKey");
    }

    @Override
    public void beforeExecute(@Nonnull final Params params, @Nonnull final NetworkContext context) throws IOException {
        Preconditions.checkNotNull(params, "params");
        Preconditions.checkNotNull(context, "context");

        final Headers.Builder headersBuilder = params.getHeadersBuilder();
        // Must run before addOAuthTokenHeader, while mOAuthToken still holds the token the failed
        // attempt sent; the header step overwrites it.
        invalidateTokenIfRejected(context);
        addRetryCountHeader(headersBuilder, context);
        addOAuthTokenHeader(headersBuilder);

        // Builder changes take effect only here, so if the token step throws, the request headers
        // stay unchanged.
        params.setHeaders(headersBuilder.build());

        // Logs the key, never the token value.
        DLog.devf("Using [%s] for request [%s]", mTokenKey.orNull(), params.getUrl());
    }

    private void addRetryCountHeader(@Nonnull final Headers.Builder headersBuilder,
                                     @Nonnull final NetworkContext networkContext) {
        // Number of attempts made before this one
        final int retryCount = networkContext.getRequestContext().getAttemptCount() - 1;
        // With the attempt count at 1 on a first try, the header reads "0"; a third attempt sends
        // "2". set replaces any earlier value.
        headersBuilder.set("x-retry-count", Integer.toString(retryCount));
    }

    private void addOAuthTokenHeader(@Nonnull final Headers.Builder headersBuilder) throws MissingAuthTokenException {
        if (!mTokenKey.isPresent()) {
            return;
        }

        final BearerToken tokenResponse = mBearerTokenCache.getBearerTokenResponse(mTokenKey.get());
        // Stored before validation, so even a token that fails the checks below is the one
        // invalidation will target.
        this.mOAuthToken = tokenResponse.getToken();

        // A profile key signs only for a profile the household still holds; a profile removed
        // since the key was made gets no token.
        final String profileId = mTokenKey.get().getProfileDirectedId();
        // A null profile id means the key is not profile-scoped and the household check is
        // skipped; the thrown message carries only a masked id.
        if (profileId != null
                && !Identity.getInstance().getHouseholdInfo().getProfiles().getProfile(profileId).isPresent()) {
            throw new MissingAuthTokenException(String.format("Profile %s is not in the household", DLog.maskString(profileId)),
                    tokenResponse.getFailureDetails(), null);
        }

        // A null or empty token throws before any Authorization header is set.
        if (Strings.isNullOrEmpty(mOAuthToken)) {
            throw new MissingAuthTokenException("Failed to retrieve oAuth token", tokenResponse.getFailureDetails(), null);
        }

        headersBuilder.set("Authorization", "Bearer ".concat(tokenResponse.getToken()));
    }

    private void invalidateTokenIfRejected(@Nonnull final NetworkContext networkContext) {
        // No token sent yet by this instance, so there is nothing to invalidate.
        if (mOAuthToken == null) {
            return;
        }

        final Exception exception = networkContext.getRequestContext().getLastException();
        if (exception == null) {
            return;
        }

        // Only authorization failures drop the token; other errors such as network failures retry
        // with the same one.
        if (isAuthRelatedException(exception) && mTokenKey.isPresent()) {
            mBearerTokenCache.invalidateBearerToken(mTokenKey.get(), mOAuthToken);
        }
    }

    private boolean isAuthRelatedException(final Exception exception) {
        if (exception instanceof HttpStatusCodeException) {
            final int httpStatusCode = ((HttpStatusCodeException) exception).getStatusCode();
            // 401 and 403 count as rejection, as does the service error code "CDP.Authorization";
            // any other exception returns false.
            return httpStatusCode == 401 || httpStatusCode == 403;
        } else if (exception instanceof AVODRemoteException) {
            return "CDP.Authorization".equals(((AVODRemoteException) exception).getErrorCode());
        }

        return false;
    }
}
