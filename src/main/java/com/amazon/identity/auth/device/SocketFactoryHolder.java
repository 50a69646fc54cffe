/*
 * Holds a single SocketFactoryWrapper, built once at class load from the socket factory of
 * TrustStoreSslContext's SSL context.
 */
package com.amazon.identity.auth.device;

public abstract class SocketFactoryHolder
{
    public static final SocketFactoryWrapper socketFactory;
    
    static {
        socketFactory = new SocketFactoryWrapper(TrustStoreSslContext.sslContext.getSocketFactory());
    }
}
