/*
 * Metric event that forwards all eleven constructor arguments, in order, to BaseMetric and
 * overrides record.
 */
package com.amazon.identity.auth.device;

import android.os.Build;

public final class PlatformLoggingMetricEvent extends BaseMetric
{
    /**
     * No field is kept in this class; BaseMetric receives every value.
     */
    public PlatformLoggingMetricEvent(String p1, String p2, String p3, String p4, final String s, final String s2, final Long n, final Double n2, final Boolean b, final String s3, final String s4) {
        super(p1, p2, p3, p4, s, s2, n, n2, b, s3, s4);


    }


    @Override
    public final void record() {
        toString();
        LogTags.tag("PlatformLoggingMetricEvent");
        // Build type check whose result is unused
        "user".equalsIgnoreCase(Build.TYPE);
    }
}
