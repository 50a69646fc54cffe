/*
 * When enabled is set, reportStackTraceOnce fingerprints the caller's current stack trace and
 * records it in a shared concurrent map, telling first sightings apart from repeats.
 */
package com.amazon.identity.auth.device;

import android.os.Build;
import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class StackTraceHasher {
    public static final ConcurrentHashMap seenHashes = new ConcurrentHashMap();

    public static volatile long windowMillis = 60000L;
    public static volatile boolean enabled = false;

    static {
        new HashMap();
    }

    public static void reportStackTraceOnce() {
        if (!enabled) {
            return;
        }
        // Taken from a new Throwable, so the trace reflects the call path into this method.
        String stackTrace = Log.getStackTraceString(new Throwable());
        String hash;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(stackTrace.getBytes());
            // MD5 digest encoded with Base64 flag 0 (DEFAULT), which appends a newline; the
            // encoded text is the map key.
            hash = Base64.encodeToString(md.digest(), 0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Boolean previous = (Boolean) seenHashes.put(hash, Boolean.TRUE);
        LogTags.tag("MAP_OUT_BINDER");
        if (!"user".equalsIgnoreCase(Build.TYPE)) {
        }
        // put returns null for a hash not seen before, which selects the first-sighting branch.
        if (previous == null || !previous) {
            LogTags.tag("HASH_STACK_TRACE");
            if (!"user".equalsIgnoreCase(Build.TYPE)) {
            }
        }
    }
}
