/*
 * Adapts an AuthCallback so that a result bundle naming an Android account by authAccount and
 * accountType also carries that account's directed id under the acctId key, which
 * AndroidAccountHelper looks up with the stored context. After this enrichment, handleResult
 * passes the bundle to onSuccess or onError, depending on whether it holds any of three error code
 * keys.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;

import com.amazon.identity.auth.device.api.Callback;

/**
 * Callback adapter that adds the directed id to result bundles that only carry the Android account,
 * then reports the result as success or error.
 */
public final class BackwardsCompatibilityCallback extends AccountManagerCallbackAdapter2
{
    public final Context context;
    public BackwardsCompatibilityCallback(final AuthCallback callback,
                                          final Context context)
    {
        super(callback);
        this.context = context;
    }
    
    @Override
    public final void handleResult(final Callback authCallback, final Object resultBundle)
    {
        final Bundle bundleResult = (Bundle) resultBundle;
        final Context context = this.context;
        // Enrichment runs only when both account keys are present and the directed id key is
        // absent, so a bundle that already names its directed id is left untouched.
        if (bundleResult != null && bundleResult.containsKey("authAccount") && bundleResult.containsKey("accountType")
                && !bundleResult.containsKey("com.amazon.dcp.sso.property.account.acctId")) {
            final String directedId = AndroidAccountHelper.getDirectedId(context, bundleResult.getString("accountType"),
                    bundleResult.getString("authAccount"));
            // A null or empty lookup result only logs; the bundle still goes out below without the
            // acctId key.
            if (!TextUtils.isEmpty(directedId)) {
                bundleResult.putString("com.amazon.dcp.sso.property.account.acctId", directedId);
            } else {
                Log.e(LogTags.tag("BackwardsCompatiabilityHelper"), "Could not get directed id from android account");
            }
        }
        final SparseIntArray errorCodeMapping = ErrorBundleFactory.errorCodes;
        // With no callback the method returns, but the bundle has already been modified in place.
        if (authCallback == null) {
            return;
        }
        // Any of the known error code keys marks the bundle as an error result
        if (bundleResult == null || !bundleResult.containsKey("com.amazon.dcp.sso.ErrorCode")
                && !bundleResult.containsKey("errorCode")
                && !bundleResult.containsKey("com.amazon.map.error.errorCode")) {
            // A null bundle counts as success and is passed on as null.
            authCallback.onSuccess(bundleResult);
            return;
        }
        authCallback.onError(bundleResult);
    }
}
