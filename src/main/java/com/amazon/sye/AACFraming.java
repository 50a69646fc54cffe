/*
 * Maps two framing choices to and from native integer codes; each code comes from SampleCounter's
 * shared count, taken in declaration order.
 */
package com.amazon.sye;

public enum AACFraming {
  kNoFraming, 
  kADTS;
  public final int swigValue() {
    return swigValue;
  }

  public static AACFraming swigToEnum(int swigValue) {
    AACFraming[] swigValues = AACFraming.class.getEnumConstants();
    // Fast path: when a code equals its index it returns at once; otherwise the loop searches,
    // then throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AACFraming swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AACFraming.class + " with value " + swigValue);
  }

  private AACFraming() {
    this.swigValue = SampleCounter.count++;
  }

  public final int swigValue;
}
