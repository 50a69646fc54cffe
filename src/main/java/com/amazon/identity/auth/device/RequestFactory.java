package com.amazon.identity.auth.device;

import android.text.TextUtils;

/**
 * Builds the platform logging metric from the collected fields, with tags joined by commas. For
 * example, tags a and b become "a,b".
 */
public final class RequestFactory extends BaseRequestBuilder {
    @Override
    public final BaseMetric build() {
        return new PlatformLoggingMetricEvent(this.name, this.source, this.category, this.type, this.subtype, this.value, this.unit, this.status, this.reason, this.details, TextUtils.join(",", this.tags));
    }
}
