package com.amazon.identity.auth.device;

import android.text.TextUtils;

public final class MinervaMetricBackend extends MetricEvent2 {
   @Override
   public final BaseMetric build() {
      // Tags are flattened into one comma-separated string, e.g. ["a","b"] becomes "a,b".
      return new MetricEventRecord(this.eventName, this.component, this.operation, this.result, this.reason, this.source, this.program, this.clientId, this.deviceType, this.version, TextUtils.join(",", this.tags), this.extra);
   }
}
