/*
 * Maps the three consumer modes to and from native integer codes, each code taken from
 * StreamCounter's shared count in declaration order.
 */
package com.amazon.sye;

public enum ConsumerMode {
  kSamples, 
  kSegments, 
  kAuto;
  public final int swigValue() {
    return swigValue;
  }

  public static ConsumerMode swigToEnum(int swigValue) {
    ConsumerMode[] swigValues = ConsumerMode.class.getEnumConstants();
    // A code equal to its index, such as 2 for kAuto when counting starts at 0, returns directly;
    // others are found by the scan or throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ConsumerMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ConsumerMode.class + " with value " + swigValue);
  }

  private ConsumerMode() {
    this.swigValue = StreamCounter.count++;
  }

  public final int swigValue;
}
