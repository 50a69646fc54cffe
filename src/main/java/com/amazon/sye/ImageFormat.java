package com.amazon.sye;

/**
 * The image formats.
 */
public enum ImageFormat {
  kUndefined,
  kJPEG;

  /** The numeric value of the format. */
  public final int code = FormatCounter.nextOrdinal++;
}
