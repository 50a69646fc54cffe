/*
 * Wraps an HTTPS connection from HttpConnectionWrapper. When another connection is configured, it
 * copies this connection's SSL socket factory and hostname verifier onto it, so follow-up HTTPS
 * connections keep the same TLS setup.
 */
package com.amazon.identity.auth.device;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public final class SslAwareConnection extends HttpConnectionWrapper {
   public final HttpsURLConnection httpsConnection;

   public SslAwareConnection(URL url) throws IOException {
      super(url);
      HttpURLConnection connection = this.connection;
      // A non-HTTPS URL is rejected here, so httpsConnection is set and non-null on every
      // constructed instance.
      if(!(connection instanceof HttpsURLConnection)) {
         throw new IllegalArgumentException("url must be https");
      } else {
         this.httpsConnection = (HttpsURLConnection)connection;
      }
   }

   // Carries the socket factory and hostname verifier over to the new connection.
   @Override
   public final void configureConnection(HttpURLConnection connection) {
      super.configureConnection(connection);
      // Plain HTTP connections get only the base configuration.
      if(connection instanceof HttpsURLConnection) {
         HttpsURLConnection secureConnection = (HttpsURLConnection)connection;
         secureConnection.setSSLSocketFactory(this.httpsConnection.getSSLSocketFactory());
         secureConnection.setHostnameVerifier(this.httpsConnection.getHostnameVerifier());
      }

   }
}
