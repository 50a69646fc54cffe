/*
 * Base for token requests that POST to the /auth/token path on a host chosen per client ID. This
 * class fixes the method, path, host, headers and error-index parsing, and leaves the rest to
 * subclasses.
 */
package com.amazon.identity.auth.device;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseTokenRequest extends BaseApiCall {
    public final String clientId;
    public final AuthRequestConfig requestParams;

    public BaseTokenRequest(final Context ctx, final AuthRequestConfig requestParams, final String clientId) {
        super(AppContext.from(ctx));
        this.clientId = clientId;
        this.requestParams = requestParams;
    }

    /**
     * Returns a fresh empty map on each call, so a caller that adds headers does not affect other
     * requests.
     */
    @Override
    public final Map getHeaders() {
        return new HashMap();
    }

    /**
     * Unlike the other overrides this one is not final, so subclasses may supply another domain
     * header.
     */
    @Override
    public String getDomainHeader() {
        return UrlBuilder.getDomainHeader(this.appContext, this.clientId);
    }

    @Override
    public final String getHttpMethod() {
        return "POST";
    }

    @Override
    public final String getHost() {
        return UrlBuilder.getHost(this.appContext, this.clientId);
    }

    @Override
    public final String getPath() {
        return "/auth/token";
    }

    /**
     * Yields null when the error response has no string error_index.
     */
    @Override
    public final String parseErrorIndex(final JSONObject offendingResponse) {
        return JsonErrorParser.readString("error_index", null, offendingResponse);
    }
}
