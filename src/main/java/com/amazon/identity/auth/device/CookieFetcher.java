package com.amazon.identity.auth.device;

import android.os.Bundle;

/**
 * What fetches an account's cookies for a domain (the token manager the device uses); the result
 * goes to the callback.
 */
public interface CookieFetcher {
    ActorCallback getCookies(String directedId, String domain, Bundle options, AuthCallback callback, RequestContext3 requestContext);
}
