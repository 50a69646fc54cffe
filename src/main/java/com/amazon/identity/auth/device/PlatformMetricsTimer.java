/*
 * Times an operation and records it once as a metric event. startTime and stopTime begin at -1,
 * meaning unset, and startTime must be set by the caller before anything can be recorded.
 * getAverage fills in a missing stop time from the clock, writes the name and duration into the
 * BaseRequestBuilder, records it, and marks the timer reported. getMaximum reads the elapsed time
 * without recording, and getMinimum simply delegates to getAverage.
 */
package com.amazon.identity.auth.device;

import android.os.Build;
import android.text.TextUtils;

import com.amazon.identity.mobi.common.utils.SystemWrapper;

import java.util.Locale;

public final class PlatformMetricsTimer extends Metrics2
{
    /**
     * Once true, getAverage returns -1.0 and never records the same timer again.
     */
    public boolean reported;
    public long startTime = -1L;
    public long stopTime = -1L;
    public String name;
    public final BaseRequestBuilder metric;
    public final SystemWrapper clock;

    public PlatformMetricsTimer(final String name) {
        this.name = name;
        this.metric = MetricsHelper.createMetricEvent();
        this.clock = new SystemWrapper();
    }
    
    public PlatformMetricsTimer(final BaseRequestBuilder metric, final String name) {
        this.name = name;
        this.metric = metric;
        this.clock = new SystemWrapper();
    }
    
    @Override
    public final void setLabel(final String name) {
        this.name = name;
    }
    
	@Override
    public final double getAverage() {
        final String tag = "MinervaPlatformMetricsTimer";
        // A null or empty name returns -1.0 without setting reported, so a later call after
        // setLabel can still record.
        if (TextUtils.isEmpty(this.name)) {
            LogTags.getTag(tag);
            "user".equalsIgnoreCase(Build.TYPE);
            return -1.0;
        }
        if (this.reported) {
            LogTags.getTag(tag);
            "user".equalsIgnoreCase(Build.TYPE);
            return -1.0;
        }
        if (this.startTime >= 0L) {
            // A stop time of 0 or below is treated as unset. Example: start 1000 and clock 1250
            // give a stopTime of 1250, so 250.0 is recorded and returned; any call after that
            // returns -1.0.
            if (this.stopTime <= 0L) {
                this.stopTime = this.clock.currentTimeMillis();
	        }
            final double value = this.stopTime - this.startTime;
            final Locale locale = Locale.ENGLISH;
            LogTags.getTag(tag);
            "user".equalsIgnoreCase(Build.TYPE);
            final BaseRequestBuilder metric = this.metric;
            metric.eventName = this.name;
            metric.durationInMs = value;
            metric.build().record();
            this.reported = true;
            return value;
        }
        LogTags.getTag(tag);
        "user".equalsIgnoreCase(Build.TYPE);
        return -1.0;
    }
    
    @Override
    public final double getMinimum() {
        return this.getAverage();
    }
    
    /**
     * Overwrites stopTime with the current clock on every call, so a later getAverage records up
     * to this moment. Returns 0.0 when startTime is unset.
     */
    @Override
    public final double getMaximum() {
        long now = this.clock.currentTimeMillis();
        this.stopTime = now;
        long start = this.startTime;
        if (start < 0L) {
            return 0.0;
        }
        // Re-read the clock once if it has not advanced past the start time
        if (now <= start) {
            now = this.clock.currentTimeMillis();
            // The returned difference uses the second reading, while stopTime keeps the first.
            start = this.startTime;
        }
        return now - start;
    }
}
