package com.amazon.avod.cache;

import com.amazon.avod.util.DLog;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Utility class
 */
class DiskCacheUtils {

    /*
     * Prevent construction
     */
    private DiskCacheUtils() {
    }

    /**
     * Hold onto our hash method in one location
     * @param name name
     * @return hashed name
     */
    static String makeCacheFileName(final String name) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The signum of 1 keeps the hash positive; hex output drops leading zeros, so the
            // length can vary.
            return new BigInteger(1 /* positive */, digest.digest(name.getBytes("UTF-8"))).toString(16);
        } catch (final NoSuchAlgorithmException e) {
            DLog.exceptionf(e, "failed to find SHA-256 hashing algorithm");
        } catch (final UnsupportedEncodingException e) {
            DLog.exceptionf(e, "failed to find UTF-8 encoding");
        }
        // If hashing fails, the name is returned unhashed.
        return name;
    }
}
