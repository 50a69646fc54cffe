package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.text.TextUtils;

import com.amazon.identity.auth.device.api.AuthenticationMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A call that starts one of an actor's web flows (enrollment, PIN, PIN preference, phone number):
 * it posts the account, the actor and the actor's access token, with the actor's cookies, to the
 * path the subclass names. The answer names the page the flow continues on (redirect_url).
 */
public abstract class ActorRequest extends BaseApiCall {
    public final String accountId;
    public final String actorId;
    public final String actorAccessToken;
    public final Bundle options;
    public final Bundle cookies;

    public ActorRequest(final AppContext appContext, final String accountId, final String actorId, final String actorAccessToken, final Bundle options, final Bundle cookies) {
        super(appContext);
        this.accountId = accountId;
        this.actorId = actorId;
        this.actorAccessToken = actorAccessToken;
        this.options = options;
        this.cookies = cookies;
    }

    /**
     * Body entries a subclass adds; none by default.
     */
    public Map getExtraParams() {
        return null;
    }

    @Override
    public final String getHttpMethod() {
        return "POST";
    }

    /**
     * None: the actor's access token travels in the body.
     */
    @Override
    public final AuthenticationMethod getAuthenticationMethod() {
        return null;
    }

    @Override
    public String getHost() {
        // Host and domain header both come from the account, not from the actor.
        return UrlBuilder.getHost(this.appContext, this.accountId);
    }

    @Override
    public String getDomainHeader() {
        return UrlBuilder.getDomainHeader(this.appContext, this.accountId);
    }

    /**
     * The actor's cookies ("name=value", without their attributes) from the cookie bundle.
     */
    @Override
    public List getCookies() {
        // The bundle lists every cookie under the all-cookies key. No bundle or no list gives
        // null, meaning no cookies.
        final String[] all = this.cookies == null ? null : this.cookies.getStringArray("com.amazon.identity.auth.device.api.cookiekeys.all");
        if (all == null) {
            return null;
        }
        final List<String> result = new ArrayList<String>();
        for (String cookie : all) {
            // Skipped so that no blank entry is sent.
            if (TextUtils.isEmpty(cookie)) {
                continue;
            }
            // Keeps only the part before the first ';', e.g. "a=b; Path=/; Secure" becomes "a=b".
            final int end = cookie.indexOf(';');
            result.add((end == -1 ? cookie : cookie.substring(0, end)).trim());
        }
        return result;
    }

    /**
     * The account, the actor, the actor's access token and the page the flow returns to, plus the
     * subclass's extra entries.
     */
    @Override
    public JSONObject buildRequestBody(final RequestContext3 requestContext) throws JSONException {
        final JSONObject body = new JSONObject();
        body.put("account_id", this.accountId);
        // An empty actor id is left out of the body rather than sent as an empty string.
        if (!TextUtils.isEmpty(this.actorId)) {
            body.put("actor_id", this.actorId);
        }
        final JSONObject token = new JSONObject();
        // The token is nested as an object: {"actor_access_token": {"token": ...}}.
        token.put("token", this.actorAccessToken);
        body.put("actor_access_token", token);
        // putOpt skips a null value, so without a sign-in endpoint the body has no return_to.
        body.putOpt("return_to", ActorRequestBase.getReturnToUrl(this.options));
        final Map extraParams = this.getExtraParams();
        if (extraParams != null) {
            // Extra entries go in last, so one that reuses a key such as account_id replaces the
            // base value.
            for (Object entry : extraParams.entrySet()) {
                final Map.Entry param = (Map.Entry) entry;
                body.put(String.valueOf(param.getKey()), param.getValue());
            }
        }
        return body;
    }

    /**
     * None: the actor calls answer OAuth-style errors ("error", "error_description"), which
     * ActorUpdatePinHelper and its siblings read from the body.
     */
    @Override
    public String parseErrorIndex(final JSONObject response) {
        return null;
    }
}
