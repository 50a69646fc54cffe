package com.amazon.identity.auth.device;

import android.content.Context;
import android.text.TextUtils;

/**
 * Hears that a sub-authenticator handed out the account's token from its cache: the use of the
 * token is recorded as the package's token usage.
 */
public abstract class TokenFetchHook {
    public static void onTokenFetched(final Context context, final String accountKey, final String token) {
        // Usage is recorded only when context, account key and token are all present; the token
        // itself never goes into the metric.
        if (context == null || TextUtils.isEmpty(accountKey) || TextUtils.isEmpty(token)) {
            return;
        }
        MetricsHelper.recordTokenUsage(context, context.getPackageName(), "SubAuthenticator:getAccountToken");
    }
}
