/*
 * Job that upgrades a token for one app, account and device type when setListener hands it the
 * callback to report to. Only the OAuth refresh-token type, read from the extras under
 * "key_token_type", goes to the token client; any other or missing type reports
 * FEATURE_NOT_IMPLEMENTED. An OAuthTokenManagerException becomes an error bundle on the same
 * callback.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.token.OAuthTokenManager;
import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.token.OAuthTokenManager.OAuthTokenManagerException;

public final class UpgradeTokenTask implements ComponentHandle
{
    public final String accountId;
    public final String appId;
    public final String deviceType;
    public final Bundle extras;
    public final TokenManager logic;
    public final RequestContext3 metrics;

    public UpgradeTokenTask(final Bundle extras, final TokenManager logic, final RequestContext3 metrics, final String appId, final String accountId, final String deviceType) {
        this.logic = logic;
        this.appId = appId;
        this.accountId = accountId;
        this.extras = extras;
        this.deviceType = deviceType;
        this.metrics = metrics;
    }

    @Override
    public final void setListener(final JobCallbackForwarder callback) {
        final TokenManager logic = this.logic;
        final String appId = this.appId;
        final String accountId = this.accountId;
        final String string = this.extras.getString("key_token_type");
        final String deviceType = this.deviceType;
        final RequestContext3 metrics = this.metrics;
        final Bundle extras = this.extras;
        try {
            // The constant string comes first in equals, so a missing token type counts as a
            // mismatch and throws nothing.
            if ("token_type_oauth_refresh_token".equals(string)) {
                logic.authTokenClient.upgradeToken(appId, accountId, deviceType, callback, metrics, extras);
            }
            else {
                Log.e(LogTags.getTag("TokenManagementLogic"), "Upgrade non OAuth refresh token is not supported.");
                callback.onError(MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.FEATURE_NOT_IMPLEMENTED, null));
            }
        }
        catch (OAuthTokenManager.OAuthTokenManagerException ex) {
            callback.onError(MAPErrorCallbackHelper.getErrorBundle(ex.getError(), ex.getErrorMessage()));
        }
    }

    @Override
    public final boolean isActive() {
        // Returns true in every case; no state in this class can make it inactive.
        return true;
    }

    @Override
    public final String getName() {
        return "UpgradeToken";
    }
}
