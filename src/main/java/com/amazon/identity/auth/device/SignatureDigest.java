/*
 * Turns a package signature into a lowercase hex SHA-256 fingerprint.
 */
package com.amazon.identity.auth.device;

import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class SignatureDigest {
    /**
     * A null signature yields null, and a missing SHA-256 provider throws NoSuchAlgorithmException
     * to the caller.
     */
    public static String sha256Fingerprint(Signature signature) throws NoSuchAlgorithmException {
        if (signature == null) {
            return null;
        }
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
        if (digest == null) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < digest.length; i++) {
            // Masking makes bytes positive: -1 becomes 255 and then "ff", while 10 becomes "a" and
            // is padded to "0a", giving 64 characters.
            String hexString = Integer.toHexString(digest[i] & 0xff);
            if (hexString.length() == 1) {
                stringBuffer.append("0");
            }
            stringBuffer.append(hexString);
        }
        return stringBuffer.toString();
    }
}
