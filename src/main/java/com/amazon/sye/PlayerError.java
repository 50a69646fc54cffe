/*
 * Lists player error codes with explicit values 0 to 29, each equal to its constant's position, so
 * swigToEnum resolves every valid code through its direct index path without scanning.
 */
package com.amazon.sye;

public enum PlayerError {
  kNoError(0),
  kForbidden(1),
  kAuthServerError(2),
  kBadRequest(3),
  kChannelNotFound(4),
  kNoPitcher(5),
  kTimeshiftOutOfRange(6),
  kUnexpectedStatus(7),
  kServerError(8),
  kUnsupportedProtocol(9),
  kUnsupportedVersion(10),
  kCommunicationTimeout(11),
  kUnknownChannel(12),
  kException(13),
  kReallocateStream(14),
  kDRMNoKeyError(15),
  kDRMError(16),
  kNetworkError(17),
  kBadInput(18),
  kUnsupportedVideoFormat(19),
  kUnsupportedAudioFormat(20),
  kApplicationSuspended(21),
  kPlatformException(22),
  kPlayAttemptFailed(23),
  kTryAgain(24),
  kMediaTimeout(25),
  kUDPTimeout(26),
  kPlayingStateTimeout(27),
  kFatalPlatformException(28),
  kUDPSocketError(29);
  
  public final int swigValue() {
    return swigValue;
  }
  
  public static PlayerError swigToEnum(int swigValue) {
    PlayerError[] swigValues = PlayerError.class.getEnumConstants();
    // Example: code 14 passes the bounds test and index 14 holds kReallocateStream with value 14,
    // so it is returned at once. Code 30 fails 30 < 30, matches nothing in the scan and throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PlayerError swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException(EnumMessages.buildEnumMessage("No enum ", PlayerError.class, " with value ", swigValue));
  }
  
  private PlayerError(int swigValue) {
    this.swigValue = swigValue;
  }
  
  public final int swigValue;
}
