/*
 * Receives web service outcomes through a binder callback stub and relays each one to a child
 * registration callback. A received response is rebuilt into a header object carrying the status,
 * run through a parser, and the parsed result is handed to the callback. Network, authentication
 * and bad-response failures are forwarded unchanged. An invalid request instead goes straight to
 * the callback's remote callback as error code 8.
 */
package com.amazon.identity.auth.device;

import android.os.RemoteException;
import android.util.Log;

import com.amazon.dcp.sso.IWebserviceCallback;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class WebserviceCallbackAdapter extends IWebserviceCallback.Stub {
    public final RemoteCredentialsClient headerDispatcher;
    /**
     * Receives every outcome; onInvalidRequest bypasses its methods and uses its remoteCallback
     * field directly.
     */
    public final ChildRegistrationCallback registrationCallback;

    public WebserviceCallbackAdapter(RemoteCredentialsClient headerDispatcher, ChildRegistrationCallback registrationCallback) {
        this.headerDispatcher = headerDispatcher;
        this.registrationCallback = registrationCallback;
    }

    @Override // com.amazon.dcp.sso.IWebserviceCallback
    public final void onResponseReceived(long backoffMillis, Map headers, byte[] responseBody) {
        WebResponseParser parser = new WebResponseParser();
        WebResponseHeaders responseHeaders = new WebResponseHeaders();
        // The first argument is stored as the status code as-is, with no conversion.
        responseHeaders.statusCode = backoffMillis;
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // An entry whose key or value is null is logged and skipped rather than stored, so it
            // never reaches the parser.
            if (key != null && value != null) {
                responseHeaders.headerNames.add(key);
                // Lookups are case-insensitive, so values are keyed by the lower-cased name.
                responseHeaders.headerValues.put(key.toLowerCase(Locale.US), value);
                continue;
            }
            Log.e(LogTags.tag("WebResponseHeaders"),
                    "WebResponseHeaders: addHeader: Header cannot be added. Name or value was null.");
        }
        // The parser gets the headers first and is given the body bytes only when hasBody reports
        // one; otherwise they are ignored.
        parser.setHeaders(responseHeaders);
        if (parser.hasBody()) {
            parser.parseBody(responseBody, responseBody.length);
        }
        // finish completes parsing before result is read, and the result goes to handleResponse
        // even when no body was parsed.
        parser.finish();
        ParsedResponse result = parser.result;
        this.registrationCallback.handleResponse(result);
    }

    @Override // com.amazon.dcp.sso.IWebserviceCallback
    public final void onNetworkError() {
        this.registrationCallback.networkError();
    }

    @Override // com.amazon.dcp.sso.IWebserviceCallback
    public final void onAuthenticationFailed() {
        this.registrationCallback.authenticationFailed();
    }

    @Override // com.amazon.dcp.sso.IWebserviceCallback
    public final void onBadResponse() {
        this.registrationCallback.badResponse();
    }

    @Override // com.amazon.dcp.sso.IWebserviceCallback
    public final void onInvalidRequest() {
        ChildRegistrationCallback callback = this.registrationCallback;
        // A RemoteException from the remote callback is logged and swallowed, so this binder call
        // returns normally.
        try {
            Log.e(LogTags.tag("DMSSubAuthenticator"), "Bad request when registering the child app.");
            callback.remoteCallback.onError(8, "Received bad request");
        } catch (RemoteException e) {
            Log.e(LogTags.tag("DMSSubAuthenticator"),
                    "RemoteException during bad request callback for registerChildApplication");
        }
    }
}
