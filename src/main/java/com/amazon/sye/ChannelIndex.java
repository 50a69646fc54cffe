package com.amazon.sye;

/**
 * Closed Caption channel identifiers.
 */
public enum ChannelIndex {
  CC1(0), ///< 	CC Channel 1, the main channel and used for the primary caption language.
  CC2(1), ///< 	CC Channel 2, generally used for subtitle or alternative text
  CC3(2), ///< 	CC Channel 3, secondary and additional text 
  CC4(3), ///< 	CC Channel 4, rarely used
  /**
   * NumChannels is 8, not 4. A lookup of 4 through 7 misses the index check, falls through the
   * scan and throws.
   */
  NumChannels(8);
  public final int swigValue() {
    return swigValue;
  }

  public static ChannelIndex swigToEnum(int swigValue) {
    ChannelIndex[] swigValues = ChannelIndex.class.getEnumConstants();
    // The index check succeeds for 0 to 3, because CC1 to CC4 sit at the index equal to their
    // value. The scan is needed only for 8.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ChannelIndex swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ChannelIndex.class + " with value " + swigValue);
  }

  /**
   * Values are given explicitly, so they do not depend on the order of the constants.
   */
  private ChannelIndex(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue;
}
