/*
 * Maps playback modes to the integer codes the native layer uses, and swigToEnum turns a code back
 * into its constant.
 */
package com.amazon.sye;

public enum PlaybackType {
  kLive,
  kOffset,
  kUtcTime;

  public final int swigValue() {
    return swigValue;
  }

  public static PlaybackType swigToEnum(int swigValue) {
    PlaybackType[] swigValues = PlaybackType.class.getEnumConstants();
    // If the constant at index swigValue carries that same code, it is returned directly.
    // Otherwise the loop below scans every constant, and a code that matches none throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PlaybackType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException(EnumMessages.buildEnumMessage("No enum ", PlaybackType.class, " with value ", swigValue));
  }

  @SuppressWarnings("unused")
  private PlaybackType() {
    // Each constant's code is read from ErrorCounter.count at class initialization, and the
    // counter is incremented once per constant.
    this.swigValue = ErrorCounter.count++;
  }

  public final int swigValue;
}
