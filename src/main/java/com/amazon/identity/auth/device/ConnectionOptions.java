package com.amazon.identity.auth.device;

/**
 * How a secure connection is to be made; it names no setting yet (the connection's own settings
 * are made on it directly).
 */
public final class ConnectionOptions {
}
