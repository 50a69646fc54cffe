package com.amazon.sye;

/**
 * The set of closed captioning types to be processed.
 */
public enum CCType {
  CEA608_NTSC, ///< 	CC technology for NTSC standard. A two byte encoding supporting 2 pairs of field-multiplexed channels. 
  CEA708_DTVCC;
  public final int swigValue() {
    return swigValue;
  }

  public static CCType swigToEnum(int swigValue) {
    CCType[] swigValues = CCType.class.getEnumConstants();
    // Index lookup first, then a scan. An unknown value throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CCType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CCType.class + " with value " + swigValue);
  }

  private CCType() {
    // Values follow declaration order through a shared counter, so the order of the constants is
    // significant.
    this.swigValue = ChannelCounter.count++;
  }

  public final int swigValue;
}
