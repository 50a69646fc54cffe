/*
 * Defers sending a prepared request until a result is needed. The first call to connect, made
 * directly or through connected, opens a real HttpURLConnection from the wrapper's URL, applies
 * its settings, writes any buffered body and keeps that connection. Response getters that throw
 * IOException pass send failures on. Header and content-metadata getters go through
 * connectedOrNull and turn a failed send into a default value. Request-side reads, such as request
 * properties and the fixed length, use the wrapper's state rather than the live connection.
 */
package com.amazon.identity.auth.device.framework;

import android.content.Context;

import com.amazon.identity.auth.device.ConnectionOptions;
import com.amazon.identity.auth.device.HttpConnectionWrapper;
import com.amazon.identity.auth.device.RequestContext3;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.Permission;
import java.util.List;
import java.util.Map;

/**
 * Carries out a request prepared in an HttpConnectionWrapper: on connect() (or the first read of
 * the response) it opens a connection for the URL, gives it the prepared settings, headers and
 * body, and answers every response question from it.
 */
public final class DelegatingHttpConnection {
    /**
     * Holds the URL, settings, headers and buffered body collected before sending, which connect
     * reads.
     */
    public final HttpConnectionWrapper requestState;
    public final ConnectionOptions options;
    public final RequestContext3 requestContext;
    public final Context context;
    /**
     * Null until connect succeeds. It is set only after the body is written, so a failed send
     * leaves it null and the next call tries again.
     */
    public HttpURLConnection activeConnection;

    public DelegatingHttpConnection(final HttpConnectionWrapper requestState, final ConnectionOptions options, final RequestContext3 requestContext, final Context context) {
        this.requestState = requestState;
        this.options = options;
        this.requestContext = requestContext;
        this.context = context;
    }

    public final synchronized void connect() throws IOException {
        // Synchronized and checked first, so repeated or concurrent callers share one connection
        // and the request is sent once.
        if (this.activeConnection != null) {
            return;
        }
        final HttpURLConnection connection = (HttpURLConnection) this.requestState.url.openConnection();
        this.requestState.configureConnection(connection);
        final byte[] body = this.requestState.outputStream.toByteArray();
        // Writing the body through getOutputStream connects implicitly, so connect() is called
        // explicitly only for an empty body.
        if (body.length > 0) {
            final OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                // Closed in finally, and the connection is stored only if both write and close
                // succeed.
                out.close();
            }
        } else {
            connection.connect();
        }
        this.activeConnection = connection;
        // requestContext may be null, in which case no counter is kept.
        if (this.requestContext != null) {
            this.requestContext.incrementCounter("SecureHttpUrlConnection:connect");
        }
    }

    public final synchronized void disconnect() {
        // Leaves activeConnection set, so later getters reuse the disconnected connection rather
        // than sending the request again.
        if (this.activeConnection != null) {
            this.activeConnection.disconnect();
        }
    }

    public final HttpURLConnection connected() throws IOException {
        this.connect();
        return this.activeConnection;
    }

    public final int getResponseCode() throws IOException {
        return this.connected().getResponseCode();
    }

    public final String getResponseMessage() throws IOException {
        return this.connected().getResponseMessage();
    }

    public final InputStream getInputStream() throws IOException {
        return this.connected().getInputStream();
    }

    /**
     * Null until the request has been sent, and when the answer was no error.
     */
    public final synchronized InputStream getErrorStream() {
        return this.activeConnection == null ? null : this.activeConnection.getErrorStream();
    }

    public final Object getContent() throws IOException {
        return this.connected().getContent();
    }

    public final Object getContent(final Class[] classes) throws IOException {
        return this.connected().getContent(classes);
    }

    public final String getContentEncoding() {
        return this.connectedOrNull() == null ? null : this.activeConnection.getContentEncoding();
    }

    public final int getContentLength() {
        // If sending fails, this returns -1 and the date getters return 0, the same values
        // URLConnection gives for an unknown field.
        return this.connectedOrNull() == null ? -1 : this.activeConnection.getContentLength();
    }

    public final String getContentType() {
        return this.connectedOrNull() == null ? null : this.activeConnection.getContentType();
    }

    public final long getDate() {
        return this.connectedOrNull() == null ? 0L : this.activeConnection.getDate();
    }

    public final long getExpiration() {
        return this.connectedOrNull() == null ? 0L : this.activeConnection.getExpiration();
    }

    public final long getLastModified() {
        return this.connectedOrNull() == null ? 0L : this.activeConnection.getLastModified();
    }

    public final String getHeaderField(final int n) {
        return this.connectedOrNull() == null ? null : this.activeConnection.getHeaderField(n);
    }

    public final String getHeaderField(final String name) {
        return this.connectedOrNull() == null ? null : this.activeConnection.getHeaderField(name);
    }

    public final long getHeaderFieldDate(final String name, final long defaultValue) {
        return this.connectedOrNull() == null ? defaultValue : this.activeConnection.getHeaderFieldDate(name, defaultValue);
    }

    public final int getHeaderFieldInt(final String name, final int defaultValue) {
        return this.connectedOrNull() == null ? defaultValue : this.activeConnection.getHeaderFieldInt(name, defaultValue);
    }

    public final String getHeaderFieldKey(final int n) {
        return this.connectedOrNull() == null ? null : this.activeConnection.getHeaderFieldKey(n);
    }

    public final Map<String, List<String>> getHeaderFields() {
        // Returns an empty map rather than null when sending fails, so callers can iterate without
        // a null check.
        return this.connectedOrNull() == null ? java.util.Collections.<String, List<String>>emptyMap() : this.activeConnection.getHeaderFields();
    }

    /**
     * Like URLConnection's header getters: reading a header sends the request, and a failure to
     * send reads as no header.
     */
    public final HttpURLConnection connectedOrNull() {
        try {
            return this.connected();
        } catch (IOException e) {
            return null;
        }
    }

    public final Permission getPermission() throws IOException {
        // Asked of the wrapper's own connection object, not the active one, so it does not trigger
        // sending.
        return this.requestState.connection.getPermission();
    }

    public final String getRequestProperty(final String name) {
        // Reads under the wrapper's lock. For a header set several times, only the first value is
        // returned, and a missing or empty list gives null.
        synchronized (this.requestState) {
            final List<String> values = this.requestState.requestProperties.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }
    }

    public final void setFixedLengthStreamingMode(final int contentLength) {
        // Only stored on the wrapper, so it has no effect on a connection that connect has already
        // opened.
        this.requestState.fixedContentLength = contentLength;
    }
}
