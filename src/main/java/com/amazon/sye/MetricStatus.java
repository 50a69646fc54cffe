/*
 * Three metric result constants carrying integer codes 0 to 2.
 */
package com.amazon.sye;

public enum MetricStatus {
  kSuccess(0),
  kInvalidMetricName(1),
  kTooManyDynamicMetrics(2);

  private MetricStatus(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue;
}
