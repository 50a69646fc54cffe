/*
 * Builds a MapMetricEvent from the fields gathered by the base builder, joining the tags with
 * commas, e.g. tags a and b become "a,b".
 */
package com.amazon.identity.auth.device;

import android.text.TextUtils;

public final class RequestBuilder2 extends BaseRequestBuilder {
    @Override
    public BaseMetric build() {
        return new MapMetricEvent(eventName, subeventName, reasonCode, url, configKey, configValue, count, durationInMs, success, thrownClassName, TextUtils.join(",", tags), metricContext);
    }
}
