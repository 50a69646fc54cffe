package com.amazon.identity.auth.device;

import android.text.TextUtils;

import com.amazon.identity.auth.device.api.AuthenticationType;
import com.amazon.identity.kcpsdk.auth.ParseErrorException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * One authenticated call to the sign-in web service: works out how the request is to be
 * authenticated (resolve), sends it and hands the answer to a parser (execute). Started from the
 * main thread (start), it runs off it and reports to its listener: the request's tracker, the body,
 * its end, or a network error.
 */
public final class AuthTypeResolver {
    public final AppContext appContext;
    public final HttpRequest2 request;
    public final ResponseListener handler;
    public final RegistrationHelper registrationHelper;
    public final DirectedContext directedContext;
    public final RequestContext3 requestContext;

    public AuthTypeResolver(final AppContext appContext, final HttpRequest2 request, final ResponseListener handler, final RegistrationHelper registrationHelper, final DirectedContext directedContext, final RequestContext3 requestContext) {
        this.appContext = appContext;
        this.request = request;
        this.handler = handler;
        this.registrationHelper = registrationHelper;
        this.directedContext = directedContext;
        this.requestContext = requestContext;
    }

    /**
     * Sends the call on a worker thread; the listener hears a network error when it could not be
     * sent or answered, or when no way to authenticate it applies.
     */
    public final void start() {
        TaskDispatcher.execute(new Runnable() {
            @Override
            public void run() {
                final AuthTypeResolver call = AuthTypeResolver.this;
                try {
                    final AuthenticationType type = resolve(call.appContext, call.request, call.registrationHelper, call.directedContext);
                    // With no usable way to authenticate, the request is never sent.
                    if (type == null) {
                        call.handler.onNetworkError();
                        return;
                    }
                    execute(call.appContext, call.request, new WebserviceResponseHandler(call), call.requestContext, type);
                }
                catch (IOException | ParseErrorException ex) {
                    LogTags.tag("AmazonWebserviceCall");
                    call.handler.onNetworkError();
                }
            }
        });
    }

    /**
     * How the request is authenticated: OAuth when the device is set to use it or the request asks
     * for it, then with the account's access token in its headers; otherwise not at all. Null when
     * the request needs the account's token and no account or token is to be had (it must not be
     * sent then).
     */
    public static AuthenticationType resolve(final AppContext context, final HttpRequest2 request, final RegistrationHelper endpoint, final DirectedContext signer) {
        AuthenticationType type = request.mAuthenticationType;
        // A configured OAuth switch overrides the type the request asked for, None included.
        if (OAuthSwitch.enableOAuthIfConfigured(request)) {
            type = AuthenticationType.OAuth;
        }
        // A request that asks for nothing, and is not switched to OAuth, goes out without token
        // headers.
        if (type == null || type == AuthenticationType.None) {
            return AuthenticationType.None;
        }
        // Authentication is needed but there is no account to sign for. Null tells the caller not
        // to send.
        if (signer == null) {
            return null;
        }
        final HashMap headers = AccessTokenHeaderUtils.getAccessTokenHeaders(signer.context, signer.directedId);
        if (headers == null) {
            return null;
        }
        // Header keys are stored lowercase. A name joins the send order only when it is new, so a
        // repeated header replaces the value but keeps its first place and spelling.
        for (final Object entry : headers.entrySet()) {
            final Map.Entry header = (Map.Entry) entry;
            final String name = String.valueOf(header.getKey());
            if (!request.headers.containsKey(name.toLowerCase())) {
                request.headerNames.add(name);
            }
            request.headers.put(name.toLowerCase(), String.valueOf(header.getValue()));
        }
        return type;
    }

    /**
     * Sends the request as it is built and gives the answer's body (of an error status too) to the
     * parser, with a tracker for what the parse finds; the parser's result is returned.
     */
    public static Object execute(final AppContext context, final HttpRequest2 request, final ResponseParser responseParser, final RequestContext3 requestContext, final AuthenticationType type) throws ParseErrorException, IOException {
        // Checked before any connection is opened. From start() the failure reaches the listener
        // as a network error.
        if (TextUtils.isEmpty(request.host)) {
            throw new ParseErrorException("The request names no host");
        }
        final HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            // A request with no verb goes out as GET.
            connection.setRequestMethod(request.verb == null ? "GET" : request.verb.getValue());
            for (int i = 0; i < request.headerNames.size(); i++) {
                final String name = request.getHeaderName(i);
                // Values are looked up by lowercase name, matching how resolve stores them.
                connection.setRequestProperty(name, request.headers.get(name.toLowerCase()));
            }
            // An empty body is treated like no body, and no output stream is opened.
            if (request.body != null && request.body.length > 0) {
                connection.setDoOutput(true);
                // The exact size is sent up front, e.g. Content-Length 12 for a 12-byte body, and
                // the body is streamed without buffering.
                connection.setFixedLengthStreamingMode(request.body.length);
                final OutputStream out = connection.getOutputStream();
                try {
                    out.write(request.body);
                }
                finally {
                    out.close();
                }
            }
            final int statusCode = connection.getResponseCode();
            if (requestContext != null) {
                // Counted as "AmazonWebserviceCall:" + type + ":" + status, so a 401 and a 200 of
                // the same type are counted apart.
                requestContext.incrementCounter("AmazonWebserviceCall:" + type + ":" + statusCode);
            }
            // For status 400 and above the body is on the error stream, since getInputStream
            // throws for those codes.
            final InputStream in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            // A new tracker is made for each call. The parser gets null bytes when there is no
            // stream to read.
            return responseParser.parseResponse(new RequestTracker(), readBytes(in));
        }
        finally {
            // Runs on every path, parse failures included.
            connection.disconnect();
        }
    }

    /**
     * A null stream gives null. The stream is closed even when a read fails.
     */
    private static byte[] readBytes(final InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        try {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
        finally {
            in.close();
        }
    }
}
