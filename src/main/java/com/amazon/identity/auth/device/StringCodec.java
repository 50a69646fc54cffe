/*
 * Declares a pair of string-to-string encrypt and decrypt methods for implementations to supply.
 */
package com.amazon.identity.auth.device;

public interface StringCodec {
    String encrypt(final String string);

    String decrypt(final String string);
}
