package com.amazon.identity.auth.device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a request will be sent with, before anything is sent: the connection opened for the URL
 * holds its settings (method, timeouts, caching), and the headers, body and streaming mode are
 * kept here. configureConnection() gives all of it to the connection that carries the exchange.
 */
public class HttpConnectionWrapper {
    public final URL url;
    public final HttpURLConnection connection;
    public final Map<String, List<String>> requestProperties = new LinkedHashMap<String, List<String>>();
    public final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    /**
     * -1 means this streaming mode is not set; when both are set, the fixed length wins (see
     * configureConnection).
     */
    public int chunkLength = -1;
    public long fixedContentLength = -1L;

    public HttpConnectionWrapper(final URL url) throws IOException {
        this.url = url;
        // openConnection does not connect; this connection only holds settings that
        // configureConnection copies to the connection that carries the exchange.
        this.connection = (HttpURLConnection) url.openConnection();
    }

    /**
     * Sets a header; replace drops the values it had, otherwise the value is added to them.
     */
    public final synchronized void putRequestProperty(final String name, final String value, final boolean replace) {
        List<String> values = this.requestProperties.get(name);
        // The first value for a name, or replace, starts a fresh list; later values for the name
        // are kept in the order added.
        if (values == null || replace) {
            values = new ArrayList<String>();
            this.requestProperties.put(name, values);
        }
        values.add(value);
    }

    /**
     * The target must not be connected yet: HttpURLConnection refuses a new method, output flag or
     * streaming mode once it has connected.
     */
    public void configureConnection(final HttpURLConnection target) {
        final HttpURLConnection settings = this.connection;
        try {
            target.setRequestMethod(settings.getRequestMethod());
        } catch (java.net.ProtocolException e) {
            // A refused method becomes an unchecked exception, so callers need not handle
            // ProtocolException.
            throw new IllegalStateException("Request method " + settings.getRequestMethod() + " refused", e);
        }
        target.setConnectTimeout(settings.getConnectTimeout());
        target.setReadTimeout(settings.getReadTimeout());
        target.setDoInput(settings.getDoInput());
        // Output is turned on whenever a body has been written, even if the held connection did
        // not ask for it, since HttpURLConnection refuses to write output otherwise.
        target.setDoOutput(settings.getDoOutput() || this.outputStream.size() > 0);
        target.setUseCaches(settings.getUseCaches());
        target.setDefaultUseCaches(settings.getDefaultUseCaches());
        target.setInstanceFollowRedirects(settings.getInstanceFollowRedirects());
        target.setIfModifiedSince(settings.getIfModifiedSince());
        target.setAllowUserInteraction(settings.getAllowUserInteraction());
        // Holding the lock keeps putRequestProperty from changing the map while it is iterated.
        synchronized (this) {
            for (final Map.Entry<String, List<String>> header : this.requestProperties.entrySet()) {
                boolean first = true;
                for (final String value : header.getValue()) {
                    // The first value replaces whatever the target already has for the name and
                    // the rest are added, e.g. two "Accept" values give two header values.
                    if (first) {
                        target.setRequestProperty(header.getKey(), value);
                        first = false;
                    } else {
                        target.addRequestProperty(header.getKey(), value);
                    }
                }
            }
        }
        // Fixed length is checked first, so it wins when both were set; with neither, the target
        // keeps its default mode.
        if (this.fixedContentLength >= 0L) {
            target.setFixedLengthStreamingMode(this.fixedContentLength);
        } else if (this.chunkLength >= 0) {
            target.setChunkedStreamingMode(this.chunkLength);
        }
    }
}
