package com.amazon.identity.auth.device;

/**
 * The codec of unencrypted local data: strings pass through unchanged.
 */
public final class NoOpStringCodec implements StringCodec {
    @Override
    public final String encrypt(final String string) {
        // Encrypt and decrypt both return the argument itself, null included.
        return string;
    }

    @Override
    public final String decrypt(final String string) {
        return string;
    }
}
