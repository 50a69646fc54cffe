package com.amazon.avod.cache;

import com.amazon.avod.fileio.DiskUtils;
import com.amazon.avod.http.internal.TokenKey;
import com.amazon.avod.util.DLog;

import java.io.File;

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

    /**
     * The directory that holds the cached data of an account or profile: the hash of its ids, the
     * hash of the empty name for data of no account.
     */
    static String tokenKeyToDirectoryName(final TokenKey tokenKey) {
        if (tokenKey == null) {
            return makeCacheFileName("");
        }
        return makeCacheFileName(tokenKey.getProfileDirectedId() == null
                ? tokenKey.getAccountDirectedId()
                : tokenKey.getAccountDirectedId() + "/" + tokenKey.getProfileDirectedId());
    }

    /**
     * Deletes everything directly under root but the named entries.
     *
     * @param label Names the location in the log
     */
    static void deleteExcept(final File root, final java.util.Set<String> keep, final String label) {
        final File[] children = root.listFiles();
        if (children == null) {
            return;
        }
        for (final File child : children) {
            if (!keep.contains(child.getName())) {
                DLog.logf("DiskCacheUtils: deleting orphaned %s data %s", label, DLog.maskString(child));
                DiskUtils.deleteFile(child);
            }
        }
    }

    /**
     * The file beside a cached response that holds its parsed model.
     */
    static File getSerializedModelFile(final File responseFile) {
        return new File(responseFile.getParentFile(), responseFile.getName() + ".model");
    }
}
