/*
 * Returns a scoped access token for an account. It reuses the copy cached in DataStore while that
 * copy is fresh, and otherwise exchanges for a new one through TokenExchanger. Each scope and
 * target pair owns three user-data entries under one key prefix: the token, its expiry time and
 * its last refresh time, all written together after an exchange. getScopedAccessToken is the entry
 * point: it calls getOrRefreshScopedToken and turns IO, parse, JSON and service failures into one
 * exception type carrying a MAPError and a numeric code. Times come from the SystemWrapper looked
 * up on the app context.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.dependency.PandaServiceAccessor$PandaServiceException;
import com.amazon.identity.auth.device.token.ScopedTokenManager$ScopedTokenManagerException;
import com.amazon.identity.mobi.common.utils.SystemWrapper;

import java.io.IOException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public final class ScopedTokenManager {
    // Safety margin added to the requested lifetime before a cached token counts as still valid.
    public static final long clockSkewMillis = TimeUnit.MILLISECONDS.convert(60L, TimeUnit.SECONDS);
    public final AppContext appContext;
    public final DataStore dataStore;
    public final TokenExchanger tokenExchanger;
    public final SystemWrapper systemWrapper;

    public ScopedTokenManager(final Context context) {
        final TokenExchanger tokenExchanger = new TokenExchanger(context);
        final DataStore dataStore = new DataStore(context);
        this.appContext = AppContext.getInstance(context);
        this.tokenExchanger = tokenExchanger;
        this.dataStore = dataStore;
        // Looked up by service name and cast, so the service registered under "dcp_system" must be
        // a SystemWrapper.
        this.systemWrapper = (SystemWrapper)this.appContext.getSystemService("dcp_system");
    }

    /**
     * Key prefix for one scope and target, for example scope "s" with target "t" gives
     * "SCOPED_TOKEN_s_t". The expiry and refresh entries append "_EXPIRES_AT" and "_REFRESHED_AT".
     */
    public static String buildScopedTokenKey(final String scope, final String target) {
        return "SCOPED_TOKEN_" + scope + "_" + target;
    }

    public final String getOrRefreshScopedToken(final String accountId, final String scope, final String exchangeParameter, final String target, final Bundle bundle, final RequestContext3 requestContext) throws PandaServiceAccessor$PandaServiceException, IOException, ParseException, JSONException {
        final String cachedToken = this.dataStore.getUserData(accountId, buildScopedTokenKey(scope, target));
        Bundle options;
        // A null bundle becomes an empty one, so the getBoolean and getLong calls below fall back
        // to their defaults.
        if (bundle == null) {
            options = new Bundle();
        }
        else {
            options = bundle;
        }
        boolean forceRefresh;
        // A forced refresh is counted and bypasses the cache whatever the freshness check finds.
        if (options.getBoolean("com.amazon.identity.auth.device.api.TokenKeys.Options.ForceRefreshOAuthToken")) {
            requestContext.incrementCounter("SCOPED_FORCE_REFRESH");
            forceRefresh = true;
        }
        else {
            forceRefresh = false;
        }
        // Starts true, so a missing token, a missing refresh time or a missing expiry leads to an
        // exchange. Only the expiry test below can clear it.
        boolean needsRefresh = true;
        if (!TextUtils.isEmpty(cachedToken)) {
            final String refreshedAtKey = buildScopedTokenKey(scope, target) + "_REFRESHED_AT";
            final String refreshedAt = this.dataStore.getUserData(accountId, refreshedAtKey);
            if (refreshedAt != null) {
                final long currentTimeMillis = this.systemWrapper.currentTimeMillis();
                Long refreshedAtMillis = null;
                // An empty refresh time leaves refreshedAtMillis null, which skips the skew check
                // and goes on to the expiry test.
                if (!TextUtils.isEmpty(refreshedAt)) {
                    refreshedAtMillis = TimestampParser.parse(refreshedAt);
                }
                // A refresh time later than now means the clock moved back since the last
                // exchange, so the stored expiry is not used.
                if (refreshedAtMillis != null && currentTimeMillis < refreshedAtMillis) {
                    Log.w(LogTags.getTag("ScopedTokenManager"), "Clock skew detected, refreshing token");
                    needsRefresh = true;
                }
                else {
                    final String expiresAtKey = buildScopedTokenKey(scope, target) + "_EXPIRES_AT";
                    final String expiresAtValue = this.dataStore.getUserData(accountId, expiresAtKey);
                    final Long expiresAt = TimestampParser.parse(expiresAtValue);
                    // The token must outlive now plus the requested TTL (default 15 minutes,
                    // 900000 ms) plus the 60000 ms margin. For example, with now = 1000000 and the
                    // default TTL, expiresAt must exceed 1960000; at exactly 1960000 the token is
                    // refreshed.
                    if (expiresAt != null && currentTimeMillis + options.getLong("com.amazon.identity.auth.device.api.TokenKeys.Options.OAuthAccessTokenTTLInMilliSec", TimeUnit.MILLISECONDS.convert(15L * 60L, TimeUnit.SECONDS)) + ScopedTokenManager.clockSkewMillis < expiresAt) {
                        needsRefresh = false;
                    }
                }
            }
        }
        // The cache is returned only when the call is neither forced nor stale.
        if (!(forceRefresh || needsRefresh)) {
            LogTags.getTag("ScopedTokenManager");
            "user".equalsIgnoreCase(Build.TYPE);
            return cachedToken;
        }
        LogTags.getTag("ScopedTokenManager");
        "user".equalsIgnoreCase(Build.TYPE);
        final Metrics2 timer = MetricsHelper.createTimedMetricEvent("ScopedTokenManager", "refreshScopedToken");
        final KeyedEntry response;
        try {
            final DirectedRequest directedRequest = new DirectedRequest(this.appContext, exchangeParameter, scope, target);
            // An exception thrown here leaves the method before anything is written, so the old
            // entries stay in the store, and the timer call in finally still runs.
            response = this.tokenExchanger.exchange(accountId, directedRequest, requestContext);
            requestContext.incrementCounter("exchangeScopedTokenSuccess");
        }
        finally {
            timer.getAverage();
        }
        final int expiresInSeconds = response.expiresInSeconds;
        final String token = response.value;
        final long currentTimeMillis = this.systemWrapper.currentTimeMillis();
        // Expiry is now plus the lifetime converted from seconds. For example, 3600 s at now =
        // 1000000 gives 4600000.
        final long expiresAtMillis = TimeUnit.MILLISECONDS.convert(expiresInSeconds, TimeUnit.SECONDS) + currentTimeMillis;
        final String tokenKey = buildScopedTokenKey(scope, target);
        final String expiresAtKey = buildScopedTokenKey(scope, target) + "_EXPIRES_AT";
        final String refreshedAtKey = buildScopedTokenKey(scope, target) + "_REFRESHED_AT";
        // All three entries go into a single setUserData call. The refresh time uses the same now
        // as the expiry, and it feeds the skew check on the next read.
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put(tokenKey, token);
        hashMap.put(expiresAtKey, Long.toString(expiresAtMillis));
        hashMap.put(refreshedAtKey, Long.toString(currentTimeMillis));
        this.dataStore.setUserData(accountId, hashMap);
        return response.value;
    }

    public final String getScopedAccessToken(final String accountId, final String scope, final String exchangeParameter, final String target, final Bundle bundle, final RequestContext3 requestContext) throws ScopedTokenManager$ScopedTokenManagerException {
        LogTags.getTag("ScopedTokenManager");
        "user".equalsIgnoreCase(Build.TYPE);
        try {
            return this.getOrRefreshScopedToken(accountId, scope, exchangeParameter, target, bundle, requestContext);
        }
        catch (IOException e) {
            Log.e(LogTags.getTag("ScopedTokenManager"), "getScopedAccessToken failed with IOException: " + e.getMessage());
            requestContext.incrementCounter("exchangeScopedTokenFailure:IOException");
            requestContext.incrementCounter("NetworkError13:ScopedTokenManager");
            throw new ScopedTokenManager$ScopedTokenManagerException(MAPError.CommonError.NETWORK_ERROR, "Network error occurred: " + e.getMessage(), 3, e);
        }
        catch (ParseException e) {
            Log.e(LogTags.getTag("ScopedTokenManager"), "getScopedAccessToken failed with ParseException: " + e.getMessage());
            requestContext.incrementCounter("exchangeScopedTokenFailure:ParseException");
            throw new ScopedTokenManager$ScopedTokenManagerException(MAPError.CommonError.PARSE_ERROR, "ParseException occurred: " + e.getMessage(), 5, e);
        }
        catch (JSONException e) {
            Log.e(LogTags.getTag("ScopedTokenManager"), "getScopedAccessToken failed with JSONException: " + e.getMessage());
            requestContext.incrementCounter("exchangeScopedTokenFailure:JSONException");
            throw new ScopedTokenManager$ScopedTokenManagerException(MAPError.CommonError.INVALID_RESPONSE, "JSONException occurred: " + e.getMessage(), 5, e);
        }
        catch (PandaServiceAccessor$PandaServiceException e) {
            Log.e(LogTags.getTag("ScopedTokenManager"), "getScopedAccessToken failed with PandaServiceException: " + e.getErrorMessage());
            requestContext.incrementCounter("exchangeScopedTokenFailure:PandaServiceException");
            throw new ScopedTokenManager$ScopedTokenManagerException(e.getError(), e.getErrorMessage(), e.getErrorCode(), e.getErrorDetail());
        }
    }
}
