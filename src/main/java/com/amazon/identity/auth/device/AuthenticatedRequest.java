package com.amazon.identity.auth.device;

import android.os.Build;

import com.amazon.identity.auth.device.api.AuthenticationType;
import com.amazon.identity.kcpsdk.auth.ParseErrorException;

import java.io.IOException;

/**
 * Represents an authenticated HTTP call.
 */
public final class AuthenticatedRequest {
    public final RegistrationHelper endpoint;
    public final RequestContext3 callback;

    /**
     * Resolves the authentication type for the request, then sends it and parses the response.
     * @param request          The request to send.
     * @param responseParser   A parser for the result that can convert it into an object.
     * @return The parsed response, or null if no authentication type was resolved.
     * @throws ParseErrorException
     * @throws IOException
     */
    public final Object executeRequest(HttpRequest2 request, ResponseParser responseParser) throws ParseErrorException, IOException {
        // The fields are copied to locals before the type is resolved and used.
        AppContext context = this.context;
        RegistrationHelper endpoint = this.endpoint;
        DirectedContext signer = this.signer;
        RequestContext3 callback = this.callback;
        AuthenticationType type = AuthTypeResolver.resolve(context, request, endpoint, signer);
        // If no authentication type applies, the request is never sent and null is returned, so
        // callers must check for null.
        if (type == null) {
            request.getUrl();
            LogTags.tag("AmazonWebserviceCall");
            return null;
        }
        LogTags.tag("AmazonWebserviceCall");
        request.getUrl();
        "user".equalsIgnoreCase(Build.TYPE);
        // Sends the request with the resolved type and returns what the parser produced.
        return AuthTypeResolver.execute(context, request, responseParser, callback, type);
    }

    public AuthenticatedRequest(AppContext context, RegistrationHelper endpoint, DirectedContext signer, RequestContext3 callback) {
        this.endpoint = endpoint;
        this.context = context;
        this.signer = signer;
        this.callback = callback;
    }

    public final AppContext context;
    public final DirectedContext signer;
}
