package com.amazon.identity.auth.device;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

/**
 * The TLS context the library's secure sockets come from: it trusts the platform's certificate
 * authorities and presents no client certificate.
 */
public abstract class TrustStoreSslContext {
    public static final SSLContext sslContext;

    static {
        try {
            final SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers, trust managers and random source take the provider's defaults.
            context.init(null, null, null);
            sslContext = context;
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            // Thrown during class initialization, so the first use of this class fails with
            // ExceptionInInitializerError.
            throw new IllegalStateException("No TLS context", e);
        }
    }
}
