/*
 * Builder that turns the collected fields into a PlatformLoggingMetricEvent, joining the tags with
 * commas; for example, tags a and b become "a,b".
 */
package com.amazon.identity.auth.device;

import android.text.TextUtils;

public final class RequestFactory extends BaseRequestBuilder {
    @Override
    public final BaseMetric build() {
        return new PlatformLoggingMetricEvent(this.eventName, this.subeventName, this.reasonCode, this.url, this.configKey, this.configValue, this.count, this.durationInMs, this.success, this.thrownClassName, TextUtils.join(",", this.tags));
    }
}
