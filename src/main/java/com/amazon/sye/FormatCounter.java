package com.amazon.sye;

/**
 * Supplies the numeric values of the {@link ImageFormat} constants.
 */
public abstract class FormatCounter {
  /**
   * The next numeric value to assign to an {@link ImageFormat} constant.
   */
  public static int nextOrdinal;
}
