/*
 * Two decode event constants, each carrying a fixed integer code, 0 or 1.
 */
package com.amazon.sye;

public enum DecodeEvent {
  kDecodeFailure(0),
  kDroppedFrames(1);

  private DecodeEvent(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue;
}
