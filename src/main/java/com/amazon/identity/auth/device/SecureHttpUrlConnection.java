/*
 * Presents an HttpsURLConnection whose calls are routed to two helpers, both built from the same
 * URL in the constructor. Request setup, headers, streaming modes and response reads go to the
 * DelegatingHttpConnection, mostly through its requestState and the connection held there. TLS
 * details go to the httpsConnection inside the SslAwareConnection: cipher suite, certificates,
 * principals, hostname verifier and socket factory. The superclass gets the URL only to satisfy
 * its constructor, and none of these overrides call super. To change how a call behaves, change
 * the delegate target, since this class adds no fields beyond the two references.
 */
package com.amazon.identity.auth.device;

import android.content.Context;

import com.amazon.identity.auth.device.framework.DelegatingHttpConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.security.Permission;
import java.security.Principal;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocketFactory;

public final class SecureHttpUrlConnection extends HttpsURLConnection {
    /**
     * Owns request state and response handling; every non-TLS call here ends up in this object.
     */
    public final DelegatingHttpConnection delegate;
    /**
     * Source of every TLS query and TLS setting in this class.
     */
    public final SslAwareConnection urlHolder;

    /**
     * The options, request context and Android context go only to the delegate; the TLS holder
     * receives just the URL.
     */
    public SecureHttpUrlConnection(final URL url, final ConnectionOptions options, final RequestContext3 requestContext3, final Context context) throws IOException {
        super(url);
        // urlHolder must be created before the delegate, which takes it as its first argument.
        this.urlHolder = new SslAwareConnection(url);
        this.delegate = new DelegatingHttpConnection(this.urlHolder, options, requestContext3, context);
    }

    @Override
    public void addRequestProperty(final String key, final String value) {
        // Passes false where setRequestProperty passes true, which is the only difference between
        // adding and setting a header here.
        this.delegate.requestState.putRequestProperty(key, value, false);
    }

    @Override
    public void connect() throws IOException {
        this.delegate.connect();
    }

    @Override
    public void disconnect() {
        this.delegate.disconnect();
    }

    @Override
    public boolean getAllowUserInteraction() {
        // These settings are both read from and written to requestState.connection, so a value set
        // through this object is read back from the same place.
        return this.delegate.requestState.connection.getAllowUserInteraction();
    }

    @Override
    public String getCipherSuite() {
        // TLS getters query urlHolder's connection rather than the delegate, so they reflect only
        // what that connection holds.
        return this.urlHolder.httpsConnection.getCipherSuite();
    }

    @Override
    public int getConnectTimeout() {
        return this.delegate.requestState.connection.getConnectTimeout();
    }

    @Override
    public Object getContent() throws IOException {
        // Content and header reads go to the delegate's own methods, not to
        // requestState.connection directly.
        return this.delegate.getContent();
    }

    @Override
    public Object getContent(final Class[] array) throws IOException {
        return this.delegate.getContent(array);
    }

    @Override
    public String getContentEncoding() {
        return this.delegate.getContentEncoding();
    }

    @Override
    public int getContentLength() {
        return this.delegate.getContentLength();
    }

    @Override
    public String getContentType() {
        return this.delegate.getContentType();
    }

    @Override
    public long getDate() {
        return this.delegate.getDate();
    }

    @Override
    public boolean getDefaultUseCaches() {
        return this.delegate.requestState.connection.getDefaultUseCaches();
    }

    @Override
    public boolean getDoInput() {
        return this.delegate.requestState.connection.getDoInput();
    }

    @Override
    public boolean getDoOutput() {
        return this.delegate.requestState.connection.getDoOutput();
    }

    @Override
    public InputStream getErrorStream() {
        return this.delegate.getErrorStream();
    }

    @Override
    public long getExpiration() {
        return this.delegate.getExpiration();
    }

    @Override
    public String getHeaderField(final int n) {
        return this.delegate.getHeaderField(n);
    }

    @Override
    public String getHeaderField(final String s) {
        return this.delegate.getHeaderField(s);
    }

    @Override
    public long getHeaderFieldDate(final String s, final long n) {
        return this.delegate.getHeaderFieldDate(s, n);
    }

    @Override
    public int getHeaderFieldInt(final String s, final int n) {
        return this.delegate.getHeaderFieldInt(s, n);
    }

    @Override
    public String getHeaderFieldKey(final int n) {
        return this.delegate.getHeaderFieldKey(n);
    }

    @Override
    public Map getHeaderFields() {
        return this.delegate.getHeaderFields();
    }

    @Override
    public HostnameVerifier getHostnameVerifier() {
        return this.urlHolder.httpsConnection.getHostnameVerifier();
    }

    @Override
    public long getIfModifiedSince() {
        return this.delegate.requestState.connection.getIfModifiedSince();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return this.delegate.getInputStream();
    }

    @Override
    public boolean getInstanceFollowRedirects() {
        return this.delegate.requestState.connection.getInstanceFollowRedirects();
    }

    @Override
    public long getLastModified() {
        return this.delegate.getLastModified();
    }

    @Override
    public Certificate[] getLocalCertificates() {
        return this.urlHolder.httpsConnection.getLocalCertificates();
    }

    @Override
    public Principal getLocalPrincipal() {
        return this.urlHolder.httpsConnection.getLocalPrincipal();
    }

    @Override
    public OutputStream getOutputStream() {
        // Returns the stream stored in requestState instead of opening one, so this method itself
        // opens nothing and declares no IOException.
        return this.delegate.requestState.outputStream;
    }

    @Override
    public Principal getPeerPrincipal() throws SSLPeerUnverifiedException {
        return this.urlHolder.httpsConnection.getPeerPrincipal();
    }

    @Override
    public Permission getPermission() throws IOException {
        return this.delegate.getPermission();
    }

    @Override
    public int getReadTimeout() {
        return this.delegate.requestState.connection.getReadTimeout();
    }

    @Override
    public String getRequestMethod() {
        return this.delegate.requestState.connection.getRequestMethod();
    }

    @Override
    public Map getRequestProperties() {
        // The result is a read-only view, so later header changes show through it but callers
        // cannot edit headers with it. A null requestProperties would throw here.
        return Collections.unmodifiableMap(this.delegate.requestState.requestProperties);
    }

    @Override
    public String getRequestProperty(final String s) {
        return this.delegate.getRequestProperty(s);
    }

    @Override
    public int getResponseCode() throws IOException {
        return this.delegate.getResponseCode();
    }

    @Override
    public String getResponseMessage() throws IOException {
        return this.delegate.getResponseMessage();
    }

    @Override
    public SSLSocketFactory getSSLSocketFactory() {
        return this.urlHolder.httpsConnection.getSSLSocketFactory();
    }

    @Override
    public Certificate[] getServerCertificates() throws SSLPeerUnverifiedException {
        return this.urlHolder.httpsConnection.getServerCertificates();
    }

    @Override
    public URL getURL() {
        // Reports the URL of requestState.connection, not the one handed to super.
        return this.delegate.requestState.connection.getURL();
    }

    @Override
    public boolean getUseCaches() {
        return this.delegate.requestState.connection.getUseCaches();
    }

    @Override
    public void setAllowUserInteraction(final boolean allowUserInteraction) {
        this.delegate.requestState.connection.setAllowUserInteraction(allowUserInteraction);
    }

    @Override
    public void setChunkedStreamingMode(final int chunkLength) {
        // Only records the chunk length on requestState; no delegate method is involved.
        this.delegate.requestState.chunkLength = chunkLength;
    }

    @Override
    public void setConnectTimeout(final int connectTimeout) {
        this.delegate.requestState.connection.setConnectTimeout(connectTimeout);
    }

    @Override
    public void setDefaultUseCaches(final boolean defaultUseCaches) {
        this.delegate.requestState.connection.setDefaultUseCaches(defaultUseCaches);
    }

    @Override
    public void setDoInput(final boolean doInput) {
        this.delegate.requestState.connection.setDoInput(doInput);
    }

    @Override
    public void setDoOutput(final boolean doOutput) {
        this.delegate.requestState.connection.setDoOutput(doOutput);
    }

    @Override
    public void setFixedLengthStreamingMode(final int n) {
        // The int form goes through a delegate method, while the long form below writes
        // requestState.fixedContentLength directly.
        this.delegate.setFixedLengthStreamingMode(n);
    }

    @Override
    public void setFixedLengthStreamingMode(final long contentLength) {
        this.delegate.requestState.fixedContentLength = contentLength;
    }

    @Override
    public void setHostnameVerifier(final HostnameVerifier hostnameVerifier) {
        // The hostname verifier and socket factory are set on urlHolder's connection, not on
        // requestState.connection, so they apply only to that connection.
        this.urlHolder.httpsConnection.setHostnameVerifier(hostnameVerifier);
    }

    @Override
    public void setIfModifiedSince(final long ifModifiedSince) {
        this.delegate.requestState.connection.setIfModifiedSince(ifModifiedSince);
    }

    @Override
    public void setInstanceFollowRedirects(final boolean instanceFollowRedirects) {
        this.delegate.requestState.connection.setInstanceFollowRedirects(instanceFollowRedirects);
    }

    @Override
    public void setReadTimeout(final int readTimeout) {
        this.delegate.requestState.connection.setReadTimeout(readTimeout);
    }

    @Override
    public void setRequestMethod(final String requestMethod) throws ProtocolException {
        this.delegate.requestState.connection.setRequestMethod(requestMethod);
    }

    @Override
    public void setRequestProperty(final String key, final String value) {
        this.delegate.requestState.putRequestProperty(key, value, true);
    }

    @Override
    public void setSSLSocketFactory(final SSLSocketFactory sslSocketFactory) {
        this.urlHolder.httpsConnection.setSSLSocketFactory(sslSocketFactory);
    }

    @Override
    public void setUseCaches(final boolean useCaches) {
        this.delegate.requestState.connection.setUseCaches(useCaches);
    }

    @Override
    public String toString() {
        // Describes the underlying connection, not this wrapper.
        return this.delegate.requestState.connection.toString();
    }

    @Override
    public boolean usingProxy() {
        return this.delegate.requestState.connection.usingProxy();
    }
}
