/*
 * Two frame type constants with integer codes 0 and 1, and a lookup that turns a code back into
 * its constant.
 */
package com.amazon.sye;

public enum FrameType {
  kIdr(0),
  kFirstAfterIdr(1);

  public static FrameType swigToEnum(int swigValue) {
    FrameType[] swigValues = FrameType.class.getEnumConstants();
    // Fast path: the code is used as an array index and accepted only if that constant carries the
    // same code, so swigToEnum(1) returns kFirstAfterIdr at once.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback linear scan, used when codes do not match positions.
    for (FrameType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // No constant matches, for example 5 or -1, so the method throws instead of returning null.
    throw new IllegalArgumentException(EnumMessages.buildEnumMessage("No enum ", FrameType.class, " with value ", swigValue));
  }

  private FrameType(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue;
}
