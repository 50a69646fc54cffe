/*
 * Describes a POST to the verifiable-credential challenge endpoint for a running
 * identity-verification workflow. The host, the domain header and the cookies are all derived from
 * the web view URL, so they stay consistent with the page that started the challenge. The body
 * carries the workflow and attempt ids plus platform details, an optional referer header is added,
 * and an error index is read from a nested error response.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Build;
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

public final class PandaDigitalIdChallengeRequest extends BaseApiCall {
    public final String workflowId;
    public final String attemptId;
    public final String webViewUrl;
    public final String referer;

    /**
     * referer comes before webViewUrl in this parameter list, which is the reverse of the field
     * order.
     */
    public PandaDigitalIdChallengeRequest(
            String workflowId,
            String attemptId,
            String referer,
            String webViewUrl,
            Context context) {
        super(AppContext.from(context));
        this.workflowId = workflowId;
        this.attemptId = attemptId;
        this.webViewUrl = webViewUrl;
        this.referer = referer;
    }

    @Override
    public final String getHttpMethod() {
        return "POST";
    }

    @Override
    public final String getPath() {
        return "/idverify/verifiable-credential/challenge";
    }

    @Override
    public final AuthenticationMethod getAuthenticationMethod() {
        return null;
    }

    @Override
    public final List getCookies() {
        try {
            // The cookies are those stored for the web view URL. Any exception yields an empty
            // list, so the request is sent without cookies instead of failing.
            return CookieUtils.getCookies(appContext, webViewUrl, null);
        } catch (Exception e) {
            Log.e(
                LogTags.tag("PandaDigitalIDRequestApiCall"),
                "Failed to get cookies for WebView URL",
                e);
            return new ArrayList<>();
        }
    }

    @Override
    public final String getDomainHeader() {
        // The domain is taken from the web view URL, the same domain that getHost uses.
        return EnvironmentUtils.getInstance().getPandaDomainHeader(UrlBuilder.getDomain(webViewUrl));
    }

    @Override
    public final String getHost() {
        return EnvironmentUtils.getInstance().getPandaHost(UrlBuilder.getDomain(webViewUrl));
    }

    @Override
    public final JSONObject buildRequestBody(RequestContext3 requestContext) throws JSONException {
        JSONObject requestBody = new JSONObject();
        requestBody.put("workflowId", workflowId);
        requestBody.put("attemptId", attemptId);

        JSONObject platformInfo = new JSONObject();
        platformInfo.put("osType", "ANDROID");
        // SDK_INT is the numeric API level, so this is sent as a string such as "34", not as a
        // release name.
        platformInfo.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        platformInfo.put("appType", appContext.getPackageName());
        // mapVersion is a fixed literal here and is not read from a version source.
        platformInfo.put("mapVersion", "20260914P");
        requestBody.put("platformInfo", platformInfo);

        return requestBody;
    }

    @Override
    public final String parseErrorIndex(JSONObject errorJson) {
        // Looks up response.error.index in the error JSON. null is passed as the default for the
        // index.
        JSONObject response = JsonErrorParser.getObject(errorJson, "response");
        JSONObject error = JsonErrorParser.getObject(response, "error");
        String errorIndex = JsonErrorParser.getStringOrDefault("index", null, error);

        return errorIndex;
    }

    @Override
    public final Map getHeaders() {
        Map headers = new HashMap();

        // A null or empty referer adds no header, so the map may be returned empty.
        if (!TextUtils.isEmpty(referer)) {
            headers.put("referer", referer);
        }

        return headers;
    }
}
