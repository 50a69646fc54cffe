package com.amazon.identity.auth.device;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.amazon.identity.auth.device.token.OAuthTokenManager;

/**
 * Base of the helpers that carry an actor flow from the service's answer to its web UI: the token
 * client that fetches the actor's cookies for the UI and the request context of the flow.
 */
public abstract class ActorRequestBase {
    public final OAuthTokenManager tokenClient;
    public final RequestContext3 requestContext;

    public ActorRequestBase(final OAuthTokenManager tokenClient, final RequestContext3 requestContext) {
        this.tokenClient = tokenClient;
        this.requestContext = requestContext;
    }

    /**
     * The landing page the actor flow returns to: /ap/maplanding on the host of the sign-in
     * endpoint the options name ("key_sign_in_full_endpoint"); null when they name none.
     */
    public static String getReturnToUrl(final Bundle options) {
        final String endpoint = options == null ? null : options.getString("key_sign_in_full_endpoint");
        if (TextUtils.isEmpty(endpoint)) {
            return null;
        }
        final Uri endpointUri = Uri.parse(endpoint);
        // An endpoint without a scheme gets https.
        final String scheme = TextUtils.isEmpty(endpointUri.getScheme()) ? "https" : endpointUri.getScheme();
        // Only the endpoint's authority (host and port) is kept. Its path and query are dropped in
        // favour of /ap/maplanding, so an endpoint ending in /ap/signin?x=1 gives the same host
        // with /ap/maplanding.
        return new Uri.Builder().scheme(scheme).encodedAuthority(endpointUri.getEncodedAuthority()).path("/ap/maplanding").build().toString();
    }
}
