/*
 * Lists font styles with fixed native int values 0 to 8 and maps native ints back to the
 * constants.
 */
package com.amazon.sye;

public enum FontStyle {
  Default(0),
  MonospacedSerifs(1),
  ProportionalSerifs(2),
  Monospaced(3),
  Proportional(4),
  Casual(5),
  Cursive(6),
  SmallCaps(7),
  CustomFont(8)
  ;

  public final int swigValue() {
    return swigValue;
  }

  public static FontStyle swigToEnum(int swigValue) {
    FontStyle[] swigValues = FontStyle.class.getEnumConstants();
    // Each value equals its position, so 8 indexes directly to CustomFont; an unmatched int such
    // as 9 or -1 fails the scan and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (FontStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException(EnumMessages.buildEnumMessage("No enum ", FontStyle.class, " with value ", swigValue));
  }

  private FontStyle(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue;
}
