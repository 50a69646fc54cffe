/*
 * Five platform error constants, each holding a fixed integer code from 0 to 4.
 */
package com.amazon.sye;

public enum PlatformErrorCode {
  kUnsupportedVideoFormat(0),
  kUnsupportedAudioFormat(1),
  kApplicationSuspended(2),
  kPlatformException(3),
  kFatalPlatformException(4);

  private PlatformErrorCode(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue;
}
