/*
 * Lists the applications that can own downloads. Each constant has a fixed string, and
 * toReportableString returns that string as its metric value; for example, FREETIME reports
 * "Freetime" and UNKNOWN reports "Unknown".
 */
package com.amazon.avod.userdownload.internal;

import com.amazon.avod.metrics.pmet.MetricParameter;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Enums representing the owning application of the downloads.
 */
public enum OwningApplication implements MetricParameter {
    AMAZON_VIDEO("AmazonVideo"),
    READY_NOW("ReadyNow"),
    FREETIME("Freetime"),
    PRIME_VIDEO_VR("PrimeVideoVR"),
    SDK_EXAMPLE("SdkExample"),
    FIREBAT("Firebat"),
    UNKNOWN("Unknown");

    private final String mName;

    private OwningApplication(final String name) {
        checkNotNull(name, "name");
        mName = name;
    }

    @Override
    public String toReportableString() {
        return mName;
    }
}
