/*
 * Builds, once at class load, a table from each AudioCodec constant's ordinal to a case number:
 * kAAC gets 1, kEC3 gets 2, kUndefined gets 3.
 */
package com.amazon.sye;

/**
 * Maps {@link AudioCodec} constants to switch case indexes.
 */
public abstract class AudioCodecSwitchMapA {
  public static final int[] $SwitchMap$com$amazon$sye$AudioCodec;

  static {
    // A constant that no assignment below reaches keeps the default slot value 0.
    int[] map = new int[AudioCodec.values().length];
    // If a constant is missing at run time, the NoSuchFieldError is swallowed so the other slots
    // still fill.
    try {
      map[AudioCodec.kAAC.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[AudioCodec.kEC3.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[AudioCodec.kUndefined.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$amazon$sye$AudioCodec = map;
  }
}
