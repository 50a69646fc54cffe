/*
 * Names two H.264 bitstream layouts and maps native ints back to them. Each constant's int comes
 * from TrackCounter rather than from a literal.
 */
package com.amazon.sye;

public enum H264Bitstream {
  kAnnexB,
  kAvcc
  ;

  public static H264Bitstream swigToEnum(int swigValue) {
    H264Bitstream[] swigValues = H264Bitstream.class.getEnumConstants();
    // The direct index only hits when a constant's counter-assigned value equals its ordinal;
    // otherwise the loop compares values, and unmatched ints throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (H264Bitstream swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException(EnumMessages.buildEnumMessage("No enum ", H264Bitstream.class, " with value ", swigValue));
  }

  private H264Bitstream() {
  }

  public final int swigValue() {
    return swigValue;
  }

  // Values are assigned in declaration order from a shared counter.
  public final int swigValue = TrackCounter.count++;
}
