/*
 * Lists text edge styles with fixed native int values and converts between those ints and the
 * constants.
 */
package com.amazon.sye;

public enum EdgeStyle {
  None(0),
  Raised(1),
  Depressed(2),
  Uniform(3),
  LeftDropShadow(4),
  RightDropShadow(5)
  ;

  public final int swigValue() {
    return swigValue;
  }

  public static EdgeStyle swigToEnum(int swigValue) {
    EdgeStyle[] swigValues = EdgeStyle.class.getEnumConstants();
    // Values 0 to 5 match declaration order, so 3 indexes straight to Uniform; any other int falls
    // to the scan and then throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EdgeStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException(EnumMessages.buildEnumMessage("No enum ", EdgeStyle.class, " with value ", swigValue));
  }

  private EdgeStyle(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue;
}
