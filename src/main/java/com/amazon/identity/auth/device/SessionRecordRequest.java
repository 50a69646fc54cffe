/*
 * Describes a POST to /auth/session/record that sends the caller's JSON body unchanged. The host
 * and domain header come from UrlBuilder for the given domain, and the bearer token is sent in an
 * Authorization header. getAuthenticationMethod returns null, so the bearer header is the only
 * credential this class adds.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.api.AuthenticationMethod;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class SessionRecordRequest extends AuthRequest {

    public final String domain;
    public final String bearerToken;
    public final JSONObject body;

    public SessionRecordRequest(final AppContext context, final String domain, final String bearerToken, final JSONObject body) {
        super(context == null ? new AppContext(context) : context);
        this.domain = domain;
        this.bearerToken = bearerToken;
        this.body = body;
    }

    @Override
    public final String getPath() {
        return "/auth/session/record";
    }

    @Override
    public final String getHttpMethod() {
        return "POST";
    }

    @Override
    public final JSONObject buildRequestBody(final RequestContext3 requestContext) {
        // Returns the same JSONObject on every call, whatever request context is passed.
        return body;
    }

    @Override
    public final AuthenticationMethod getAuthenticationMethod() {
        return null;
    }

    @Override
    public final String getDomainHeader() {
        return UrlBuilder.getDomainHeader(appContext, domain);
    }

    @Override
    public final String getHost() {
        return UrlBuilder.getHost(appContext, domain);
    }

    @Override
    public final String parseErrorIndex(JSONObject response) {
        // Looks up error_index in the response, with null given as the fallback argument.
        return JsonErrorParser.optString("error_index", null, response);
    }

    @Override
    public final Map getHeaders() {
        // A new map is built on each call. A null bearerToken gives the header value "Bearer null"
        // through string concatenation.
        final Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + bearerToken);
        return headers;
    }
}
