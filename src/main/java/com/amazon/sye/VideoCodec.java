/*
 * Four video codec constants with codes 0 to 3, plus a lookup that maps a code back to its
 * constant.
 */
package com.amazon.sye;

public enum VideoCodec {
  kUndefined(0),
  kAVC(1),
  kHEVC(2),
  kAV1(3);

  public final int swigValue() {
    return swigValue;
  }

  public static VideoCodec swigToEnum(int swigValue) {
    VideoCodec[] swigValues = VideoCodec.class.getEnumConstants();
    // Fast path: the code is tried as an array index and checked against that constant's code, so
    // swigToEnum(2) returns kHEVC directly.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Scans all constants when the index check fails.
    for (VideoCodec swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Unknown codes such as 7 throw IllegalArgumentException rather than returning null.
    throw new IllegalArgumentException(EnumMessages.buildEnumMessage("No enum ", VideoCodec.class, " with value ", swigValue));
  }

  private VideoCodec(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue;
}
