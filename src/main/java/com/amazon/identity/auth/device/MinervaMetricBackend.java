/*
 * Copies the builder's collected fields into a MetricEventRecord, joining the tags with commas;
 * for example, tags a and b become "a,b".
 */
package com.amazon.identity.auth.device;

import android.text.TextUtils;

public final class MinervaMetricBackend extends BaseRequestBuilder {
   @Override
   public final BaseMetric build() {
      return new MetricEventRecord(this.eventName, this.subeventName, this.reasonCode, this.url, this.configKey, this.configValue, this.count, this.durationInMs, this.success, this.thrownClassName, TextUtils.join(",", this.tags), this.metricContext);
   }
}
