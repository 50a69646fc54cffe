/*
 * Converts the two aspect ratios to and from native integer codes, with each code drawn from
 * FrameCounter's shared count at class initialization.
 */
package com.amazon.sye;

/**
 * Enum for aspect ratios
 */
public enum AspectRatio {
  Aspect_16_9, 
  Aspect_4_3;
  public final int swigValue() {
    return swigValue;
  }

  public static AspectRatio swigToEnum(int swigValue) {
    AspectRatio[] swigValues = AspectRatio.class.getEnumConstants();
    // With codes 0 and 1, swigToEnum(1) returns Aspect_4_3 by index; a code with no match throws
    // after the scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AspectRatio swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AspectRatio.class + " with value " + swigValue);
  }

  private AspectRatio() {
    this.swigValue = FrameCounter.count++;
  }

  public final int swigValue;
}
