/*
 * Lists timestamp correction modes with hex values 0 to 2 and looks up a constant from its int.
 */
package com.amazon.sye;

public enum TimestampCorrection {
  kNone(0x00),
  kDropDuplicateCorrection(0x01),
  kPresentationTimeAdjustment(0x02)
  ;

  public static TimestampCorrection fromValue(int value) {
    TimestampCorrection[] values = TimestampCorrection.class.getEnumConstants();
    // Values equal positions, so 2 indexes directly to kPresentationTimeAdjustment; 4 misses both
    // paths and throws IllegalArgumentException.
    if (value < values.length && value >= 0 && values[value].value == value)
      return values[value];
    for (TimestampCorrection enumType : values)
      if (enumType.value == value)
        return enumType;
    throw new IllegalArgumentException(EnumMessages.buildEnumMessage("No enum ", TimestampCorrection.class, " with value ", value));
  }

  private TimestampCorrection(int value) {
    this.value = value;
  }

  public final int value;

}
