/*
 * Each public call runs its work through AsyncCall.start with the caller's callback and returns
 * that future. The work first checks that the account is registered and reads its refresh token,
 * then validates the arguments, then reads LocalAccountStore before calling SignInService. Stored
 * per account are the access token and its absolute expiry in epoch milliseconds, each actor's
 * token under "<actor key>.<actorId>" with a ".expires_at" entry beside it, and each domain's
 * cookies under "cookies.<domain>", joined by newlines. Failures are raised as AsyncCall.Failure
 * carrying a MAPError.
 */
package com.amazon.identity.auth.device.api;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.amazon.identity.standin.SignInService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * OAuth tokens and web cookies of the registered account. A stored access token is handed out
 * while it outlives the requested lifetime (15 minutes unless the options say otherwise) plus a
 * minute of clock skew; otherwise a new one is fetched from the sign-in service with the device's
 * refresh token. The token is in the result under {@link #KEY_VALUE}.
 */
public class TokenManagement {
    public static final String KEY_VALUE = "value_key";
    public static final String OPTION_FORCE_REFRESH = "com.amazon.identity.auth.device.api.TokenKeys.Options.ForceRefreshOAuthToken";
    /**
     * This option is read as a long count of milliseconds, the lifetime the caller needs the token
     * to remain valid.
     */
    public static final String OPTION_TOKEN_TTL_MILLIS = "com.amazon.identity.auth.device.api.TokenKeys.Options.OAuthAccessTokenTTLInMilliSec";
    public static final String KEY_COOKIES = "com.amazon.identity.auth.device.api.cookiekeys.all";
    public static final String OPTION_COOKIES_FORCE_REFRESH = "com.amazon.identity.auth.device.api.cookiekeys.options.forcerefresh";

    private static final long DEFAULT_TOKEN_TTL_MILLIS = TimeUnit.MINUTES.toMillis(15);
    /**
     * Added to the requested lifetime, so a token is refreshed a minute early to cover clock
     * differences between the device and the service.
     */
    private static final long CLOCK_SKEW_MILLIS = TimeUnit.SECONDS.toMillis(60);
    private static final String KEY_COOKIES_PREFIX = "cookies.";

    private final LocalAccountStore mStore;

    public TokenManagement(Context context) {
        this.mStore = new LocalAccountStore(context);
    }

    public MAPFuture<Bundle> getToken(final String accountId, final String key, final Bundle options,
            final Callback callback) {
        // A null options bundle becomes an empty one, so every option reads as its default: false,
        // or the default lifetime.
        final Bundle opts = options == null ? new Bundle() : options;
        return AsyncCall.start(callback, () -> {
            // The registration check runs before key validation, so an unregistered account fails
            // as "not registered" even when the key is also bad.
            String refreshToken = refreshTokenOf(accountId);
            // Only the plain access token key is accepted here; keyOf removes any package part, so
            // any key from getAccessTokenKeyForPackage passes, while the actor key is rejected.
            if (!LocalAccountStore.KEY_ACCESS_TOKEN.equals(TokenKeys.keyOf(key))) {
                throw new AsyncCall.Failure(MAPError.CommonError.BAD_REQUEST, "Unknown token key " + key);
            }
            String token = mStore.get(accountId, LocalAccountStore.KEY_ACCESS_TOKEN);
            // A new token is fetched when the caller forces it, when no expiry is stored, or when
            // the stored expiry falls too soon.
            if (opts.getBoolean(OPTION_FORCE_REFRESH) || !outlives(
                    mStore.get(accountId, LocalAccountStore.KEY_ACCESS_TOKEN_EXPIRES_AT), opts)) {
                SignInService.Token fresh;
                try {
                    fresh = SignInService.getInstance().refreshAccessToken(refreshToken);
                } catch (SignInService.SignInException e) {
                    // Every sign-in failure is reported as BAD_REQUEST, whatever the service's
                    // reason.
                    throw new AsyncCall.Failure(MAPError.CommonError.BAD_REQUEST, e.getMessage());
                }
                token = fresh.value;
                mStore.put(accountId, LocalAccountStore.KEY_ACCESS_TOKEN, token);
                // The expiry is stored as an absolute time: a token lasting 3600 seconds, fetched
                // at time T, expires at T + 3,600,000 ms.
                mStore.put(accountId, LocalAccountStore.KEY_ACCESS_TOKEN_EXPIRES_AT,
                        Long.toString(System.currentTimeMillis() + fresh.expiresInSeconds * 1000));
            }
            return valueBundle(token);
        });
    }

    /**
     * An access token that acts for an actor (profile) of the account. Fails with
     * {@link MAPError.ActorError#GET_ACTOR_ACCESS_TOKEN_FAILED} and
     * {@link MAPAccountManager.RegistrationError#ACTOR_NOT_ASSOCIATED} when the actor is not the
     * account's.
     */
    public MAPFuture<Bundle> getTokenForActor(final Context context, final String accountId, final String actorId,
            final String key, final String packageName, final Bundle options, final Callback callback) {
        final Bundle opts = options == null ? new Bundle() : options;
        return AsyncCall.start(callback, () -> {
            String refreshToken = refreshTokenOf(accountId);
            if (TextUtils.isEmpty(actorId)) {
                throw new AsyncCall.Failure(MAPError.CommonError.BAD_REQUEST, "No actor given");
            }
            String keyName = TokenKeys.keyOf(key);
            // Either the actor key or the plain access key is accepted, and both return the
            // actor's own token.
            if (!LocalAccountStore.KEY_ACTOR_ACCESS_TOKEN.equals(keyName)
                    && !LocalAccountStore.KEY_ACCESS_TOKEN.equals(keyName)) {
                throw new AsyncCall.Failure(MAPError.CommonError.BAD_REQUEST, "Unknown token key " + key);
            }
            // Tokens are stored per actor; for actor "a1" the token sits under
            // KEY_ACTOR_ACCESS_TOKEN + ".a1" and its expiry under that key + ".expires_at".
            String tokenKey = LocalAccountStore.KEY_ACTOR_ACCESS_TOKEN + "." + actorId;
            String token = mStore.get(accountId, tokenKey);
            if (opts.getBoolean(OPTION_FORCE_REFRESH) || !outlives(mStore.get(accountId, tokenKey + ".expires_at"), opts)) {
                SignInService.Token fresh;
                try {
                    fresh = SignInService.getInstance().actorAccessToken(refreshToken, actorId);
                } catch (SignInService.SignInException e) {
                    // Only an actor that is not the account's gets the fuller bundle that also
                    // names the registration error; every other failure carries just the actor
                    // error.
                    if (e.failure == SignInService.Failure.ACTOR_NOT_ASSOCIATED) {
                        throw new AsyncCall.Failure(MAPAccountManager.registrationErrorBundle(
                                MAPError.ActorError.GET_ACTOR_ACCESS_TOKEN_FAILED, e.getMessage(),
                                MAPAccountManager.RegistrationError.ACTOR_NOT_ASSOCIATED));
                    }
                    throw new AsyncCall.Failure(MAPError.ActorError.GET_ACTOR_ACCESS_TOKEN_FAILED, e.getMessage());
                }
                token = fresh.value;
                mStore.put(accountId, tokenKey, token);
                mStore.put(accountId, tokenKey + ".expires_at",
                        Long.toString(System.currentTimeMillis() + fresh.expiresInSeconds * 1000));
            }
            return valueBundle(token);
        });
    }

    /**
     * The account's web cookies for a domain, as "name=value; Domain=...; Path=/; Secure; HttpOnly"
     * strings under {@link #KEY_COOKIES}. Stored cookies are reused unless the options ask for a
     * refresh.
     */
    public MAPFuture<Bundle> getCookies(final String accountId, final String domain, final Bundle options,
            final Callback callback) {
        final Bundle opts = options == null ? new Bundle() : options;
        return AsyncCall.start(callback, () -> {
            String refreshToken = refreshTokenOf(accountId);
            if (TextUtils.isEmpty(domain)) {
                throw new AsyncCall.Failure(MAPError.CommonError.BAD_REQUEST, "No domain given");
            }
            // Cookies are cached under the domain string exactly as given, so "amazon.com" and
            // ".amazon.com" are separate entries, although both produce cookies with
            // Domain=.amazon.com.
            String stored = mStore.get(accountId, KEY_COOKIES_PREFIX + domain);
            String[] cookies;
            // Stored cookies never expire here; only the force-refresh option replaces them.
            if (stored != null && !opts.getBoolean(OPTION_COOKIES_FORCE_REFRESH)) {
                // The newline split reverses the join used when the cookies were stored.
                cookies = stored.split("\n");
            } else {
                Map<String, String> fresh;
                try {
                    fresh = SignInService.getInstance().webCookies(refreshToken, domain);
                } catch (SignInService.SignInException e) {
                    throw new AsyncCall.Failure(MAPError.CommonError.BAD_REQUEST, e.getMessage());
                }
                // The cookie domain gets a leading dot, so "amazon.com" becomes ".amazon.com".
                String cookieDomain = domain.startsWith(".") ? domain : "." + domain;
                List<String> list = new ArrayList<>();
                for (Map.Entry<String, String> cookie : fresh.entrySet()) {
                    // A cookie n with value v becomes "n=v; Domain=.amazon.com; Path=/; Secure;
                    // HttpOnly".
                    list.add(cookie.getKey() + "=" + cookie.getValue() + "; Domain=" + cookieDomain
                            + "; Path=/; Secure; HttpOnly");
                }
                cookies = list.toArray(new String[0]);
                // An empty cookie map is stored as an empty string, which a later split turns into
                // one empty entry.
                mStore.put(accountId, KEY_COOKIES_PREFIX + domain, TextUtils.join("\n", cookies));
            }
            Bundle result = new Bundle();
            result.putStringArray(KEY_COOKIES, cookies);
            return result;
        });
    }

    /** The refresh token of a registered account; fails when the account is not on the device. */
    private String refreshTokenOf(String accountId) throws AsyncCall.Failure {
        // This guard runs first in every public call, before that call checks its own arguments.
        if (!mStore.isRegistered(accountId)) {
            throw new AsyncCall.Failure(MAPError.CommonError.BAD_REQUEST,
                    "Account " + accountId + " is not registered on this device");
        }
        return mStore.get(accountId, LocalAccountStore.KEY_REFRESH_TOKEN);
    }

    private static boolean outlives(String expiresAt, Bundle options) {
        // A missing expiry counts as expired, so a fetch is forced.
        if (TextUtils.isEmpty(expiresAt)) {
            return false;
        }
        long ttl = options.getLong(OPTION_TOKEN_TTL_MILLIS, DEFAULT_TOKEN_TTL_MILLIS);
        // With the default lifetime at time 0, the stored expiry must exceed 900,000 + 60,000 =
        // 960,000 ms, which means more than 16 minutes must remain.
        return System.currentTimeMillis() + ttl + CLOCK_SKEW_MILLIS < Long.parseLong(expiresAt);
    }

    private static Bundle valueBundle(String value) {
        Bundle bundle = new Bundle();
        // Both token calls return their token under this single key.
        bundle.putString(KEY_VALUE, value);
        return bundle;
    }
}
