/*
 * Describes a POST call to the panda service whose endpoint path, host domain and JSON body all
 * come from the bundle given at construction. Each getter reads the bundle when it runs, so later
 * changes to the bundle are seen. No authentication method is supplied, and error responses are
 * indexed by their error_index field.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.amazon.identity.auth.device.api.AuthenticationMethod;
import com.amazon.identity.auth.device.env.EnvironmentUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class PandaChallengeApiCall extends BaseApiCall {
    public final Bundle params;

    @Override
    public final String getDomainHeader() {
        return EnvironmentUtils.getInstance().getPandaDomainHeader(this.params);
    }

    @Override
    public final String getPath() {
        // A missing or empty panda_endpoint fails fast with IllegalArgumentException rather than
        // producing a request with no path.
        String string = this.params.getString("panda_endpoint");
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        throw new IllegalArgumentException("Missing panda endpoint");
    }

    @Override
    public final String getHttpMethod() {
        return "POST";
    }

    @Override
    public final String getHost() {
        return EnvironmentUtils.getInstance().getPandaHost(UrlBuilder.getDomain(this.params));
    }

    @Override
    public final JSONObject buildRequestBody(RequestContext3 requestContext3) throws JSONException {
        // The body is the oauth_challenge_data string parsed as is; a missing value and malformed
        // JSON both surface as JSONException.
        String string = this.params.getString("oauth_challenge_data");
        if (string != null) {
            JSONObject jsonObject = new JSONObject(string);
            jsonObject.toString();
            LogTags.debug("PandaChallengeApiCall");
            "user".equalsIgnoreCase(Build.TYPE);
            return jsonObject;
        }
        throw new JSONException("Missing JSON data for Panda call");
    }

    @Override
    public final AuthenticationMethod getAuthenticationMethod() {
        return null;
    }

    @Override
    public final String parseErrorIndex(JSONObject jSONObject) {
        // Returns null when the response has no error_index field.
        return JsonErrorParser.optString("error_index", (String) null, jSONObject);
    }

    public PandaChallengeApiCall(Context context, Bundle bundle) {
        super(AppContext.from(context));
        this.params = bundle;
    }
}
