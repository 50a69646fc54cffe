/*
 * POST request to /auth/upgradeToken that exchanges an authorization code for upgraded tokens.
 * buildRequestBody assembles JSON with account_id, an optional actor_id and an upgrade_source
 * holding the code, plus PKCE verifier and client fields when authCodeParams asks for them. It
 * also adds one device_tokens entry per device type in accountRefreshTokens, the app package name,
 * the library version code and map_version from the config. Host and domain header are resolved
 * for the account through UrlBuilder, and error responses are read by their error_index field.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.amazon.identity.auth.device.api.AuthenticationMethod;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpgradeTokenRequest extends BaseApiCall {
    public final String accountId;
    /**
     * Refresh tokens keyed by device type; each entry becomes one element of device_tokens.
     */
    public final HashMap accountRefreshTokens;
    public final String actorId;
    /**
     * Actor refresh tokens, also keyed by device type; they are consulted only when actorId is
     * non-empty.
     */
    public final HashMap actorRefreshTokens;
    /**
     * May be null; only when its boolean "authorizationCode" is true does upgrade_source gain the
     * extra code fields.
     */
    public final Bundle authCodeParams;
    public final String authorizationCode;
    public final AuthRequestConfig environment;

    public UpgradeTokenRequest(Context context, String accountId, HashMap accountRefreshTokens, String actorId, HashMap actorRefreshTokens, String authorizationCode, AuthRequestConfig environment, Bundle authCodeParams) {
        super(AppContext.getInstance(context));
        this.accountId = accountId;
        this.actorId = actorId;
        this.authorizationCode = authorizationCode;
        this.authCodeParams = authCodeParams;
        this.accountRefreshTokens = accountRefreshTokens;
        this.actorRefreshTokens = actorRefreshTokens;
        this.environment = environment;
    }

    @Override
    public final String parseErrorIndex(JSONObject response) {
        // Returns error_index from the error JSON, or null when it is absent.
        return JsonErrorParser.getString("error_index", null, response);
    }

    @Override
    public final AuthenticationMethod getAuthenticationMethod() {
        // The call declares no authentication method.
        return null;
    }

    @Override // com.amazon.identity.auth.device.BaseApiCall
    public final JSONObject buildRequestBody(RequestContext3 tracker) throws JSONException {
        AuthRequestConfig environment = this.environment;
        String accountId = this.accountId;
        HashMap accountRefreshTokens = this.accountRefreshTokens;
        String actorId = this.actorId;
        Map actorRefreshTokens = this.actorRefreshTokens;
        String authorizationCode = this.authorizationCode;
        BaseBundle authCodeParams = this.authCodeParams;
        JSONObject body = new JSONObject();
        JSONObject upgradeSource = new JSONObject();
        upgradeSource.put("code", authorizationCode);
        // getBoolean returns false for a missing key, so without that flag upgrade_source carries
        // only "code".
        if (authCodeParams != null && authCodeParams.getBoolean("authorizationCode")) {
            LogTags.tag("PandaOAuthUpgradeRequestHelper");
            "user".equalsIgnoreCase(Build.TYPE);
            upgradeSource.put("code_verifier", authCodeParams.getString("code_verifier"));
            // The request field code_algorithm is filled from the bundle's code_challenge_method
            // key.
            upgradeSource.put("code_algorithm", authCodeParams.getString("code_challenge_method"));
            upgradeSource.put("client_domain", authCodeParams.getString("client_domain"));
            upgradeSource.put("client_id", authCodeParams.getString("client_id"));
            upgradeSource.put("code_type", "authorizationCode");
        }
        JSONArray deviceTokens = new JSONArray();
        // HashMap iteration order sets the order of device_tokens, and that order is not defined.
        for (Map.Entry entry : (Set<Map.Entry>) accountRefreshTokens.entrySet()) {
            String deviceType = (String) entry.getKey();
            String refreshToken = (String) entry.getValue();
            JSONObject deviceToken = new JSONObject();
            // An actor token is attached only when actorId is non-empty and the actor map holds a
            // non-empty token for the same device type. For example, with actorId set, account
            // tokens {A: t1, B: t2} and actor tokens {A: a1}, entry A gets both tokens and entry B
            // only account_refresh_token.
            if (!TextUtils.isEmpty(actorId)) {
                String actorRefreshToken = (String) actorRefreshTokens.get(deviceType);
                if (!TextUtils.isEmpty(actorRefreshToken)) {
                    JSONObject actorToken = new JSONObject();
                    actorToken.put("token", actorRefreshToken);
                    deviceToken.put("actor_refresh_token", actorToken);
                }
            }
            JSONObject accountToken = new JSONObject();
            accountToken.put("token", refreshToken);
            deviceToken.put("account_refresh_token", accountToken);
            deviceToken.put("device_type", deviceType);
            deviceTokens.put(deviceToken);
        }
        if (!TextUtils.isEmpty(actorId)) {
            body.put("actor_id", actorId);
        }
        body.put("account_id", accountId);
        body.put("upgrade_source", upgradeSource);
        body.put("device_tokens", deviceTokens);
        body.put("app_name", environment.appContext.getPackageName());
        // app_version is the library's numeric versionCode sent as a string.
        body.put("app_version", String.valueOf(MapLibraryVersion.getInstance().versionCode));
        body.put("map_version", environment.mapVersionSource.getVersion());
        LogTags.log("Upgrade token body built", new Object[0]);
        return body;
    }

    @Override
    public final String getHost() {
        // The host depends on the account rather than being fixed, and the domain header below
        // follows the same rule.
        return UrlBuilder.getHost(this.appContext, this.accountId);
    }

    @Override
    public final String getHttpMethod() {
        return "POST";
    }

    @Override
    public final String getDomainHeader() {
        return UrlBuilder.getDomainHeader(this.appContext, this.accountId);
    }

    @Override
    public final String getPath() {
        return "/auth/upgradeToken";
    }
}
