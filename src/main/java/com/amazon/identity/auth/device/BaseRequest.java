package com.amazon.identity.auth.device;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of a token exchange: the client the token is for and the scope it grants; subclasses
 * name both and may add fields.
 */
public abstract class BaseRequest {
    public final Context context;

    public BaseRequest(final Context context) {
        this.context = context;
    }

    public abstract String getClientId();

    public abstract String getScope();

    /**
     * Subclasses that add fields call this first and put theirs on the result. A null id or scope
     * leaves that key out of the JSON.
     */
    public JSONObject buildJson(final RequestContext3 requestContext) throws JSONException {
        final JSONObject json = new JSONObject();
        json.put("client_id", this.getClientId());
        json.put("scope", this.getScope());
        return json;
    }
}
