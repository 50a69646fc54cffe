/*
 * An SSLSocketFactory that delegates every call to a wrapped factory. Each socket it creates goes
 * through SocketTagger.tagSocket before being returned. The cipher suite lists come straight from
 * the delegate, unchanged.
 */
package com.amazon.identity.auth.device;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;

public final class SocketFactoryWrapper extends SSLSocketFactory {
    /**
     * The wrapped factory does all socket creation, and this class adds only tagging.
     */
    public final SSLSocketFactory delegate;

    public SocketFactoryWrapper(SSLSocketFactory factory) {
        this.delegate = factory;
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        Socket createSocket = this.delegate.createSocket(socket, host, port, autoClose);
        // Tagging happens only after creation succeeds. If the delegate throws IOException,
        // nothing is tagged and the exception propagates.
        SocketTagger.tagSocket(createSocket);
        return createSocket;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }


    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        Socket createSocket = this.delegate.createSocket(host, port);
        SocketTagger.tagSocket(createSocket);
        return createSocket;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        Socket createSocket = this.delegate.createSocket(address, port);
        SocketTagger.tagSocket(createSocket);
        return createSocket;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket createSocket = this.delegate.createSocket(host, port, localAddress, localPort);
        SocketTagger.tagSocket(createSocket);
        return createSocket;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket createSocket = this.delegate.createSocket(address, port, localAddress, localPort);
        SocketTagger.tagSocket(createSocket);
        return createSocket;
    }
}
