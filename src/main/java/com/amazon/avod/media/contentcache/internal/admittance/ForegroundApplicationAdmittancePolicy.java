/*
 * Defers cache writes while another application is in the foreground, but only when the
 * configuration enables this. canAdmit reads the running processes from the ActivityManager and
 * returns DENIED_DEFERRED at the first foreground process whose name starts with neither this
 * package's name nor an allowlisted prefix. When the service or the process list is unavailable,
 * it admits the record rather than blocking it.
 */
package com.amazon.avod.media.contentcache.internal.admittance;

import android.app.ActivityManager;
import android.content.Context;

import com.amazon.avod.media.contentcache.internal.CacheConfig;
import com.amazon.avod.media.contentcache.internal.WritableCacheRecord;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * When the configuration blocks caching on a foreground application, defers caching while an application other
 * than this one (and than the allow-listed prefixes) runs in the foreground, so caching does not take bandwidth
 * from it.
 */
public class ForegroundApplicationAdmittancePolicy implements AdmittancePolicy {
    private final Context mContext;
    private final CacheConfig mConfig;

    /**
     * Uses the shared CacheConfig instance; the package-private constructor lets a caller supply
     * another config.
     */
    public ForegroundApplicationAdmittancePolicy(@Nonnull final Context context) {
        this(context, CacheConfig.INSTANCE);
    }

    ForegroundApplicationAdmittancePolicy(@Nonnull final Context context, @Nonnull final CacheConfig config) {
        mContext = Preconditions.checkNotNull(context, "context");
        mConfig = Preconditions.checkNotNull(config, "config");
    }

    @Override
    public AdmittancePolicyResult canAdmit(final WritableCacheRecord record) {
        if (!mConfig.shouldBlockCachingOnForegroundApplication()) {
            return AdmittancePolicyResult.ALLOWED;
        }
        // A null service or null process list is treated as nothing else being in the foreground,
        // so the record is admitted.
        final ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> processes =
                activityManager == null ? null : activityManager.getRunningAppProcesses();
        if (processes == null) {
            return AdmittancePolicyResult.ALLOWED;
        }
        final Set<String> allowlist = mConfig.getForegroundApplicationPrefixAllowlist();
        for (final ActivityManager.RunningAppProcessInfo process : processes) {
            // Matching this package by prefix also covers its own sub-processes, such as one named
            // with a colon suffix; processes without a name are skipped.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName != null
                    && !process.processName.startsWith(mContext.getPackageName())
                    && !startsWithAny(process.processName, allowlist)) {
                return AdmittancePolicyResult.DENIED_DEFERRED;
            }
        }
        return AdmittancePolicyResult.ALLOWED;
    }

    /**
     * Linear scan over the prefixes; an empty set yields false, so only this application's own
     * processes are exempt.
     */
    private static boolean startsWithAny(@Nonnull final String name, @Nonnull final Set<String> prefixes) {
        for (final String prefix : prefixes) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
