package com.amazon.identity.auth.device;

/**
 * Turns raw key bytes into the text form kept in the database and back. The base form only
 * Base64-encodes; a subclass that really encrypts overrides encrypt/decrypt, one that does not
 * overrides encodeBytes/decodeToBytes.
 */
public abstract class CryptoManager {
    /**
     * Calls through to encodeBytes, so a subclass that only overrides encodeBytes/decodeToBytes
     * changes encrypt/decrypt too.
     */
    public String encrypt(final byte[] data) throws Exception {
        return encodeBytes(data);
    }

    /**
     * Goes through decodeToBytes, so a pair of overrides stays symmetric.
     */
    public byte[] decrypt(final String text) throws Exception {
        return decodeToBytes(text);
    }

    public String encodeBytes(final byte[] data) {
        return Base64Helper.encode(data);
    }

    public byte[] decodeToBytes(final String text) {
        return Base64Helper.decode(text);
    }
}
