/*
 * Describes a POST that submits an identity-verification response to the verifiable-credential
 * endpoint. The base call reads the host, path, headers, cookies and body from these overrides.
 * The host and the domain header both come from the account's domain through EnvironmentUtils. The
 * body always carries the workflow, attempt and response type, and it adds the credential only
 * when the response type is CREDENTIAL and a credential is present.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.api.AuthenticationMethod;
import com.amazon.identity.auth.device.env.EnvironmentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PandaDigitalIdVerifyCall extends BaseApiCall
{
    public final String accountId;
    public final JSONObject credential;
    public final String referer;
    public final String responseType;
    public final String attemptId;
    public final String workflowId;
    
    public PandaDigitalIdVerifyCall(final String workflowId, final String attemptId, final String accountId, final String responseType, final JSONObject credential, final String referer, final Context context) {
        super(AppContext.wrap(context));
        this.workflowId = workflowId;
        this.attemptId = attemptId;
        this.accountId = accountId;
        this.responseType = responseType;
        this.credential = credential;
        this.referer = referer;
    }
    
    @Override
    public final AuthenticationMethod getAuthenticationMethod() {
        // Returns null, so this call supplies no authentication method.
        return null;
    }
    
    @Override
    public final List getCookies() {
        try {
            // Cookies are looked up by account id, with null as the third argument. Any exception
            // is logged and turned into an empty list instead of being thrown.
            return CookieUtils.getCookiesForUrl(super.appContext, this.accountId, null);
        }
        catch (Exception ex) {
            Log.e(LogTags.tag("PandaDigitalIDResponseApiCall"), "Failed to get cookies for WebView URL", ex);
            return new ArrayList();
        }
    }
    
    @Override
    public final String getDomainHeader() {
        return EnvironmentUtils.getInstance().getPandaDomainHeader(UrlBuilder.getDomain(this.accountId));
    }
    
    @Override
    public final Map getHeaders() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        // The referer header is added only when it is non-empty; otherwise the returned map is
        // empty.
        if (!TextUtils.isEmpty(this.referer)) {
            hashMap.put("referer", this.referer);
        }
        return hashMap;
    }
    
    @Override
    public final String getHost() {
        return EnvironmentUtils.getInstance().getPandaHost(UrlBuilder.getDomain(this.accountId));
    }
    
    @Override
    public final String getHttpMethod() {
        return "POST";
    }
    
    @Override
    public final String getPath() {
        return "/idverify/verifiable-credential/submit";
    }
    
    @Override
    public final String parseErrorIndex(final JSONObject jsonObject) {
        // Reads response.error.index, so {"response":{"error":{"index":"X"}}} yields X; null is
        // passed as the default value.
        return JsonErrorParser.getString("index", null, JsonErrorParser.getObject(JsonErrorParser.getObject(jsonObject, "response"), "error"));
    }
    
    @Override
    public final JSONObject buildRequestBody(final RequestContext3 requestContext3) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        // JSONObject.put with a null value removes the key, so a null id is left out of the body
        // rather than sent as null.
        jsonObject.put("workflowId", this.workflowId);
        jsonObject.put("attemptId", this.attemptId);
        jsonObject.put("responseType", this.responseType);
        if ("CREDENTIAL".equals(this.responseType) && this.credential != null) {
            jsonObject.put("credential", this.credential);
        }
        return jsonObject;
    }
}
