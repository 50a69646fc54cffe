/*
 * Declares the request-sending contract: two calls return a ResultCallback and report through an
 * AuthCallback, and one returns a Bundle directly.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import java.util.EnumSet;

public interface RemoteCallService {
   ResultCallback sendRequest(String account, String request, AuthCallback callback, Bundle options, EnumSet flags, RequestContext3 context);

   ResultCallback sendTokenRequest(String account, String request, String token, AuthCallback callback);

   Bundle requestBundle(String account, String request);
}
