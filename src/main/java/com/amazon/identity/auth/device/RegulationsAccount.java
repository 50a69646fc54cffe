package com.amazon.identity.auth.device;

import android.content.Context;
import android.text.TextUtils;

import com.amazon.identity.auth.device.api.AuthenticationMethod;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The sign-in service call that fetches the privacy regulations applying to an account (to the
 * device when no account is registered). The answer holds "PrivacyRegulations" and, when the
 * service opened one, a "secureSessionToken".
 */
public final class RegulationsAccount extends AuthRequest {
    public final String accountId;

    public RegulationsAccount(final Context context, final String accountId) {
        // The context is wrapped once here; host and header lookups use the wrapped context.
        super(AppContext.from(context));
        this.accountId = accountId;
    }

    @Override
    public final String getHttpMethod() {
        return "POST";
    }

    @Override
    public final String getPath() {
        return "/auth/privacyRegulations";
    }

    @Override
    public final AuthenticationMethod getAuthenticationMethod() {
        // No authentication method is named for this call.
        return null;
    }

    @Override
    public final String getHost() {
        // Host and domain header derive from the same account id, null included, so they stay
        // consistent.
        return UrlBuilder.getHost(this.appContext, this.accountId);
    }

    @Override
    public final String getDomainHeader() {
        return UrlBuilder.getDomainHeader(this.appContext, this.accountId);
    }

    /** The account the regulations are asked for; an empty body when there is none. */
    @Override
    public final JSONObject buildRequestBody(final RequestContext3 requestContext) throws JSONException {
        final JSONObject body = new JSONObject();
        // A null or empty id sends {}, the device-wide request the class comment describes.
        if (!TextUtils.isEmpty(this.accountId)) {
            body.put("account_id", this.accountId);
        }
        return body;
    }

    @Override
    public final String parseErrorIndex(final JSONObject response) {
        // The error index is read from "error_index", null when absent.
        return JsonErrorParser.optString("error_index", null, response);
    }
}
