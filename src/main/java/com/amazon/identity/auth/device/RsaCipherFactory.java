/*
 * Creates and initialises a javax.crypto Cipher for the given transformation, mode and key.
 * InvalidKeyException is rethrown unchanged, so callers can tell a bad key apart from other
 * failures. Any other failure, such as an unavailable algorithm or padding, is reported through
 * LogTags.reportException and replaced by an IllegalStateException.
 */
package com.amazon.identity.auth.device;

import java.security.InvalidKeyException;
import java.security.Key;

import javax.crypto.Cipher;

import lombok.SneakyThrows;

public abstract class RsaCipherFactory
{
    @SneakyThrows
    public static Cipher createCipher(final int opmode, final String transformation, final Key key) throws InvalidKeyException {
        try {
            final Cipher instance = Cipher.getInstance(transformation);
            instance.init(opmode, key);
            return instance;
        }
        catch (InvalidKeyException ex) {
            throw ex;
        }
        catch (Exception ex) {
            final String tag = "RSACipherHelper";
            LogTags.reportException(tag, "Unable to create RSA cipher, this seems to be a system bug.", ex, "RSACipherCreationFailure");
            throw new IllegalStateException("Unable to create RSA cipher.");
        }
    }
}
