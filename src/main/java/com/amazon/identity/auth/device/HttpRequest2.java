package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.api.AuthenticationType;
import com.amazon.identity.kcpsdk.common.HttpVerb;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A web service request as it is built: host and operation path, method, headers (names in the
 * order added, values keyed by the lower-cased name), body, and how it is to be authenticated.
 */
public final class HttpRequest2 {
    public String host;
    public String operationPath;
    public HttpVerb verb;
    public final ArrayList<String> headerNames = new ArrayList<>();
    public final HashMap<String, String> headers = new HashMap<>();
    public byte[] body;
    public AuthenticationType mAuthenticationType;
    /**
     * True unless the request's authentication type is None.
     */
    public boolean oauthEnabled;

    /**
     * The https URL of the operation on the host, e.g. "https://host/auth/register".
     */
    public final String getUrl() {
        return "https://" + this.host + (this.operationPath == null ? "" : this.operationPath);
    }

    public final String getHeaderName(final int index) {
        // Indexes follow the order names were added; an index out of range throws
        // IndexOutOfBoundsException.
        return this.headerNames.get(index);
    }
}
