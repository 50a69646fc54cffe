/*
 * Fetches a bearer token from MAP's TokenManagement for a TokenKey, blocking the caller for at
 * most a fixed timeout, and turns every outcome into a BearerToken. A key without a profile id
 * asks for the account's access token; a key with one asks for that profile's actor token.
 * Success, MAP error codes and local failures (timeout, interruption, missing data, other
 * exceptions) each become a BearerToken rather than propagating, so callers inspect the result
 * instead of catching.
 */
package com.amazon.avod.http.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.amazon.avod.util.DLog;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MAPCallbackErrorException;
import com.amazon.identity.auth.device.api.MAPFuture;
import com.amazon.identity.auth.device.api.TokenKeys;
import com.amazon.identity.auth.device.api.TokenManagement;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Fetches bearer tokens
 *
 */
public class BearerTokenFetcher {

    /**
     * Upper bound on the wait in future.get; a slower MAP answer becomes a TimeoutException client
     * error.
     */
    static final long DEFAULT_MAP_FETCH_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);

    private final Context mContext;
    private final TokenManagement mTokenManagement;

    public BearerTokenFetcher(final Context context) {
        mContext = Preconditions.checkNotNull(context, "context");
        // One TokenManagement is built per fetcher and reused for every fetch.
        mTokenManagement = new TokenManagement(context);
    }
    
    /**
     * Blocking call to get a new token from MAP: the account's access token, or the actor token
     * of the profile the key names.
     *
     * @param tokenKey The token key to get 
     * @param tokenTtlMillis How long the token must stay valid at least
     * @param forceRefresh Whether MAP must fetch a new token instead of handing out its stored one
     * @return The new token, or the failure in error form
     */
    BearerToken getNewTokenFromMap(final TokenKey tokenKey, final long tokenTtlMillis, final boolean forceRefresh) {
        Preconditions.checkNotNull(tokenKey, "tokenKey");
        final Bundle options = new Bundle();
        options.putLong(TokenManagement.OPTION_TOKEN_TTL_MILLIS, tokenTtlMillis);
        // The TTL and force-refresh flag reach MAP as options in the same bundle for both token
        // kinds.
        options.putBoolean(TokenManagement.OPTION_FORCE_REFRESH, forceRefresh);
        final String packageName = mContext.getPackageName();
        // Taken before the request so that time spent waiting on MAP counts against the token's
        // life; for example, a start of 5,000 ms and a TTL of 60,000 ms give an expiry of 65,000
        // ms on the elapsed-realtime clock.
        final long startMillis = SystemClock.elapsedRealtime();

        final MAPFuture<Bundle> future = tokenKey.getProfileDirectedId() == null
                ? mTokenManagement.getToken(tokenKey.getAccountDirectedId(),
                        TokenKeys.getAccessTokenKeyForPackage(packageName), options, null)
                : mTokenManagement.getTokenForActor(mContext, tokenKey.getAccountDirectedId(),
                        tokenKey.getProfileDirectedId(), TokenKeys.getActorAccessTokenKeyForPackage(packageName),
                        packageName, options, null);
        try {
            final String token = future.get(DEFAULT_MAP_FETCH_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                    .getString(TokenManagement.KEY_VALUE);
            // A success bundle without a value is reported as its own client error rather than as
            // a token.
            if (token == null) {
                return BearerToken.forClientError(tokenKey, BearerTokenMetrics.ClientError.MapMissingTokenWithoutError);
            }
            return BearerToken.forSuccess(tokenKey, token, startMillis + tokenTtlMillis);
        } catch (final MAPCallbackErrorException e) {
            return fromErrorBundle(tokenKey, e.getErrorBundle());
        } catch (final TimeoutException e) {
            DLog.warnf("BearerTokenFetcher: MAP did not answer within %sms", DEFAULT_MAP_FETCH_TIMEOUT_MILLIS);
            return BearerToken.forClientError(tokenKey, BearerTokenMetrics.ClientError.TimeoutException);
        } catch (final InterruptedException e) {
            // Restores the interrupt flag that catching InterruptedException clears, so code
            // further up the stack still sees it.
            Thread.currentThread().interrupt();
            return BearerToken.forClientError(tokenKey, BearerTokenMetrics.ClientError.InterruptedException);
        } catch (final ExecutionException | RuntimeException e) {
            DLog.exceptionf(e, "BearerTokenFetcher: fetching the token failed");
            return BearerToken.forClientError(tokenKey, BearerTokenMetrics.ClientError.GenericException);
        }
    }

    private static BearerToken fromErrorBundle(final TokenKey tokenKey, final Bundle errorBundle) {
        // A missing bundle or a bundle without an error code cannot be mapped to a
        // RegistrationError.
        if (errorBundle == null || !errorBundle.containsKey(MAPAccountManager.KEY_ERROR_CODE)) {
            return BearerToken.forClientError(tokenKey, BearerTokenMetrics.ClientError.MapMissingErrorDetails);
        }
        final int code = errorBundle.getInt(MAPAccountManager.KEY_ERROR_CODE);
        // This is a linear search over all RegistrationError values by numeric code. The first
        // match is wrapped with no recovery context, and forMapError marks it terminal when it is
        // in BearerToken's terminal set. A code with no match becomes MapUnknownErrorCode.
        for (final MAPAccountManager.RegistrationError error : MAPAccountManager.RegistrationError.values()) {
            if (error.value() == code) {
                return BearerToken.forMapError(tokenKey, error, null);
            }
        }
        return BearerToken.forClientError(tokenKey, BearerTokenMetrics.ClientError.MapUnknownErrorCode);
    }
}
