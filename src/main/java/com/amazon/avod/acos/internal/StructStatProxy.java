/*
 * Stats a file path through the platform Os.stat call and copies the mode, owner uid, group gid
 * and device id into a small class of its own. Checked exceptions from the stat are logged with
 * the path masked, and the method then returns null; runtime exceptions are rethrown. If the
 * platform returns no stat object, a counter metric and a weak failure are raised once per
 * process, tracked by a shared AtomicBoolean, and null is returned.
 */
package com.amazon.avod.acos.internal;

import android.annotation.SuppressLint;
import android.os.Build;
import android.system.Os;

import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.SimpleCounterMetric;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Proxies file stat-ing through {@link Os}.
 */
public class StructStatProxy {
    /**
     * Flag for verbose stat logging.
     */
    private static final boolean INSANELY_VERBOSE_LOGGING_ENABLED = false;

    private static final MinervaEventData STRUCT_STAT_PROXY_EVENT_DATA =
            new MinervaEventData(MinervaEventData.MetricGroup.STRUCTSTAT, MinervaEventData.MetricSchema.STRUCTSTAT_SIMPLE_METRIC);

    /**
     * Shared across threads and set on the first report, so later null results raise nothing
     * further.
     */
    private static final AtomicBoolean sMissingOrBadImplementationReported = new AtomicBoolean(false);

    private StructStatProxy() {
        // Not to be instantiated
    }

    /**
     * Get a stat of the absolute path for a file.
     *
     * @param absSimulatedPath The absolute path for the file.
     * @return A stat object for the path, or null if the stat is unavailable or failed.
     */
    @SuppressLint("NewApi")
    public static StructStat getStructStat(final String absSimulatedPath) {
        Preconditions.checkNotNull(absSimulatedPath, "path");

        try {
            final StructStat structStat;

            // Os.stat throws the checked ErrnoException for errors such as a missing file, which
            // ends in the catch block below.
            final android.system.StructStat androidStructStat = Os.stat(absSimulatedPath);
            if (androidStructStat != null) {
                structStat = new StructStat(androidStructStat.st_mode, androidStructStat.st_uid, androidStructStat.st_gid,
                        androidStructStat.st_dev);
            } else {
                structStat = null;

                reportMissingOrBadImplementation();
            }

            return structStat;
        } catch (final Exception e) {
            // Runtime exceptions pass through unchanged; only checked exceptions are logged and
            // turned into a null result.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }

            DLog.exceptionf(e, "Stat check failed for file at path: %s", DLog.maskString(absSimulatedPath));
        }

        return null;
    }

    private static void reportMissingOrBadImplementation() {
        // Only report if we haven't already done so
        if (!sMissingOrBadImplementationReported.getAndSet(true)) {

            // The metric tags include the device API level, for example Api30, so a missing
            // implementation can be tied to a platform version.
            Profiler.reportCounterMetric(new SimpleCounterMetric("StructStat-MissingOrBadImplementation",
                    ImmutableList.of("Counter", "Api" + Build.VERSION.SDK_INT),
                    STRUCT_STAT_PROXY_EVENT_DATA));

            Preconditions2.failWeakly("Missing or bad implementation of StructStat - downloads may not function correctly");
        }
    }

    /**
     * A simple pass through copy of the platform stat structure.
     */
    public static class StructStat {
        public final int st_mode;
        public final int st_uid;
        public final int st_gid;
        public final long st_dev;

        public StructStat(final int st_mode, final int st_uid, final int st_gid, final long st_dev) {
            this.st_mode = st_mode;
            this.st_uid = st_uid;
            this.st_gid = st_gid;
            this.st_dev = st_dev;
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper("stat")
                    .add("st_mode", Strings.padStart(Integer.toOctalString(st_mode), 7, '0'))
                    .add("st_uid", st_uid)
                    .add("st_gid", st_gid)
                    .add("st_dev", st_dev)
                    .toString();
        }
    }
}
