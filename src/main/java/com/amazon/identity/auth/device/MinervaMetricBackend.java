package com.amazon.identity.auth.device;

import android.text.TextUtils;

public final class MinervaMetricBackend extends MetricEvent2 {
   @Override
   public final BaseMetric build() {
      // Tags are flattened into one comma-separated string, e.g. ["a","b"] becomes "a,b".
      return new MetricEventRecord(this.eventName, this.subEventName, this.reasonCode, this.url, this.configKey, this.configValue, this.count, this.durationMs, this.success, this.thrownClassName, TextUtils.join(",", this.tags), this.metricContext);
   }
}
