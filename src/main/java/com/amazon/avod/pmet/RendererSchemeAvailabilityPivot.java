/*
 * Pairs a renderer scheme name with its availability status, so both reach a metric as one
 * colon-joined pivot string. Both parts are required, and the constructor rejects either one being
 * null.
 */
package com.amazon.avod.pmet;

import com.amazon.avod.media.playback.support.AvailabilityStatus;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * A renderer scheme and whether it can be used, e.g. "MEDIA_CODEC:AVAILABLE", as one value pivot.
 */
public class RendererSchemeAvailabilityPivot implements MetricParameter {
    private final String mRendererScheme;
    private final AvailabilityStatus mAvailabilityStatus;

    public RendererSchemeAvailabilityPivot(final String rendererScheme, final AvailabilityStatus availabilityStatus) {
        mRendererScheme = Preconditions.checkNotNull(rendererScheme, "rendererScheme");
        mAvailabilityStatus = Preconditions.checkNotNull(availabilityStatus, "availabilityStatus");
    }

    @Override
    public String toReportableString() {
        // Locale.US keeps the output independent of the device locale. The status part uses the
        // status's own reportable string, not its enum name.
        return String.format(Locale.US, "%s:%s", mRendererScheme, mAvailabilityStatus.toReportableString());
    }
}
