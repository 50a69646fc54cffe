package com.amazon.avod.media.ads.internal.iva;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * The display state of the CTA whenever an event occurs.
 */
public enum IvaNativeEventCtaDisplayState implements MetricParameter {
    CTA_HIDDEN,
    CTA_DISPLAYING,
    CTA_UNHIDDEN,
    CONFIRMATION_TOAST_DISPLAYING,
    CTA_SUPPRESSED,
    PLAYBACK_PAUSED;

    @Override
    public String toReportableString() {
        // The enum constant name is the reported value, so renaming a constant changes the emitted
        // metric data.
        return this.name();
    }
}
