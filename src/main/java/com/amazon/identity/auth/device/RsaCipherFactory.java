package com.amazon.identity.auth.device;

import java.security.InvalidKeyException;
import java.security.Key;

import javax.crypto.Cipher;

import lombok.SneakyThrows;

/**
 * Builds and initialises a Cipher for the given mode, transformation and key.
 */
public abstract class RsaCipherFactory
{
    @SneakyThrows
    public static Cipher createCipher(final int n, final String s, final Key key) throws InvalidKeyException {
        try {
            final Cipher instance = Cipher.getInstance(s);
            instance.init(n, key);
            return instance;
        }
        catch (InvalidKeyException ex) {
            throw ex;
        }
        catch (Exception ex2) {
            final String s2 = "RSACipherHelper";
            // Any other failure is reported and turned into an unchecked IllegalStateException.
            LogTags.reportException(s2, "Unable to create RSA cipher, this seems to be a system bug.", ex2, "RSACipherCreationFailure");
            throw new IllegalStateException("Unable to create RSA cipher.");
        }
    }
}
