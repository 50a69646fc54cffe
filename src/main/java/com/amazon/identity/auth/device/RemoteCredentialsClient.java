/*
 * Forwards a child-registration credentials request to a remote account authenticator over IPC.
 * getCredentials turns the HTTP request into a URI, a verb string, a header map and a body. It
 * then passes them to callGetCredentialsWebservice together with a WebserviceCallbackAdapter that
 * holds the caller's callback.
 */
package com.amazon.identity.auth.device;

import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import com.amazon.dcp.sso.IAmazonAccountAuthenticator;
import com.amazon.identity.kcpsdk.common.HttpVerb;

import java.util.HashMap;
import java.util.Locale;

public final class RemoteCredentialsClient implements ChildRegistrarContract {

    public final IAmazonAccountAuthenticator accountAuthenticator;

    public RemoteCredentialsClient(IAmazonAccountAuthenticator accountAuthenticator) {
        this.accountAuthenticator = accountAuthenticator;
    }

    @Override // com.amazon.identity.auth.device.ChildRegistrarContract
    public final void getCredentials(String directedId, HttpRequest2 httpRequest2, final ChildRegistrationCallback childRegistrationCallback, RequestContext3 requestContext3) {
        try {
            IAmazonAccountAuthenticator iAmazonAccountAuthenticator = this.accountAuthenticator;
            Uri uri = Uri.parse(httpRequest2.getUrl());
            HttpVerb verb = httpRequest2.verb;
            // A missing verb is sent as null rather than a default method.
            String value = verb == null ? null : verb.getValue();
            int size = httpRequest2.headerNames.size();
            // Sized to the header count; names are looked up in the headers map in lower case with
            // Locale.US, so the result does not depend on the device locale.
            HashMap hashMap = new HashMap(size);
            for (int i = 0; i < size; i++) {
                String headerName = httpRequest2.getHeaderName(i);
                String headerValue = httpRequest2.getHeaderName(i);
                if (headerValue != null) {
                    headerValue = (String) httpRequest2.headers.get(headerValue.toLowerCase(Locale.US));
                }
                hashMap.put(headerName, headerValue);
            }
            iAmazonAccountAuthenticator.callGetCredentialsWebservice(uri, value, hashMap, httpRequest2.body, new WebserviceCallbackAdapter(this, childRegistrationCallback));
        } catch (RemoteException e) {
            // A RemoteException is only logged; this method does not invoke the callback on that
            // path.
            Log.e(LogTags.tag("SubAuthChildApplicationRegistrar"), "RemoteException calling AmazonAccountAuthenticator.callGetCredentialsWebservice");
        }
    }
}
