/*
 * Encrypts and decrypts byte arrays with AES-GCM under the key passed to the constructor, and
 * generateKey makes fresh key bytes for that constructor. Decrypt expects exactly what encrypt
 * produces: the IV, then the cipher text with its tag. Each call builds its own Cipher, so calls
 * share only the key and the SecureRandom.
 */
package com.amazon.identity.auth.device;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM over one key: encrypt puts a fresh 12-byte IV before the cipher text, decrypt reads it
 * back from there.
 */
public final class AesCipher {
    /** Key size in bits. */
    public static final int KEY_SIZE = 256;

    public final SecretKeySpec key;
    public final SecureRandom random = new SecureRandom();

    public AesCipher(final byte[] keyBytes) {
        this.key = new SecretKeySpec(keyBytes, "AES");
    }

    public static byte[] generateKey(final int bits) {
        try {
            final KeyGenerator generator = KeyGenerator.getInstance("AES");
            // The caller picks the size; KEY_SIZE, 256 bits, gives 32 key bytes.
            generator.init(bits, new SecureRandom());
            return generator.generateKey().getEncoded();
        } catch (final GeneralSecurityException e) {
            throw new IllegalStateException("Cannot generate an AES key", e);
        }
    }

    public final byte[] encrypt(final byte[] data) {
        try {
            final byte[] iv = new byte[12];
            // GCM needs a new IV for each message under the same key, so one is drawn on every
            // call.
            random.nextBytes(iv);
            final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // doFinal appends the 128-bit tag, so 10 data bytes come out as 12 + 10 + 16 = 38
            // bytes.
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            final byte[] body = cipher.doFinal(data);
            final byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return out;
        } catch (final GeneralSecurityException e) {
            throw new IllegalStateException("AES encryption failed", e);
        }
    }

    /** Data altered or encrypted under another key fails its GCM tag check: BadPaddingException. */
    public final byte[] decrypt(final byte[] data) throws BadPaddingException {
        try {
            final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The first 12 bytes are the IV, and the rest, cipher text plus tag, are decrypted.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, 12));
            return cipher.doFinal(data, 12, data.length - 12);
        } catch (final BadPaddingException e) {
            throw e;
        } catch (final GeneralSecurityException e) {
            throw new IllegalStateException("AES decryption failed", e);
        }
    }
}
