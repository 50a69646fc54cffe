/*
 * Describes a GET call that fetches push notifications for an application. The host and domain
 * header come from UrlBuilder for the application id, and the path carries the access token as the
 * "token" query parameter. The call supplies no request body and no authentication method, since
 * both methods return null. Error indexes are read from the response's "error_index" field and
 * default to null.
 */
package com.amazon.identity.auth.device;

import android.content.Context;

import com.amazon.identity.auth.device.api.AuthenticationMethod;

import org.json.JSONObject;

public final class PushNotificationRequest extends BaseApiCall
{
    public final String applicationId;
    public final String token;
    
    public PushNotificationRequest(final Context context, final String applicationId, final String token) {
        // The plain Context is converted with AppContext.from before reaching BaseApiCall, whose
        // appContext getHost and getDomainHeader later use.
        super(AppContext.from(context));
        this.applicationId = applicationId;
        this.token = token;
    }
    
    @Override
    public final String parseErrorIndex(final JSONObject jsonObject) {
        return JsonErrorParser.optString("error_index", null, jsonObject);
    }
    
    @Override
    public final AuthenticationMethod getAuthenticationMethod() {
        return null;
    }
    
    @Override
    public final JSONObject buildRequestBody(final RequestContext3 requestContext3) {
        return null;
    }
    
    @Override
    public final String getHost() {
        return UrlBuilder.getHost(this.appContext, this.applicationId);
    }
    
    @Override
    public final String getHttpMethod() {
        return "GET";
    }
    
    @Override
    public final String getDomainHeader() {
        return UrlBuilder.getDomainHeader(this.appContext, this.applicationId);
    }
    
    @Override
    public final String getPath() {
        // The token is appended verbatim, so it must already be valid inside a query string.
        return "/auth/tiv/push_notification?token=" + this.token;
    }
}
