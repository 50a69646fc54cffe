package com.amazon.identity.auth.device;

import android.text.TextUtils;

import com.amazon.identity.auth.device.api.AuthenticationMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One JSON call to the sign-in service over HTTPS: a subclass names its method, host, path,
 * headers and body, and how to read the error index out of an error answer; execute() sends it
 * and returns the status, the JSON answer and the error index, or the failure.
 */
public abstract class BaseApiCall {
    public final AppContext appContext;

    public BaseApiCall(final AppContext appContext) {
        this.appContext = appContext;
    }

    public abstract String getHttpMethod();

    public abstract String getPath();

    public abstract AuthenticationMethod getAuthenticationMethod();

    /**
     * The JSON body, or null for a call without one.
     */
    public abstract JSONObject buildRequestBody(RequestContext3 requestContext) throws JSONException;

    /**
     * The error index of an error answer, or null when it holds none.
     */
    public abstract String parseErrorIndex(JSONObject response);

    /**
     * The service host; by default the sign-in service of the default domain.
     */
    public String getHost() {
        return UrlBuilder.getPandaHost(UrlBuilder.DEFAULT_DOMAIN);
    }

    /**
     * Sent as the "x-amzn-identity-auth-domain" header when not empty; none by default.
     */
    public String getDomainHeader() {
        return null;
    }

    public Map getHeaders() {
        return new HashMap();
    }

    /**
     * Cookies sent with the call, each "name=value"; none by default.
     */
    public List getCookies() {
        return null;
    }

    public URL getUrl() {
        try {
            // Always HTTPS on the default port. The path is used exactly as given.
            return new URL("https", this.getHost(), this.getPath());
        } catch (MalformedURLException e) {
            // Unchecked, so callers of getUrl need no handler. execute does not catch it.
            throw new IllegalArgumentException("Bad URL for host " + this.getHost() + " and path " + this.getPath(), e);
        }
    }

    /**
     * Sends the call on the calling thread. A network or JSON failure is returned as the response's
     * error; an error status carries the error index of the answer, when it is a number.
     */
    public final ActorResponse execute(final RequestContext3 requestContext) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) this.getUrl().openConnection();
            connection.setRequestMethod(this.getHttpMethod());
            // Set before the subclass's headers, so a subclass header of the same name replaces
            // it.
            connection.setRequestProperty("Accept", "application/json");
            final String domainHeader = this.getDomainHeader();
            if (!TextUtils.isEmpty(domainHeader)) {
                connection.setRequestProperty("x-amzn-identity-auth-domain", domainHeader);
            }
            final Map headers = this.getHeaders();
            if (headers != null) {
                for (final Object entry : headers.entrySet()) {
                    final Map.Entry header = (Map.Entry) entry;
                    connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                }
            }
            final List cookies = this.getCookies();
            if (cookies != null && !cookies.isEmpty()) {
                // The cookies go into a single header, e.g. ["a=1", "b=2"] gives "a=1; b=2".
                connection.setRequestProperty("Cookie", TextUtils.join("; ", cookies));
            }
            final JSONObject body = this.buildRequestBody(requestContext);
            if (body != null) {
                // The length is counted in UTF-8 bytes, not characters, so non-ASCII JSON still
                // matches the fixed length.
                final byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setFixedLengthStreamingMode(bytes.length);
                final OutputStream out = connection.getOutputStream();
                try {
                    out.write(bytes);
                } finally {
                    out.close();
                }
            }
            final int statusCode = connection.getResponseCode();
            // For status 400 and above the body is on the error stream, since getInputStream
            // throws for those codes.
            final InputStream in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            final String text = readAll(in);
            // An empty answer gives null JSON. Text that is not JSON throws, and the call is
            // returned as a failure.
            final JSONObject json = TextUtils.isEmpty(text) ? null : new JSONObject(text);
            Integer errorCode = null;
            if (statusCode >= 400 && json != null) {
                final String index = this.parseErrorIndex(json);
                // Only an all-digit index becomes the error code: "12" gives 12, "E12" gives none.
                if (!TextUtils.isEmpty(index) && TextUtils.isDigitsOnly(index)) {
                    errorCode = Integer.valueOf(index);
                }
            }
            // requestContext must not be null here. The counter is class name and status, e.g.
            // "Foo:500".
            requestContext.incrementCounter(this.getClass().getSimpleName() + ":" + statusCode);
            return new ActorResponse(statusCode, json, null, errorCode);
        } catch (IOException | JSONException e) {
            // A failure is counted under the exception's class name, e.g.
            // "Foo:SocketTimeoutException".
            requestContext.incrementCounter(this.getClass().getSimpleName() + ":" + e.getClass().getSimpleName());
            // A failed call carries neither status nor JSON, only the exception.
            return new ActorResponse(null, null, e, null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * A null stream gives null. The whole body is decoded as UTF-8, and the stream is closed even
     * on failure.
     */
    public static String readAll(final InputStream in) throws IOException {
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
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
