package com.amazon.identity.auth.device;

import android.text.TextUtils;

public final class RequestBuilder2 extends BaseRequestBuilder {
    @Override
    public BaseMetric build() {
        return new MapMetricEvent(eventName, programName, source, domain, marketplace, deviceType, deviceSerial, packageName, appVersion, sdkVersion, TextUtils.join(",", tags), details);
    }
}
