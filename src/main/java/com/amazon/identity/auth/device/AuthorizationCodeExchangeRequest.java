/*
 * Builds the JSON body of a token request that trades an authorization code, together with its
 * code verifier and algorithm, for an access token. The constructor only stores the code-exchange
 * values and hands the config, context and path to the base request; buildRequestBody later
 * combines those values with app, library-version and age data read from the shared request
 * config.
 */
package com.amazon.identity.auth.device;

import android.content.Context;

import com.amazon.identity.auth.device.age.AgeSignal;
import com.amazon.identity.auth.device.api.AuthenticationMethod;
import com.amazon.identity.auth.device.framework.IsolatedModeSwitcher;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthorizationCodeExchangeRequest extends BaseTokenRequest {
    public final String sourceToken;
    public final String codeVerifier;
    public final String codeAlgorithm;
    public final String clientId2;
    public final String clientDomain;

    public AuthorizationCodeExchangeRequest(
        AuthRequestConfig authRequestConfig,
        Context context,
        String path,
        String sourceToken,
        String codeVerifier,
        String codeAlgorithm,
        String clientId2,
        String clientDomain)
    {
        super(context, authRequestConfig, path);
        this.sourceToken = sourceToken;
        this.codeVerifier = codeVerifier;
        this.codeAlgorithm = codeAlgorithm;
        this.clientId2 = clientId2;
        this.clientDomain = clientDomain;
    }

    @Override
    public final AuthenticationMethod getAuthenticationMethod() {
        // No authentication method is supplied for this request; it returns null.
        return null;
    }

    @Override
    public final JSONObject buildRequestBody(RequestContext3 requestContext) throws JSONException {
        AuthRequestConfig requestParams = this.requestParams;
        String sourceToken = this.sourceToken;
        String codeVerifier = this.codeVerifier;
        String codeAlgorithm = this.codeAlgorithm;
        String clientId2 = this.clientId2;
        String clientDomain = this.clientDomain;

        JSONObject tokenExchangeRequest = new JSONObject();
        tokenExchangeRequest.put("app_name", requestParams.appContext.getPackageName());
        tokenExchangeRequest.put(
                "app_version", String.valueOf(MapLibraryVersion.getInstance().versionCode));
        // The two fixed token types set the direction of the exchange: an authorization code in,
        // an access token out.
        tokenExchangeRequest.put(
                "source_token_type",
                "authorization_code");
        tokenExchangeRequest.put("source_token", sourceToken);
        tokenExchangeRequest.put(
                "requested_token_type",
                "access_token");
        // These use put, and org.json removes the key when the value is null, so an absent
        // verifier, algorithm, client id or domain is left out of the body.
        tokenExchangeRequest.put("code_verifier", codeVerifier);
        tokenExchangeRequest.put("code_algorithm", codeAlgorithm);
        tokenExchangeRequest.put("client_id", clientId2);
        tokenExchangeRequest.put("client_domain", clientDomain);

        // app_name is written again with the same package name, so the body still holds one
        // app_name entry.
        tokenExchangeRequest.put("app_name", requestParams.appContext.getPackageName());
        // putOpt skips null values, so map_version appears only when the version source returns a
        // version.
        tokenExchangeRequest.putOpt("map_version", requestParams.mapVersionSource.getVersion());
        // The age signal comes from the stored age classification data; when none is stored,
        // age_info is omitted.
        AgeSignal ageSignal = AgeClassificationLogic.getInstance(requestParams.appContext)
                .store.getAgeSignal();
        tokenExchangeRequest.putOpt(
                "age_info",
                ageSignal == null ? null : ageSignal.getAgeSignalJson());
        AppContext appContext = requestParams.appContext;
        // token_app_id is added only for an app that is not a platform app and is running in
        // isolated mode; every other app omits it.
        if (!PlatformUtils.isPlatformApp(appContext)
                && IsolatedModeSwitcher.isAppInIsolatedMode(appContext)) {
            tokenExchangeRequest.put("token_app_id", requestParams.appContext.getPackageName());
        }
        return tokenExchangeRequest;
    }
}
