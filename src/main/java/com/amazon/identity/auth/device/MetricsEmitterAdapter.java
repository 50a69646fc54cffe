/*
 * Adapts MetricsEmitter so that each incrementCounterAndRecord call passes its string straight to
 * MetricsHelper.recordMetric.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.mobi.common.utils.MetricsEmitter;

public final class MetricsEmitterAdapter
        implements MetricsEmitter {
    @Override
    public final void incrementCounterAndRecord(final String s) {
        MetricsHelper.recordMetric(s);
    }
}
