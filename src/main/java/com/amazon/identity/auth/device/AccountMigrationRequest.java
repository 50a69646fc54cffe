/*
 * Describes a POST request to the auth portal's account migration path. The host comes from the
 * partial domain through the environment utilities, and the domain header comes from the directed
 * ID. The JSON body is built from the stored tokens, handles and URLs. Two constructors fill the
 * same fields: one takes a Bundle of portal overrides and leaves the actor ID and program null.
 * The other reads a params object and leaves the overrides null.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.api.AuthenticationMethod;
import com.amazon.identity.auth.device.env.EnvironmentUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Set;

public final class AccountMigrationRequest extends AuthRequest {

    public final String directedId;
    public final String accessToken;
    public final String partialDomain;
    public final String configHandle;
    public final String uiCustomizationHandle;
    public final String redirectUrl;
    public final String cancelUrl;
    public final Bundle overrideParams;
    public final String transitioningActorId;
    public final String originatingProgram;

    public AccountMigrationRequest(final AppContext appContext, final String directedId, final String accessToken, final String partialDomain, final String configHandle, final String uiCustomizationHandle, final String redirectUrl, final String cancelUrl, final Bundle overrideParams) {
        super(
                appContext == null ? new AppContext(appContext) : appContext
        );
        this.directedId = directedId;
        this.accessToken = accessToken;
        this.partialDomain = partialDomain;
        this.configHandle = configHandle;
        this.uiCustomizationHandle = uiCustomizationHandle;
        this.redirectUrl = redirectUrl;
        this.cancelUrl = cancelUrl;
        this.overrideParams = overrideParams;

        // these are always null
        this.transitioningActorId = null;
        this.originatingProgram = null;
    }

    @Override
    public String parseErrorIndex(final JSONObject jsonObject) {
        // Looks up "error_index" in the response JSON, with null as the fallback value.
        return JsonErrorParser.getStringOrDefault("error_index", null, jsonObject);
    }

    @Override
    public AuthenticationMethod getAuthenticationMethod() {
        return null;
    }

    @Override
    public String getDomainHeader() {
        final String directedId = this.directedId;
        // The domain header depends on the account's directed ID, not on the partial domain used
        // for the host.
        return UrlBuilder.getDomainHeader(appContext, directedId);
    }

    @Override
    public String getHttpMethod() {
        return "POST";
    }

    @Override
    public String getHost() {
        final String partialDomain = this.partialDomain;
        // The target host is resolved from the partial domain alone.
        return EnvironmentUtils.getInstance().getAuthPortalHostFromPartialDomain(partialDomain);
    }

    @Override
    public String getPath() {
        return "/auth/beginAccountMigration";
    }

    @Override
    public JSONObject buildRequestBody(final RequestContext3 requestContext3) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // JSONObject.put with a null value removes the key, so any of these five fields left null
        // is simply absent from the body.
        jsonObject.put("access_token", accessToken);
        jsonObject.put("config_handle", configHandle);
        jsonObject.put("ui_customization_handle", uiCustomizationHandle);
        jsonObject.put("redirect_url", redirectUrl);
        jsonObject.put("cancel_url", cancelUrl);
        final Bundle overrideParams = this.overrideParams;
        if (overrideParams != null) {

            final JSONObject jsonObject1 = new JSONObject();
            final Set<String> keySet = overrideParams.keySet();
            // A value that JSONObject rejects, such as a non-finite double, is logged and skipped,
            // so one bad entry doesn't fail the whole body.
            for (String key : keySet) {
                try {
                    jsonObject1.put(key, overrideParams.get(key));
                } catch (final JSONException e) {
                    Log.e(
                            LogTags.getTag("JSONHelpers"),
                            "Error when converting overridden AuthPortal params",
                            e
                    );
                }
            }
            jsonObject.put("override_auth_portal_params", jsonObject1);
        }

        final String transitioningActorId = this.transitioningActorId;
        // Only the params-based constructor can set this field and originatingProgram; with the
        // Bundle constructor neither key is written.
        if (transitioningActorId != null) {
            jsonObject.put("transitioning_actor_id", transitioningActorId);
        }
        // Unlike the actor ID, an empty program string is also left out.
        if (!TextUtils.isEmpty(originatingProgram)) {
            jsonObject.put("originating_program", originatingProgram);
        }
        return jsonObject;
    }

    public AccountMigrationRequest(final AccountMigrationRequestParams params) {
        super(params.appContext == null ? new AppContext(params.appContext) : params.appContext);

        directedId = params.directedId;
        accessToken = params.accessToken;
        partialDomain = params.partialDomain;
        configHandle = params.configHandle;
        uiCustomizationHandle = params.uiCustomizationHandle;
        redirectUrl = params.redirectUrl;
        cancelUrl = params.cancelUrl;
        // This path never carries portal overrides, so no override_auth_portal_params object is
        // sent.
        overrideParams = null;

        transitioningActorId = params.transitioningActorId;
        originatingProgram = params.originatingProgram;
    }
}
